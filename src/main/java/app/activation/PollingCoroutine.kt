/*
 * Waits 250 ms, reads a stored code from the session manager and pushes it as activation data. On
 * TAOk it launches StatusUpdateCoroutine under StatusErrorHandler, otherwise it emits progress -1.
 */
package app.activation

import androidx.lifecycle.viewModelScope
import app.auth.TAOk
import app.requests.ActivationRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.ErrorLog

class PollingCoroutine(private val target: ActivationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        // A null code ends this run with no push and no emission.
        val type = target.sessionManager.readCode() ?: return
        val taResponse = target.authService.pushActivationData(ActivationRequest(type))

        if (taResponse.result is TAOk) {
            launchSafely(target.viewModelScope, StatusErrorHandler(target, false), StatusUpdateCoroutine(target, false))
        } else {
            target.emit(ProgressState(-1.0f))
        }
    }
}
