package app.pin

import app.auth.TAInvalidPinFormat
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import w3.d_2

/**
 * Turns an SDK failure into a view-model action; mode picks whether a TA error is shown as is (0)
 * or first checked for the invalid-format case.
 */
class ErrorResultHandler(target: CreatePinCodeViewModel, mode: Int) : (WLTAException) -> Unit {
    override fun invoke(e: WLTAException) {
        d_2.d()
        val cause = e.a
        if (cause is TAErrorException) {
            when (mode) {
                0 -> {
                    target.handleAction(ShowTAError(cause.a))
                }
                else -> {
                    val response = cause.a
                    val b = response is TAInvalidPinFormat
                    if (b) {
                        target.handleAction(InvalidPinFormatState)
                    } else if (b) {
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
