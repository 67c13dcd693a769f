/*
 * Reports LoadingState, checks the session through settings with true, and reports
 * SessionReadyState only on TAOk. Any other result leaves LoadingState as the last action.
 */
package app.pin

import app.auth.TAOk
import kotlinx.coroutines.CoroutineScope

class SessionCheckCoroutine(private val target: CreatePinCodeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.handleAction(LoadingState)
        val taResponse = target.settings.checkSession(true)
        if (taResponse.result is TAOk) {
            target.handleAction(SessionReadyState)
        }
    }
}
