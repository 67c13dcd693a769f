/*
 * Creates a PIN during onboarding by asking for it twice on a keypad laid out from the navigation
 * arguments. The first entry is checked locally for sequential or identical digits; the second is
 * compared with the view model's status and, if equal, sent by createPin in a coroutine. Outcomes
 * arrive on the view model's action and become texts, field errors or navigation. An empty status
 * marks the first entry, and showDefaultTexts empties it to start over.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.pin.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnora.ta.whitelabel.R
import app.onboarding.activation.PinInputAccessibilityDelegate
import app.pin.CreatePinCodeViewModel
import app.pin.PinCodeFragmentArgs
import app.pin.PinCodeStatus
import app.pin.GoToConfirmPin
import pin.GoToOnboarding
import pin.GoToInAppActivation
import app.pin.InjectableFragment
import base.lookupCoroutine
import base.Event
import app.pin.PinAcceptedState
import app.pin.InvalidPinFormatState
import app.pin.PinRejectedState
import app.pin.ShowError
import app.pin.ShowTAError
import app.pin.createPin
import app.response.mapping.DigitSequences
import ui.PinFieldListener
import ui.PinBiometryListener
import databinding.PinFieldsBinding

class CreatePinCodeFragment : InjectableFragment(), PinFieldListener, PinBiometryListener {

    override val viewModel: CreatePinCodeViewModel by viewModels()
    private val args: PinCodeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PinFieldsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the confirmation pass, back returns to the first entry instead of leaving the
                // screen.
                if (viewModel.status.isNotEmpty()) {
                    showDefaultTexts()
                } else {
                    findNavController().popBackStack()
                }
            }
        })

        viewModel.action.observe(viewLifecycleOwner) {
            // Each action is posted wrapped in a one-shot event.
            when(val action = (it as? Event<*>)?.getContentIfNotHandled() ?: it) {
                is GoToOnboarding -> goToPasswordOnboarding()
                is GoToInAppActivation -> goToInAppActivation()
                is GoToConfirmPin -> showConfirmationTexts()
                // An accepted PIN leads to in-app activation when the profile already exists,
                // otherwise to password onboarding.
                PinAcceptedState -> if (args.profileAlreadyExists) goToInAppActivation() else goToPasswordOnboarding()
                PinCodeStatus.SEQUENTIAL_DIGITS -> showPinError(R.string.onboarding_pin_sequential)
                PinCodeStatus.IDENTICAL_DIGITS -> showPinError(R.string.onboarding_pin_identical)
                PinCodeStatus.PIN_MISMATCH -> {
                    // A mismatch starts over from the first entry.
                    showDefaultTexts()
                    binding.pinCodeTextLayout.error = getString(R.string.onboarding_pin_mismatch)
                }
                // These refusals, including server errors, all show the same message and restart
                // from the first entry.
                InvalidPinFormatState, PinRejectedState, is ShowTAError, is ShowError -> showPinError(R.string.onboarding_pin_refused)
                else -> {}
            }
        }

        val title = getString(R.string.page_title_create_pin)
        getBaseActivity()?.setToolbarTitle(title)
        binding.pinView.onPinChangeListener = this
        binding.pinView.numberOfFields = configurationParameters.pinLength
        // The keypad shows the digits at the positions the server sent with the enrolment.
        binding.keyboard.onKeyboardChangeListener = this
        // positionCVD comes from the navigation arguments, so both entries use the same keypad
        // layout.
        binding.keyboard.setRandomNumbers(args.positionCVD, false)
        showDefaultTexts()

        binding.pinCodeTextLayout.setTextInputAccessibilityDelegate(
            PinInputAccessibilityDelegate(binding.pinCodeTextLayout, configurationParameters.pinLength, 1)
        )
    }

    fun showDefaultTexts() {
        binding.subtitle.text = getString(R.string.onboarding_screen_description_create_pin)
        binding.description.text =
            requireContext().resources.getString(R.string.onboarding_screen_description_create_pin_length, configurationParameters.pinLength)
        // Emptying status sends the next submission back through the first-entry checks.
        viewModel.status = ""
        binding.pinView.clear()
    }

    override fun onPinSubmitted(keyboardPositions: String, enteredPassword: String) {
        viewModel.apply {
            // Whatever makes status non-empty is what the second entry is compared against.
            if (status.isEmpty()) {
                if (DigitSequences.isAscendingDigits(enteredPassword) || DigitSequences.isDescendingDigits(enteredPassword)) {
                    // unsecured sequential PIN
                    handleAction(PinCodeStatus.SEQUENTIAL_DIGITS)
                } else {
                    // Index 0 requires a non-empty entry; for example "7777" is refused as
                    // identical, while "2580" passes on to confirmation.
                    val firstDigit = enteredPassword[0]
                    if (enteredPassword.all { it == firstDigit }) {
                        // PIN chars are all identical
                        handleAction(PinCodeStatus.IDENTICAL_DIGITS)
                    } else {
                        // first asked PIN has acceptable value
                        handleAction(GoToConfirmPin(keyboardPositions))
                    }
                }
            } else {
                // second asked PIN: check the value matches correctly previous entry

                if (status == keyboardPositions) {
                    lookupCoroutine(viewModelScope, { handleError(it) }) {
                        // Failures thrown by createPin go to handleError, not to the action
                        // observer.
                        createPin(keyboardPositions)
                    }
                } else {
                    // entered PIN does not match the previous entry
                    handleAction(PinCodeStatus.PIN_MISMATCH)
                }
            }
        }
    }

    /**
     * Second pass: the same PIN is asked again.
     */
    fun showConfirmationTexts() {
        binding.subtitle.text = getString(R.string.onboarding_screen_description_confirm_pin)
        binding.description.text =
            requireContext().resources.getString(R.string.onboarding_screen_description_confirm_pin_length, configurationParameters.pinLength)
        // Any error left from the first entry is cleared before the second.
        binding.pinCodeTextLayout.error = null
        binding.pinView.clear()
    }

    /**
     * A refused first entry or a refusal of the server: the error is shown and the PIN asked anew.
     */
    fun showPinError(message: Int) {
        showDefaultTexts()
        // The error is set after showDefaultTexts, which does not touch the field error.
        binding.pinCodeTextLayout.error = getString(message)
    }

    /**
     * Closing a dialog restarts from the first entry as well.
     */
    fun onDialogClosed() {
        showDefaultTexts()
    }

    override fun onPinFieldsChanged(position: Int, digit: Int) {
        binding.pinView.appendDigit(position, digit)
    }

    override fun resetPinView() {
        binding.pinView.clear()
    }

    override fun onPinEntryStarted() {
        binding.pinView.deleteLastDigit()
    }

    /**
     * The cast assumes a PinFieldsBinding was inflated in onCreateView; reading it while _binding
     * is null throws.
     */
    val binding: PinFieldsBinding
        get() = _binding!! as PinFieldsBinding
}
