/*
 * Shows the profile's biometry settings and lets the user turn biometry on or off. After the
 * required views are checked, checkDeviceBiometricState reads the device through BiometricManager
 * and KeyguardManager. Only a device ready for strong biometry is then checked with the server,
 * which gives ACTIVATED, REACTIVATE or DEACTIVATED. The result goes into biometryState, and
 * updateState turns it into a title and a set of visible buttons. The buttons open a dialog that
 * leads to the system settings, a biometric prompt whose success starts registration, or a
 * confirmation that starts unregistration. These calls report back through viewModel.events, and
 * the single dialog field lets onDestroyView close whatever dialog is still open.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.profile.biometry

import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.transaction.ActivationState
import app.transaction.BiometryFragmentBase
import app.transaction.SettingsViewModel
import app.transaction.DeviceBiometricStatus
import app.transaction.ShowError
import app.transaction.ShowTAError
import app.transaction.ValidationErrorMapper
import app.transaction.ValidationEvent
import app.transaction.validationState
import app.transaction.registrationState
import app.auth.AlreadyInitializedRegistered
import app.auth.AlreadyRegistered
import app.dialogs.ErrorDialogs
import app.presentation.base.TaProfileViewModel
import base.Event
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import timber.log.Timber
import databinding.BiometrySettingsBinding
import androidx.viewbinding.ViewBindings

/**
 * Shows the device's biometry state together with the matching texts and buttons
 */
class BiometrySettingsFragment : BiometryFragmentBase() {

    override val viewModel by viewModels<SettingsViewModel>()
    /**
     * Holds only the last dialog shown; showing another one replaces this reference without
     * dismissing the previous dialog.
     */
    private var dialog: Dialog? = null

