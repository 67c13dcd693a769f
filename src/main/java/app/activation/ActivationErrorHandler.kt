package app.activation

import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import w3.d_2

/**
 * Every mode takes the same path: TA errors go through DelayedEmitter, anything else through
 * MenuItemView with the full exception.
 */
class ActivationErrorHandler(target: ActivationViewModel, mode: Int) : (WLTAException) -> Unit {
    override fun invoke(e: WLTAException) {
        d_2.d()
        val cause = e.a
        // The mode is kept per handler but does not change the outcome here.
        when (mode) {
            0 -> {
                if (cause is TAErrorException) {
                    target.emit(DelayedEmitter(cause.a))
                } else {
                    target.emit(MenuItemView(e))
                }
            }
            1 -> {
                if (cause is TAErrorException) {
                    target.emit(DelayedEmitter(cause.a))
                } else {
                    target.emit(MenuItemView(e))
                }
            }
            else -> {
                if (cause is TAErrorException) {
                    target.emit(DelayedEmitter(cause.a))
                } else {
                    target.emit(MenuItemView(e))
                }
            }
        }
    }

    private val target: ActivationViewModel = target
    private val mode: Int = mode
}
