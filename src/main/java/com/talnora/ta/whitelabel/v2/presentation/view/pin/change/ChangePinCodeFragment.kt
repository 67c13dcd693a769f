/*
 * Changes the user's PIN in three steps: the current PIN, a new PIN and its confirmation, each
 * typed on a keypad whose digit layout comes from the view model. The pin view and keypad call
 * back into the fragment as listeners. onPinSubmitted reads the view model's currentState to pick
 * the check: local format checks, or a coroutine calling verifyCurrentPin or changePin. Outcomes
 * come back as actions on the view model's events, which changeState turns into the loader, keypad
 * updates, texts and dialogs. currentState is shared with the view model, and the fragment itself
 * moves it to the confirmation step.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.pin.change

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.talnora.ta.whitelabel.R
import app.onboarding.activation.ActivationViewModel
import app.onboarding.activation.PinChangeBaseFragment
import app.onboarding.activation.CheckPinAction
import app.onboarding.activation.ConfirmNewPinAction
import app.onboarding.activation.EnterNewPinAction
import activation.ChangePinStatus
import app.onboarding.activation.GoToConfirmPinAction
import app.onboarding.activation.GoToEnterNewPinAction
import app.onboarding.activation.LoadKeyboardAction
import app.onboarding.activation.NoOpPinAction
import app.onboarding.activation.PinChangeAction
import app.onboarding.activation.PinChangeDialogListener
import app.onboarding.activation.ShowErrorAction
import app.onboarding.activation.ShowTAErrorAction
import app.dialogs.ActionMenuItemHost
import app.dialogs.ErrorDialogs
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import app.onboarding.activation.PinInputAccessibilityDelegate
import app.presentation.base.TaProfileViewModel
import base.lookupCoroutine
import ui.PinFieldListener
import ui.PinBiometryListener
import app.response.mapping.DigitSequences
import databinding.ChangePinBinding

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

        // Back always leaves the screen, whatever step the change is on.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // Events whose content comes back null are skipped, so each posted action is shown at most
        // once here.
        changePinViewModel.events.observe(viewLifecycleOwner) { event ->
            val action = event.getContentIfNotHandled() ?: return@observe
            // Moving to confirmation only swaps the texts; the keypad stays as it was, since the
            // confirmation step keeps the keyboard of the new-PIN step.
            if (action is GoToConfirmPinAction) {
                applyPinLengthTexts()
            } else {
                changeState(view, action)
            }
        }

        binding.pinView.onPinChangeListener = this
        // The same pinLength sets the field count here and the digit count in the new-PIN and
        // confirmation descriptions.
        binding.pinView.numberOfFields = configurationParameters.pinLength
        binding.keyboard.onKeyboardChangeListener = this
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
        // Before the view model holds a keyboarded step, this leaves the keypad untouched.
        showKeyboardOfCurrentStep()
    }

    /**
     * Texts of the step where the new PIN is chosen.
     */
    private fun showNewPinTexts() {
        applyHeaderTexts(
            headerRes = R.string.page_title_change_pin,
            subtitleRes = R.string.onboarding_screen_description_create_pin,
            descriptionRes = R.string.onboarding_screen_description_create_pin_length,
            descriptionArg = configurationParameters.pinLength
        )
    }

    /**
     * Puts on the keypad the digits of the keyboard the server gave for the current step; nothing
     * before the first keyboard has come.
     */
    private fun showKeyboardOfCurrentStep() {
        val keyboard = when (val step = changePinViewModel.currentState) {
            is CheckPinAction -> step.keyboard
            is EnterNewPinAction -> step.keyboard
            is ConfirmNewPinAction -> step.keyboard
            else -> return
        }
        // The second argument is false on every setRandomNumbers call in this fragment.
        binding.keyboard.setRandomNumbers(keyboard, false)
    }

    /**
     * Shows what the view model posted: the wait for the server, the keyboard of each step, the
     * outcome, and each refusal in a dialog whose button leads back to the step to enter again.
     */
    private fun changeState(view: View, action: PinChangeAction) {
        // The loader only stays up until the next action, since every other action first hides it.
        if (action == NoOpPinAction.loading) {
            showLoading()
            return
        }
        hideLoading()
        // A refused new PIN is asked again on the same keyboard.
        val askNewPinAgain = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            showNewPinTexts()
        }
        when (action) {
            is LoadKeyboardAction -> binding.keyboard.setRandomNumbers(action.positionsCVD, false)
            is GoToEnterNewPinAction -> {
                binding.keyboard.setRandomNumbers(action.positionsCVD, false)
                showNewPinTexts()
            }
            // A wrong current PIN is shown with its own dialog listener rather than the new-PIN
            // retry.
            NoOpPinAction.invalidPin -> showPinDialog(R.string.error_pin, PinChangeDialogListener(this, 0))
            ChangePinStatus.SEQUENTIAL_DIGITS -> showPinDialog(R.string.create_pin_invalid_sequence, askNewPinAgain)
            ChangePinStatus.IDENTICAL_DIGITS -> showPinDialog(R.string.create_pin_invalid_repeated, askNewPinAgain)
            NoOpPinAction.invalidNewPin, NoOpPinAction.pinAlreadyUsed ->
                showPinDialog(R.string.onboarding_pin_refused, askNewPinAgain)
            // The view model is already back on the current PIN step.
            ChangePinStatus.PIN_MISMATCH -> showPinDialog(R.string.create_pin_mismatch_message, PinChangeDialogListener(this, 6))
            // On success, closing the dialog pops this screen off the back stack.
            NoOpPinAction.pinChanged -> showPinDialog(R.string.change_pin_success) { dialog, _ ->
                dialog.dismiss()
                Navigation.findNavController(view).popBackStack()
            }
            // Any other failure starts the change over from the current PIN.
            is ShowTAErrorAction -> {
                // One restart button serves both branches; the TA error dialog needs a
                // MainActivity host, and any other host gets the plain dialog with no message.
                val restart = ActionMenuItemHost(R.string.common_ok, PinChangeDialogListener(this, 7))
                val mainActivity = activity as? MainActivity
                if (mainActivity != null) {
                    ErrorDialogs.showTaErrorDialog(this, mainActivity, action.taError, false, restart, null, null, 164)
                } else {
                    ErrorDialogs.showDialog(this, null, null, restart, null, null, false, false, 0)
                }
            }
            is ShowErrorAction -> ErrorDialogs.showErrorDialog(
                this, action.exception, ActionMenuItemHost(R.string.common_ok, PinChangeDialogListener(this, 7))
            )
            else -> Unit
        }
    }

    private fun showPinDialog(@StringRes messageRes: Int, onClose: DialogInterface.OnClickListener) {
        ErrorDialogs.showDialog(this, null, getString(messageRes), ActionMenuItemHost(R.string.common_ok, onClose), null, null, false, false, 0)
    }

    fun applyPinLengthTexts() {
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
        // getBaseActivity may be null, in which case the toolbar title is simply not set.
        getBaseActivity()?.setToolbarTitle(title)

        binding.subtitle.text = getString(subtitleRes)

        // descriptionArg is passed as a format argument; for the current-PIN step it is null,
        // which a string without a placeholder ignores.
        binding.description.text = requireContext().resources.getString(descriptionRes, descriptionArg)

        // Every header change clears the typed digits, so each step starts from an empty pin view.
        binding.pinView.clear()
    }

    override fun onPinSubmitted(keyboardPositions: String, enteredPassword: String) {
        changePinViewModel.apply {
            // Which check runs depends only on currentState, not on the value entered; any other
            // step ignores the submission.
            when (val step = currentState) {
                is CheckPinAction -> {
                    // current PIN: verify it before asking for the new one
                    lookupCoroutine(viewModelScope, { handleError(it) }) {
                        // The current PIN is sent as keyboard positions, not as digits; failures
                        // thrown inside go to handleError.
                        verifyCurrentPin(keyboardPositions)
                    }
                }
                is EnterNewPinAction -> {
                    // Sequential and identical-digit PINs are rejected before the step advances,
                    // so currentState stays on EnterNewPinAction and the user can try again.
                    if (DigitSequences.isAscendingDigits(enteredPassword) || DigitSequences.isDescendingDigits(enteredPassword)) {
                        // unsecured sequential PIN
                        handleAction(ChangePinStatus.SEQUENTIAL_DIGITS)
                    } else {
                        // Reading index 0 requires a non-empty entry. Sequences are caught first,
                        // so "1234" never gets here; "4444" has every char equal to '4' and is
                        // refused, while "1357" moves on to confirmation.
                        val firstDigit = enteredPassword[0]
                        if (enteredPassword.all { it == firstDigit }) {
                            // PIN chars are all identical
                            handleAction(ChangePinStatus.IDENTICAL_DIGITS)
                        } else {
                            // new PIN has acceptable value: keep it for the confirmation step
                            currentState = ConfirmNewPinAction(step.keyboard, enteredPassword)
                            // currentState must be set before this action is sent, because the next
                            // submission is read against ConfirmNewPinAction.
                            handleAction(GoToConfirmPinAction(keyboardPositions))
                        }
                    }
                }
                is ConfirmNewPinAction -> {
                    // The digits are compared, not the keyboard positions, since both entries were
                    // typed on the same keypad layout.
                    if (step.newPinEntered == enteredPassword) {
                        lookupCoroutine(viewModelScope, { handleError(it) }) {
                            // Only the confirmation's keyboard positions are sent to changePin.
                            changePin(keyboardPositions)
                        }
                    } else {
                        // confirmation does not match the new PIN
                        handleAction(ChangePinStatus.PIN_MISMATCH)
                        // After the mismatch is posted, the state is reset so the next submission
                        // is read against the current-PIN step again.
                        resetState()
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onPinFieldsChanged(position: Int, digit: Int) {
        // The keypad reports each digit with its position, and the pin view stores it there.
        binding.pinView.appendDigit(position, digit)
    }

    override fun resetPinView() {
        binding.pinView.clear()
    }

    /**
     * The base fragment gets this same view model instance through the TaProfileViewModel type.
     */
    override val viewModel: TaProfileViewModel
        get() = changePinViewModel

    override fun onPinEntryStarted() {
        // Only the last digit of the pin view is deleted.
        binding.pinView.deleteLastDigit()
    }

    /**
     * The cast assumes _binding was inflated in onCreateView; reading it while _binding is null
     * throws.
     */
    val binding: ChangePinBinding
        get() = _binding!! as ChangePinBinding
}
