package com.talnora.ta.whitelabel.v2.presentation.view.profile.biometry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.transaction.ActivationState
import app.transaction.BiometryFragmentBase
import app.transaction.SettingsViewModel
import databinding.BiometrySettingsBinding
import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Shows the device's biometry state together with the matching texts and buttons
 */
class BiometrySettingsFragment : BiometryFragmentBase() {

    /**
     * Scoped to this fragment, so the settings state is rebuilt whenever the fragment is
     * recreated.
     */
    override val viewModel by viewModels<SettingsViewModel>()
    private var dialog: Dialog? = null

    val binding: BiometrySettingsBinding
        get() = viewBinding!! as BiometrySettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131558467, container, false)
        // Every required child view must exist; otherwise the id of the first missing one is reported
        var missingId = 2131361957
        val primaryButton = ViewFinder.findChildViewById<AppCompatButton>(view, 2131361957)
        if (primaryButton != null) {
            missingId = 2131361959
            val secondaryButton = ViewFinder.findChildViewById<AppCompatButton>(view, 2131361959)
            if (secondaryButton != null) {
                missingId = 2131361960
                val tertiaryButton = ViewFinder.findChildViewById<AppCompatButton>(view, 2131361960)
                if (tertiaryButton != null) {
                    missingId = 2131361962
                    if (ViewFinder.findChildViewById<AppCompatImageView>(view, 2131361962) != null) {
                        missingId = 2131361963
                        val actionOne = ViewFinder.findChildViewById<AppCompatTextView>(view, 2131361963)
                        if (actionOne != null) {
                            missingId = 2131361965
                            val statusText = ViewFinder.findChildViewById<AppCompatTextView>(view, 2131361965)
                            if (statusText != null) {
                                missingId = 2131361966
                                val title = ViewFinder.findChildViewById<AppCompatTextView>(view, 2131361966)
                                if (title != null) {
                                    missingId = 2131361986
                                    if (ViewFinder.findChildViewById<Barrier>(view, 2131361986) != null) {
                                        missingId = 2131362118
                                        val fingerprintButton =
                                            ViewFinder.findChildViewById<AppCompatButton>(view, 2131362118)
                                        if (fingerprintButton != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // image view and the barrier are checked but not
                                            // stored in the binding.
                                            viewBinding = BiometrySettingsBinding(
                                                view as ConstraintLayout, primaryButton, secondaryButton,
                                                tertiaryButton, actionOne, statusText, title, fingerprintButton
                                            )
                                            // The toolbar title is set only after a successful
                                            // bind and only when baseActivity is not null.
                                            val screenTitle = getString(2132017212)
                                            baseActivity?.setToolbarTitle(screenTitle)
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
        // Registered before checkDeviceBiometricState runs, so the state that call produces is
        // observed.
        viewModel.biometryState.observe(viewLifecycleOwner) { state ->
            updateState(state)
        }
        binding.actionOne.setOnClickListener {
            // A null biometric status or message falls back to an empty dialog message instead of
            // failing.
            startDialog(
                requireContext(), viewModel.deviceBiometricStatus?.message.orEmpty(),
                getString(R.string.biometry_setting_positive_button), R.drawable.ic_face, true, true
            )
        }
        binding.tertiaryButton.setOnClickListener {
            authenticate()
        }
        binding.secondaryButton.setOnClickListener {
            showActionDialog(requireContext())
        }
        binding.primaryButton.setOnClickListener {
            startDialog(
                requireContext(), getString(R.string.msg_biometry_activation),
                getString(R.string.biometry_setting_positive_button), R.drawable.ic_face,
                true, true
            )
        }
        // Shown only in the ACTIVATED state, where it returns to the previous destination.
        binding.fingerprintButton.setOnClickListener {
            view.findNavController().navigateUp()
        }
        // Runs on every view creation, so returning to the screen re-reads the device state rather
        // than reusing the old one.
        viewModel.checkDeviceBiometricState()
    }

    /**
     * Each handled state sets the visibility of all five controls, so the screen never keeps
     * controls from an earlier state; any other state leaves the screen unchanged.
     */
    private fun updateState(state: ActivationState) {
        when (state) {
            // Active biometry shows only the secondary and fingerprint buttons.
            ActivationState.ACTIVATED -> with(binding) {
                title.text = getString(2132017207)
                statusText.visibility = View.GONE
                secondaryButton.visibility = View.VISIBLE
                fingerprintButton.visibility = View.VISIBLE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            // Shares its status text with REACTIVATE; only the tertiary button label differs.
            ActivationState.DEACTIVATED -> with(binding) {
                title.text = getString(2132017209)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(2132017203)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.VISIBLE
                tertiaryButton.text = getString(2132017202)
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            // UNSECURED and MISSING_FINGERPRINT show the same two controls; UNSECURED also shows a
            // status text.
            ActivationState.UNSECURED -> with(binding) {
                title.text = getString(2132017311)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(2132017205)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
            }

            ActivationState.MISSING_FINGERPRINT -> with(binding) {
                title.text = getString(2132017313)
                statusText.visibility = View.GONE
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.VISIBLE
                primaryButton.visibility = View.VISIBLE
            }

            // No control is visible here, so nothing on this screen can change the state.
            ActivationState.INCOMPATIBLE_DEVICE -> with(binding) {
                title.text = getString(2132017312)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(2132017208)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            // Like INCOMPATIBLE_DEVICE, but without a status text.
            ActivationState.INCOMPATIBLE_OS -> with(binding) {
                title.text = getString(2132017315)
                statusText.visibility = View.GONE
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.GONE
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            // Same layout as DEACTIVATED, with a different title and button label.
            ActivationState.REACTIVATE -> with(binding) {
                title.text = getString(2132017316)
                statusText.visibility = View.VISIBLE
                statusText.text = getString(2132017203)
                secondaryButton.visibility = View.GONE
                fingerprintButton.visibility = View.GONE
                tertiaryButton.visibility = View.VISIBLE
                tertiaryButton.text = getString(2132017210)
                actionOne.visibility = View.GONE
                primaryButton.visibility = View.GONE
            }

            else -> {}
        }
    }
}
