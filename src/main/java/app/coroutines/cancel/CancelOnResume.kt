/*
 * Cancels a cancellable continuation with a computed cause. For reusable continuations it first
 * races on the dispatched continuation's reusable slot with compare-and-set, and may hand the
 * cause over or return early instead. Only non-reusable continuations are detached from their
 * parent afterwards.
 */
package app.coroutines.cancel

import app.coroutines.internal.DispatchedContinuation
import app.coroutines.internal.REUSABLE_CLAIMED

class CancelOnResume(@JvmField val cont: CancellableContinuation<*>) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        val state = resumeState()
        val _cause = cont.cancelCause(state)
        if (cont.isReusable()) {
            val dispatchedCont = cont.delegate as DispatchedContinuation<*>
            // A claimed reusable continuation keeps the cause for later; an unclaimed one is released and cancelled below.
            loop@ while (true) {
                val current = DispatchedContinuation.reusableCancellableContinuationUpdater.get(dispatchedCont)
                if (current == REUSABLE_CLAIMED) {
                    // This retries only while the slot still reads claimed; if another thread
                    // changes it, the outer loop reads the new value and picks a branch again.
                    do {
                        if (DispatchedContinuation.reusableCancellableContinuationUpdater.compareAndSet(dispatchedCont, REUSABLE_CLAIMED, _cause)) return
                    } while (DispatchedContinuation.reusableCancellableContinuationUpdater.get(dispatchedCont) === REUSABLE_CLAIMED)
                } else if (current is Throwable) {
                    // A Throwable already in the slot means a cause is recorded, so this one is
                    // dropped.
                    return
                } else {
                    do {
                        if (DispatchedContinuation.reusableCancellableContinuationUpdater.compareAndSet(dispatchedCont, current, null)) break@loop
                    } while (DispatchedContinuation.reusableCancellableContinuationUpdater.get(dispatchedCont) === current)
                }
            }
        }
        cont.cancelWith(_cause)
        if (cont.isReusable()) return
        cont.detachChild()
    }
}
