/*
 * Logs an SDK exception and turns it into an emission on the activation view model. A
 * TAErrorException cause is emitted as a DelayedEmitter holding its response, and any other
 * failure as a MenuItemView holding the exception.
 */
package app.activation

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import logging.ErrorLog

class ActivationErrorHandler(target: ActivationViewModel, mode: Int) : (WLTAException) -> Unit {
    override fun invoke(e: WLTAException) {
        ErrorLog.log(e)
        val cause = e.cause
        // Every mode value, including values other than 0 and 1, takes the same two-way check on
        // the cause.
        when (mode) {
            0 -> {
                if (cause is TAErrorException) {
                    target.emit(DelayedEmitter(cause.response))
                } else {
                    target.emit(MenuItemView(e))
                }
            }
            1 -> {
                if (cause is TAErrorException) {
                    target.emit(DelayedEmitter(cause.response))
                } else {
                    target.emit(MenuItemView(e))
                }
            }
            else -> {
                if (cause is TAErrorException) {
                    target.emit(DelayedEmitter(cause.response))
                } else {
                    target.emit(MenuItemView(e))
                }
            }
        }
    }

    /**
     * These properties are initialised at construction, so invoke can read them even though they
     * are declared after it.
     */
    private val target: ActivationViewModel = target
    private val mode: Int = mode
}
