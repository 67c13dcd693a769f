/*
 * Shows a pending transaction, or a security operation, and lets the user approve it with a PIN
 * typed on a shuffled keyboard or with biometry. onViewCreated fills the header from the
 * navigation args and registers this fragment as the listener of the keyboard and the PIN view. It
 * then picks biometry or PIN input through updateBiometryVisibility and observes the view model's
 * validationState. A PIN submit and a biometry request both send the transaction and context ids
 * to the view model. Each result comes back through validationState to showDialog, which either
 * leaves the screen or shows an error dialog.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import results.AuthResult
import app.databinding.ValidationBinding
import app.dialogs.ActionMenuItemHost
import app.dialogs.ErrorDialogs
import ui.PinBiometryListener
import ui.PinFieldListener
import timber.log.Timber
import app.onboarding.activation.PinInputAccessibilityDelegate
import app.timing.InjectedFragmentBase
import app.timing.ValidationFragmentArgs
import app.timing.ValidationViewModel
import app.timing.biometryRequest
import app.timing.validateCardWithPin
import app.util.format
import com.alremex.bfi.wta.protocol.common.BiometricPromptConfiguration
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale

class ValidateTransactionDialogFragment : InjectedFragmentBase(), PinFieldListener, PinBiometryListener {

    /**
     * Scoped to this fragment; it receives both PIN and biometry requests and publishes their
     * outcome in validationState.
     */
    override val viewModel: ValidationViewModel by viewModels()

    val transactionBundle: ValidationFragmentArgs by navArgs()

    /**
     * The pattern has no zone or fraction and uses the device's default time zone;
     * DateFormat.parse ignores any text after the matched part, so trailing milliseconds do not
     * make it fail.
     */
    private val parseDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    }
    /**
     * Lazy because requireContext throws until the fragment is attached; it follows the device's
     * locale and 12/24-hour setting.
     */
    private val timeFormat: SimpleDateFormat by lazy {
        DateFormat.getTimeFormat(requireContext()) as SimpleDateFormat
    }
    private val dateFormat: SimpleDateFormat by lazy {
        DateFormat.getDateFormat(requireContext()) as SimpleDateFormat
    }

    /**
     * The !! throws whenever viewBinding is null, for example before onCreateView has run.
     */
    val binding: ValidationBinding
        get() = viewBinding!! as ValidationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = ValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = transactionBundle
        val isSecOps = args.validationArgs.isSecurityOperation
        val validationBundle = args.validationArgs

        // A security operation shows fixed texts and hides the date and the HTML context, which
        // only a transaction carries.
        if (isSecOps) {
            binding.validationDescription.text = getString(R.string.secops_security_operation)
            binding.transactionTitle.text = getString(R.string.transaction_secops_desc)
            binding.transactionDate.visibility = View.GONE
            binding.transactionContext.visibility = View.GONE
        } else {
            binding.validationDescription.text = getString(R.string.transaction_validation_desc)
            val transactionTitle = validationBundle.transactionTitle
            binding.transactionTitle.text = transactionTitle

            // A null from parse leaves formattedDate null, and a thrown exception falls back to
            // the raw date string, so the screen still opens on a bad timestamp.
            val formattedDate = try {
                parseDateFormat.parse(validationBundle.transactionDate)?.format(
                    dateFormat,
                    timeFormat,
                    getString(R.string.today),
                    getString(R.string.transaction_list_date_print_format)
                )
            } catch (e: Exception) {
                Timber.e(e)
                validationBundle.transactionDate
            }

            binding.transactionDate.text = formattedDate
            // The transaction context is Base64 text that decodes to UTF-8 HTML; this copy is only
            // turned into plain text for accessibility.
            val description = String(
                Base64.decode(
                    validationBundle.transactionContext,
                    Base64.DEFAULT
                ), StandardCharsets.UTF_8
            )
            // With this flag, div blocks are separated by a single line break, and interpolating
            // the Spanned below keeps only its text, without tags.
            val htmlToText = Html.fromHtml(
                description,
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
            )
            // Title, date and context are joined into one description so a screen reader announces
            // the whole card as a single item.
            binding.transactionDetailsLayout.contentDescription =
                "${validationBundle.transactionTitle}, $formattedDate, $htmlToText"
            // The same HTML is rendered in the WebView with no base URL and no history URL; the
            // charset in the MIME type keeps non-ASCII text intact.
            binding.transactionContext.loadDataWithBaseURL(
                null,
                String(
                    Base64.decode(
                        validationBundle.transactionContext,
                        Base64.DEFAULT
                    ), StandardCharsets.UTF_8
                ),
                "text/html; charset=utf-8", "UTF-8", null
            )
        }

        // The profile name is shown only when it is non-empty and the app is configured for
        // several profiles.
        if (!TextUtils.isEmpty(validationBundle.profileName) && configurationParameters.isMultiProfile) {
            binding.profileName.text = validationBundle.profileName
            binding.profileName.visibility = View.VISIBLE
        } else {
            binding.profileName.visibility = View.GONE
        }
        binding.transactionIcon.setImageResource(validationBundle.iconForTemplateId)

        // The digit layout comes from the navigation args, so the key positions reported on submit
        // refer to this exact layout.
        binding.dynamicKeyboard.setRandomNumbers(
            validationBundle.keyboardValues,
            validationBundle.isBioAvailable
        )

        binding.dynamicKeyboard.onKeyboardChangeListener = this
        binding.dynamicKeyboard.biometryListener = this
        binding.pinView.onPinChangeListener = this
        // The pin field count and the accessibility delegate both use the configured PIN length,
        // so they agree on how many digits are expected.
        binding.pinView.numberOfFields = configurationParameters.pinLength

        updateBiometryVisibility(validationBundle.isBioAvailable)

        val accessibilityDelegate = PinInputAccessibilityDelegate(
            binding.pinCodeLayout,
            configurationParameters.pinLength,
            1
        )
        binding.pinCodeLayout.setTextInputAccessibilityDelegate(accessibilityDelegate)

        // Closing leaves the screen without sending any validation.
        binding.closeButton.setOnClickListener { view.findNavController().navigateUp() }

        // Bound to viewLifecycleOwner, so the observer is removed with the view rather than with
        // the fragment.
        viewModel.validationState.observe(viewLifecycleOwner) { result ->
            showDialog(result, view)
        }
    }

    /**
     * Only the ids and the pressed key positions are sent; enteredPassword is not used here.
     */
    override fun onPinSubmitted(keyboardPositions: String, enteredPassword: String) {
        viewModel.validateCardWithPin(
            transactionBundle.validationArgs.transactionId,
            transactionBundle.validationArgs.contextId,
            keyboardPositions
        )
    }

    /**
     * Adds the key's position to the PIN and the digit on the key to the shown text.
     */
    override fun onPinFieldsChanged(position: Int, digit: Int) {
        binding.pinView.appendDigit(position, digit)
    }

    override fun resetPinView() {
        binding.pinView.clear()
    }

    /**
     * Despite its name, this callback removes the last entered digit.
     */
    override fun onPinEntryStarted() {
        binding.pinView.deleteLastDigit()
    }

    /**
     * Called from onViewCreated and again from onBiometryAction; each call hides statusLayout
     * first.
     */
    fun updateBiometryVisibility(isBioAvailable: Boolean) {
        binding.statusLayout.visibility = View.INVISIBLE

        // With biometry, the keyboard and PIN fields are hidden and the prompt is requested at
        // once; otherwise only PIN input is shown.
        if (isBioAvailable) {
            binding.biometryLayout.visibility = View.VISIBLE
            binding.dynamicKeyboard.visibility = View.INVISIBLE
            binding.pinView.visibility = View.INVISIBLE

            val bioValidationParams = BiometricPromptConfiguration().apply {
                title = getString(R.string.biometry_auth_dialog_header)
                subtitle = getString(R.string.biometry_auth_dialog_hint)
                negativeButton = getString(R.string.cancel)
                description = getString(R.string.biometric_auth_watermark)
            }

            // activity is null while the fragment is detached, and it is passed on unchanged.
            val activityForBio = activity

            viewModel.biometryRequest(
                transactionBundle.validationArgs.transactionId,
                transactionBundle.validationArgs.contextId,
                viewModel,
                bioValidationParams,
                activityForBio
            )
        } else {
            binding.biometryLayout.visibility = View.INVISIBLE
            binding.dynamicKeyboard.visibility = View.VISIBLE
            binding.pinView.visibility = View.VISIBLE
        }
    }

    /**
     * Receives every result published to validationState.
     */
    private fun showDialog(result: AuthResult, view: View) {
        // A validated operation has no error to tell: the screen is left at once.
        if (!result.isError) {
            view.findNavController().navigateUp()
            return
        }
        // The error dialog is shown only while attached; the cast requires the host activity to be
        // MainActivity.
        activity?.let {
            ErrorDialogs.showTaErrorDialog(this, it as MainActivity, result, true, ActionMenuItemHost(R.string.validation_simple_dialog_positive_button) { _, _ ->
                // Confirming the dialog leaves this screen.
                view.findNavController().navigateUp()
            }, null, null, 160)
        }
    }

    /**
     * The biometric key of the keyboard asks for biometry again.
     */
    override fun onBiometryAction(listener: Any?) {
        // Passing true hides the PIN input again and starts a new biometric prompt for the same
        // ids.
        updateBiometryVisibility(true)
    }
}
