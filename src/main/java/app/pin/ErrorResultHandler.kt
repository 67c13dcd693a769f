package app.pin

import app.auth.TAInvalidNewPin
import app.auth.TAInvalidPinFormat
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import logging.ErrorLog

/**
 * Turns an SDK failure into a view-model action; mode picks whether a TA error is shown as is (0)
 * or first checked for the invalid-format and refused-PIN cases.
 */
class ErrorResultHandler(target: CreatePinCodeViewModel, mode: Int) : (WLTAException) -> Unit {
    override fun invoke(e: WLTAException) {
        ErrorLog.log(e)
        val cause = e.cause
        if (cause is TAErrorException) {
            when (mode) {
                0 -> {
                    target.handleAction(ShowTAError(cause.response))
                }
                else -> {
                    val response = cause.response
                    val b = response is TAInvalidPinFormat
                    if (b) {
                        target.handleAction(InvalidPinFormatState)
                    } else if (response is TAInvalidNewPin) {
                        target.handleAction(PinRejectedState)
                    } else {
                        target.handleAction(ShowTAError(response))
                    }
                }
            }
        } else {
            // Errors without a TAErrorException cause are passed up whole.
            target.handleAction(ShowError(e))
        }
    }

    private val target: CreatePinCodeViewModel = target
    private val mode: Int = mode
}
