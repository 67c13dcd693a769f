/*
 * Calls activate on the target's auth service with the source model and three nulls, and emits 0.1
 * progress only when the result is TAOk.
 */
package app.activation

import app.auth.TAOk
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLog

class ActivationCoroutine(
    private val target: ActivationViewModel,
    private val source: ActivationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taResponse = target.authService.activate(source,
            null, null, null)

        if (taResponse.result is TAOk) {
            target.emit(ProgressState(0.1f))
        }
    }
}
