package app.onboarding

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import logging.ErrorLog

/**
 * Failure of the bank choice: a server refusal is shown with its result, anything else as an
 * error.
 */
class BankSelectionCallback(
    private val viewModel: EventViewModel,
) : (WLTAException) -> Unit {
    override fun invoke(exception: WLTAException) {
        // Logged before the event is posted, for both kinds of failure.
        ErrorLog.log(exception)
        val cause = exception.cause
        // A server refusal arrives wrapped; its cause carries the response.
        if (cause is TABaseResponses.TAErrorException) {
            viewModel.postEvent(ShowTAErrorEvent(cause.response))
        } else {
            viewModel.postEvent(ShowErrorEvent(exception))
        }
    }
}