    /**
     * Throws NullPointerException when read before onCreateView has stored the binding.
     */
    val binding: BiometrySettingsBinding
        get() = viewBinding!! as BiometrySettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.biometry_settings, container, false)
        // Every required child view must exist; otherwise the id of the first missing one is reported
        var missingId = R.id.primary_button
        val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.primary_button)
        if (primaryButton != null) {
            missingId = R.id.secondary_button
            val secondaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.secondary_button)
            if (secondaryButton != null) {
                missingId = R.id.tertiary_button
                val tertiaryButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.tertiary_button)
                if (tertiaryButton != null) {
                    missingId = R.id.biometry_icon
                    // biometry_icon and biometry_barrier are only checked for presence; the
                    // binding does not keep them.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.biometry_icon) != null) {
                        missingId = R.id.action_one
                        val actionOne = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.action_one)
                        if (actionOne != null) {
                            missingId = R.id.status_text
                            val statusText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.status_text)
                            if (statusText != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                                if (title != null) {
                                    missingId = R.id.biometry_barrier
                                    if (ViewBindings.findChildViewById<Barrier>(view, R.id.biometry_barrier) != null) {
                                        missingId = R.id.fingerprint_button
                                        val fingerprintButton =
                                            ViewBindings.findChildViewById<AppCompatButton>(view, R.id.fingerprint_button)
                                        if (fingerprintButton != null) {
                                            viewBinding = BiometrySettingsBinding(
                                                view as ConstraintLayout, primaryButton, secondaryButton,
                                                tertiaryButton, actionOne, statusText, title, fingerprintButton
                                            )
                                            // The toolbar title is set on each view creation; with
                                            // no base activity the call is skipped.
                                            val screenTitle = getString(R.string.biometry_settings_screen_title)
                                            getBaseActivity()?.setToolbarTitle(screenTitle)
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.biometryState.observe(viewLifecycleOwner) { state ->
            updateState(state)
        }
        // The server calls of the buttons report here: their progress, their end and their
        // refusals.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            onBiometryEvent((event as? Event<*>)?.getContentIfNotHandled())
        }
        binding.actionOne.setOnClickListener {
            startDialog(
                requireContext(), viewModel.deviceBiometricStatus?.message.orEmpty(),
                getString(R.string.biometry_setting_positive_button), R.drawable.ic_face, true, true
            )
        }
        // Visible in DEACTIVATED (labelled activate) and REACTIVATE (labelled reactivate); both go
        // through the same biometric prompt and registration.
        binding.tertiaryButton.setOnClickListener {
            authenticate()
        }
        // Visible only in ACTIVATED; turning biometry off needs a confirmation first.
        binding.secondaryButton.setOnClickListener {
            showActionDialog(requireContext())
        }
        // Shown in the same two states as actionOne, but with a fixed activation message instead
        // of the device status text.
        binding.primaryButton.setOnClickListener {
            startDialog(
                requireContext(), getString(R.string.msg_biometry_activation),
                getString(R.string.biometry_setting_positive_button), R.drawable.ic_face,
                true, true
            )
        }
        // Shown only in ACTIVATED; it just leaves the screen.
        binding.fingerprintButton.setOnClickListener {
            view.findNavController().navigateUp()
        }
        // Runs on every view creation, after the click listeners are set; it also fills
        // deviceBiometricStatus, which the actionOne dialog reads.
        viewModel.checkDeviceBiometricState()
    }

    /**
     * Each handled branch sets the title and the visibility of all five buttons and actionOne. No
     * state therefore keeps a button visible from an earlier one. statusText gets its text only in
     * the branches where it is shown. Any other ActivationState value leaves the views as they
     * are.
     */
    private fun updateState(state: ActivationState) {
        when (state) {
            ActivationState.ACTIVATED -> with(binding) {
                title.text = getString(R.string.biometry_title_activated)
                statusText.visibility = View.GONE
                secondaryButton.visibility = View.VISIBLE
                fingerprintButton.visibility = View.VISIBLE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            ActivationState.DEACTIVATED -> with(binding) {
                title.text = getString(R.string.biometry_title_deactivated)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(R.string.biometry_status_inactive)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.VISIBLE
                tertiaryButton.text = getString(R.string.biometry_settings_activate)
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            ActivationState.UNSECURED -> with(binding) {
                title.text = getString(R.string.error_biometric_not_enrolled)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(R.string.biometry_status_unsecured)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
            }

            ActivationState.MISSING_FINGERPRINT -> with(binding) {
                title.text = getString(R.string.error_biometric_canceled)
                statusText.visibility = View.GONE
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
            }

            // The device cannot do biometry, so every action is hidden and only the title and the
            // status text remain.
            ActivationState.INCOMPATIBLE_DEVICE -> with(binding) {
                title.text = getString(R.string.error_biometric_not_available)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(R.string.biometry_status_incompatible_device)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            // No status text and no actions: only the title is left.
            ActivationState.INCOMPATIBLE_OS -> with(binding) {
                title.text = getString(R.string.error_biometric_lockout)
                statusText.visibility = View.GONE
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            ActivationState.REACTIVATE -> with(binding) {
                title.text = getString(R.string.error_biometric_invalid_keys)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(R.string.biometry_status_inactive)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.VISIBLE
                tertiaryButton.text = getString(R.string.biometry_settings_reactivate)
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * The dialog is dismissed before the view goes away, so none stays open over a view whose
     * buttons it would act on.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * Reads what the device offers, then, when it allows biometry, whether biometry is registered
     * for the profile; the outcome goes to biometryState.
     */
    private fun SettingsViewModel.checkDeviceBiometricState() {
        // Example: BIOMETRIC_SUCCESS gives DEACTIVATED and the code goes on to ask the server.
        // NONE_ENROLLED on a locked device gives MISSING_FINGERPRINT, which is shown at once and
        // skips the server call.
        val device = readDeviceBiometricStatus(requireContext())
        deviceBiometricStatus = device
        if (device.state != ActivationState.DEACTIVATED) {
            // Set synchronously, which requires the main thread; both callers, onViewCreated and
            // the events observer, run there.
            biometryState.value = device.state
            return
        }
        // The server call runs in viewModelScope, so it survives the view being recreated. Its
        // results are posted with postValue because the block may not run on the main thread.
        TaProfileViewModel.launchInScope(viewModelScope, { error ->
            // Without an answer the profile counts as not registered.
            Timber.e(error)
            biometryState.postValue(ActivationState.DEACTIVATED)
        }) {
            val state = when (taAuthenticationFactorsService.getAuthenticationFactors().result) {
                is AlreadyRegistered -> ActivationState.ACTIVATED
                // Registration started but never finished: it has to be done again.
                is AlreadyInitializedRegistered -> ActivationState.REACTIVATE
                else -> ActivationState.DEACTIVATED
            }
            biometryState.postValue(state)
        }
    }

    /**
     * The device's side, from the system: DEACTIVATED stands for a device ready for biometry,
     * whose registration is then asked; the other states say what is missing.
     */
    private fun readDeviceBiometricStatus(context: Context): DeviceBiometricStatus {
        // Android versions before 6.0 (API 23) are reported as INCOMPATIBLE_OS without asking
        // BiometricManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return DeviceBiometricStatus(ActivationState.INCOMPATIBLE_OS, getString(R.string.error_biometric_not_available))
        }
        // getSystemService may return null; the == true check below then treats the device as
        // having no secure lock, which gives UNSECURED.
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)
        // Only BIOMETRIC_STRONG sensors count. Any result other than the two below, such as
        // BIOMETRIC_ERROR_NO_HARDWARE or BIOMETRIC_ERROR_HW_UNAVAILABLE, falls to
        // INCOMPATIBLE_DEVICE.
        return when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            // The message stays null here because actionOne, the only reader of that message, is
            // hidden in the DEACTIVATED state.
            BiometricManager.BIOMETRIC_SUCCESS -> DeviceBiometricStatus(ActivationState.DEACTIVATED, null)
            // Nothing can be enrolled on a device without a screen lock.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                if (keyguardManager?.isDeviceSecure == true) {
                    DeviceBiometricStatus(ActivationState.MISSING_FINGERPRINT, getString(R.string.error_biometric_not_enrolled))
                } else {
                    DeviceBiometricStatus(ActivationState.UNSECURED, getString(R.string.biometry_status_unsecured))
                }
            else -> DeviceBiometricStatus(ActivationState.INCOMPATIBLE_DEVICE, getString(R.string.biometry_status_incompatible_device))
        }
    }

    /**
     * Registers biometry for the profile with the server once the user's biometry is recognised.
     */
    private fun SettingsViewModel.activateBiometry() {
        TaProfileViewModel.launchInScope(viewModelScope, ValidationErrorMapper(this, 2)) {
            registrationState()
        }
    }

    /**
     * event is null when the observed value is not an Event or getContentIfNotHandled yields null;
     * both cases reach the else branch and do nothing.
     */
    private fun onBiometryEvent(event: Any?) {
        when (event) {
            ValidationEvent.enableBiometry -> showLoading()
            // A call is done: the state is read again.
            ValidationEvent.dismiss -> {
                hideLoading()
                // Example: after a deactivation finishes, the re-read finds the device ready, the
                // server no longer reports registration, and DEACTIVATED shows the activate button
                // again.
                viewModel.checkDeviceBiometricState()
            }
            // Each refusal is shown as the matching state right away, without reading the device
            // or the server again.
            ValidationEvent.afNotAvailable, ValidationEvent.hardwareUnavailable -> showRefusedState(ActivationState.INCOMPATIBLE_DEVICE)
            ValidationEvent.osTooOldForAf -> showRefusedState(ActivationState.INCOMPATIBLE_OS)
            ValidationEvent.deviceNotSecured -> showRefusedState(ActivationState.UNSECURED)
            ValidationEvent.invalidBiometricKeys -> showRefusedState(ActivationState.REACTIVATE)
            is ShowTAError -> {
                hideLoading()
                // The full error dialog needs a MainActivity; without one, a dialog is shown with
                // every text argument null.
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    ErrorDialogs.showTaErrorDialog(this, mainActivity, event.taError, false, null, null, null, 172)
                } else {
                    ErrorDialogs.showDialog(this, null, null, null, null, null, false, false, 0)
                }
            }
            is ShowError -> {
                hideLoading()
                ErrorDialogs.showErrorDialog(this, event.exception, null)
            }
            else -> Unit
        }
    }

    private fun showRefusedState(state: ActivationState) {
        hideLoading()
        // The state is overridden directly; the next dismiss event or view creation reads the real
        // state again.
        viewModel.biometryState.value = state
    }

    /**
     * A dialog that sends the user to the device's security settings, where a screen lock or a
     * fingerprint is set up.
     */
    private fun startDialog(
        context: Context,
        message: String,
        positiveText: String,
        @DrawableRes iconRes: Int,
        cancelable: Boolean,
        withCancel: Boolean
    ) {
        // Both call sites pass true for cancelable and withCancel, so back presses, outside
        // touches and the cancel button all close the dialog.
        val builder = AlertDialog.Builder(context)
            .setIcon(iconRes)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { shown, _ ->
                shown.dismiss()
                openSecuritySettings()
            }
        if (withCancel) {
            builder.setNegativeButton(R.string.common_cta_cancel) { shown, _ -> shown.dismiss() }
        }
        // Stored so that onDestroyView can dismiss the dialog if it is still showing.
        dialog = builder.show()
    }

    /**
     * Falls back to the general settings when the device has no screen for the security settings.
     */
    private fun openSecuritySettings() {
        try {
            // ACTIVITY_NOT_FOUND on the security screen raises ActivityNotFoundException, which
            // the catch turns into opening the general settings.
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        } catch (e: Exception) {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    /**
     * Asks for the user's biometry; once it is recognised, biometry is turned on for the profile.
     */
    private fun authenticate() {
        // BiometricPrompt requires negative button text whenever device credentials are not among
        // the allowed authenticators, as here.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometry_settings_screen_title))
            .setSubtitle(getString(R.string.msg_biometry_activation))
            .setNegativeButtonText(getString(R.string.common_cta_cancel))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        // Callbacks run on the main executor, so the view model call and the error dialogs below
        // happen on the main thread.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                // The result's crypto object is not used; a successful recognition alone starts
                // the registration.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    viewModel.activateBiometry()
                }

                // A finger that is not recognised calls onAuthenticationFailed, which is not
                // overridden, so the prompt stays open for another try; this method only handles
                // the prompt ending with an error.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Closing the prompt is no error to report.
                    if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                        ErrorDialogs.showDialog(this@BiometrySettingsFragment, null, errString.toString(), null, null, null, false, false, 0)
                    }
                }
            })
        prompt.authenticate(promptInfo)
    }

    /**
     * Asks before biometry is turned off for the profile.
     */
    private fun showActionDialog(context: Context) {
        dialog = AlertDialog.Builder(context)
            .setIcon(R.drawable.ic_face)
            .setMessage(R.string.biometry_deactivate_message)
            .setPositiveButton(R.string.biometry_setting_deactivate) { shown, _ ->
                shown.dismiss()
                // Unregistration starts only from the confirmation's positive button; cancelling
                // leaves biometry as it is.
                viewModel.deactivateBiometry()
            }
            .setNegativeButton(R.string.common_cta_cancel) { shown, _ -> shown.dismiss() }
            .show()
    }

    /**
     * Unregisters biometry for the profile with the server.
     */
    private fun SettingsViewModel.deactivateBiometry() {
        TaProfileViewModel.launchInScope(viewModelScope, ValidationErrorMapper(this, 0)) {
            validationState()
        }
    }
}
