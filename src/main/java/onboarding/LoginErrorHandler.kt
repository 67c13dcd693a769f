/*
 * Two error callbacks that take a WLTAException and forward an action to the onboarding login view
 * model. CancelOnErrorHandler ignores the exception and sends cancel; LoginErrorHandler logs it
 * first.
 */
package onboarding

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import logging.ErrorLog
import onboarding.LoginAction.cancel

class CancelOnErrorHandler(
    private val viewModel: OnboardingCredentialLoginViewModel
) : (WLTAException) -> Unit {

    override operator fun invoke(it: WLTAException) {
        viewModel.sendAction(cancel)
    }
}

class LoginErrorHandler(
    private val viewModel: OnboardingCredentialLoginViewModel
) : (WLTAException) -> Unit {

    override operator fun invoke(e: WLTAException) {
        ErrorLog.log(e)
        val cause = e.cause

        // A TAErrorException cause shows its TA response; any other cause, or none, shows the
        // exception itself.
        if (cause != null && cause is TABaseResponses.TAErrorException) {
            val response = cause.response
            viewModel.sendAction(ShowTAError(response))
        } else {
            viewModel.sendAction(ShowError(e))
        }

    }
}
