/*
 * Turns a WLTAException into an event on CredentialQrCodeViewModel, with behaviour chosen by
 * caseId. Case 0 only returns the screen to idle, without logging. Any other value logs the
 * exception and emits an AuthErrorEvent with the response when the cause is a TAErrorException, or
 * an ExceptionEvent otherwise.
 */
package app.onboarding.credential

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import logging.ErrorLog

class ActivationErrorHandler(
    val viewModel: CredentialQrCodeViewModel,
    val caseId: Int
) : (WLTAException) -> Unit {
    override fun invoke(exception: WLTAException) {
        when (caseId) {
            0 -> {
                viewModel.emitEvent(CredentialEvent.idle)
            }

            else -> {
                ErrorLog.log(exception)
                val authException = exception.cause
                if (authException is TAErrorException) {
                    viewModel.emitEvent(AuthErrorEvent(authException.response))
                } else {
                    viewModel.emitEvent(ExceptionEvent(exception))
                }
            }
        }
    }
}
