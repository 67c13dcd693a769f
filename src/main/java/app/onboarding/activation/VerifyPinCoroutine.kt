/*
 * Sends the new PIN through repository.changePin after emitting loading: a TAOk or ChangePinOk
 * result emits pinChanged, and any other result emits a ShowErrorAction with a bare WLTAException,
 * without changing currentState.
 */
package app.onboarding.activation

import app.auth.ChangePinOk
import app.auth.TAOk
import app.response.mapping.SdkResponseMapper
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

suspend fun verifyPin(
    viewModel: ActivationViewModel,
    pin: String
) {
    viewModel.emitEvent(NoOpPinAction.loading)
    val updateResponse = viewModel.repository.changePin(SdkResponseMapper.encodeIncrementedDigits(pin))
    if (updateResponse.result !is TAOk && updateResponse.result !is ChangePinOk) {
        viewModel.emitEvent(ShowErrorAction(WLTAException()))
    } else {
        viewModel.emitEvent(NoOpPinAction.pinChanged)
    }
}
