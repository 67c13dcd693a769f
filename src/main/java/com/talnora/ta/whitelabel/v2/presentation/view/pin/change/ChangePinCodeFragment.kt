package com.talnora.ta.whitelabel.v2.presentation.view.pin.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.talnora.ta.whitelabel.R
import app.onboarding.activation.ActivationViewModel
import app.onboarding.activation.PinChangeBaseFragment
import app.onboarding.activation.CheckPinAction
import app.onboarding.activation.ConfirmNewPinAction
import app.onboarding.activation.EnterNewPinAction
import activation.ChangePinStatus
import app.onboarding.activation.GoToConfirmPinAction
import app.onboarding.activation.PinInputAccessibilityDelegate
import base.BaseViewModel
import base.lookupCoroutine
import ui.PinFieldListener
import ui.PinBiometryListener
import app.response.mapping.DigitSequences
import databinding.ChangePinBinding

/**
 * Drives the change flow as a sequence of steps held in the view model: check the current PIN,
 * enter a new one, then confirm it.
 */
class ChangePinCodeFragment : PinChangeBaseFragment(), PinFieldListener, PinBiometryListener {

    private val changePinViewModel: ActivationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChangePinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // A GoToConfirmPinAction only swaps the header texts here and never reaches changeState;
        // every other action goes to changeState.
        changePinViewModel.state.observe(viewLifecycleOwner) { action ->
            if (action is GoToConfirmPinAction) {
                applyPinLengthTexts()
            } else {
                changeState(view, action)
            }
        }

        binding.pinView.setOnPinChangeListener(this)
        binding.pinView.setNumberOfFields(configurationParameters.pinLength)
        showDefaultTexts()

        binding.pinCodeLayout.setTextInputAccessibilityDelegate(
            PinInputAccessibilityDelegate(binding.pinCodeLayout, configurationParameters.pinLength, 0)
        )
    }

    fun showDefaultTexts() {
        applyHeaderTexts(
            headerRes = R.string.page_title_change_pin,
            subtitleRes = R.string.onboarding_screen_description_current_pin,
            descriptionRes = R.string.onboarding_screen_description_current_pin_hint,
            descriptionArg = null
        )
    }

    private fun applyPinLengthTexts() {
        applyHeaderTexts(
            headerRes = R.string.page_title_confirm_new_pin,
            subtitleRes = R.string.onboarding_screen_description_confirm_pin,
            descriptionRes = R.string.onboarding_screen_description_confirm_pin_length,
            descriptionArg = configurationParameters.pinLength
        )
    }

    fun applyHeaderTexts(
        @StringRes headerRes: Int,
        @StringRes subtitleRes: Int,
        @StringRes descriptionRes: Int,
        descriptionArg: Int?
    ) {
        val title = getString(headerRes)
        baseActivity?.setToolbarTitle(title)

        binding.subtitle.text = getString(subtitleRes)

        // descriptionArg is null for the current-PIN texts, so those strings must not need a
        // format argument; the confirm texts take the PIN length.
        binding.description.text = requireContext().resources.getString(descriptionRes, descriptionArg)

        // Every header change also empties the PIN fields, so the next step starts with no digits
        // shown.
        binding.pinView.clear()
    }

    override fun onPinSubmitted(keyboardPositions: String, enteredPassword: String) {
        changePinViewModel.apply {
            // Which check runs depends only on currentStep, not on the value entered; any other
            // step ignores the submission.
            when (val step = currentStep) {
                is CheckPinAction -> {
                    // current PIN: verify it before asking for the new one
                    lookupCoroutine(viewModelScope, { handleError(it) }) {
                        // The current PIN is verified from keyboardPositions, not from the entered
                        // digits.
                        verifyCurrentPin(keyboardPositions)
                    }
                }
                is EnterNewPinAction -> {
                    // Sequential and identical-digit PINs are rejected before the step advances,
                    // so currentStep stays on EnterNewPinAction and the user can try again.
                    if (DigitSequences.isAscendingDigits(enteredPassword) || DigitSequences.isDescendingDigits(enteredPassword)) {
                        // unsecured sequential PIN
                        handleAction(ChangePinStatus.SEQUENTIAL_DIGITS)
                    } else {
                        // enteredPassword[0] throws on an empty string, so this relies on the pin
                        // view submitting at least one digit.
                        val firstDigit = enteredPassword[0]
                        if (enteredPassword.all { it == firstDigit }) {
                            // PIN chars are all identical
                            handleAction(ChangePinStatus.IDENTICAL_DIGITS)
                        } else {
                            // new PIN has acceptable value: keep it for the confirmation step
                            currentStep = ConfirmNewPinAction(step.oldPin, enteredPassword)
                            // currentStep must be set before this action is sent, because the next
                            // submission is read against ConfirmNewPinAction.
                            handleAction(GoToConfirmPinAction(keyboardPositions))
                        }
                    }
                }
                is ConfirmNewPinAction -> {
                    // The confirmation is compared by entered digits, while the change call is
                    // given keyboardPositions.
                    if (step.newPin == enteredPassword) {
                        lookupCoroutine(viewModelScope, { handleError(it) }) {
                            changePin(keyboardPositions)
                        }
                    } else {
                        // confirmation does not match the new PIN
                        handleAction(ChangePinStatus.PIN_MISMATCH)
                        // After a mismatch the flow goes back through resetState instead of
                        // staying on the confirm step.
                        resetState()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onPinFieldsChanged(size: Int, maxSize: Int) {
        binding.pinView.appendDigit(size, maxSize)
    }

    override fun resetPinView() {
        binding.pinView.clear()
    }

    override val viewModel: BaseViewModel
        get() = changePinViewModel

    override fun onPinEntryStarted() {
        binding.pinView.deleteLastDigit()
    }

    val binding: ChangePinBinding
        get() = _binding!! as ChangePinBinding
}
