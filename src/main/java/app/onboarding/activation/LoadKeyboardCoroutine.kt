/*
 * Checks the entered current PIN through the repository after emitting loading; a CheckPinOk
 * carrying a keyboard moves currentState to EnterNewPinAction and emits GoToEnterNewPinAction.
 */
package app.onboarding.activation

import app.auth.CheckPinOk
import app.response.mapping.SdkResponseMapper
import app.auth.TechnicalError
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

suspend fun loadKeyboard(
    viewModel: ActivationViewModel,
    pin: String
) {
    viewModel.emitEvent(NoOpPinAction.loading)
    val checkPinResponse = viewModel.repository.checkPin(SdkResponseMapper.encodeIncrementedDigits(pin))
    if (checkPinResponse.result !is CheckPinOk) {
        viewModel.emitEvent(ShowErrorAction(WLTAException()))
    } else {
        // The new PIN is typed on the keyboard from this answer; if it is null, a technical error
        // is emitted and currentState stays on the check step.
        val keyboard = checkPinResponse.result.keyboardValue
        if (keyboard == null) {
            viewModel.emitEvent(ShowTAErrorAction(TechnicalError("99", "MISSING KEYBOARD")))
        } else {
            val newState = EnterNewPinAction(keyboard)
            viewModel.currentState = newState
            viewModel.emitEvent(GoToEnterNewPinAction(keyboard))
        }
    }
}
