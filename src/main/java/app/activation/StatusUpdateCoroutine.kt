/*
 * Fetches authentication factors and builds a MenuItemChecker from the NotRegistered check and the
 * enabled flag. It stores that value as activationStatus, then emits it.
 */
package app.activation

import app.auth.NotRegistered
import kotlinx.coroutines.CoroutineScope

class StatusUpdateCoroutine(
    private val target: ActivationViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val taResponse = target.service().getAuthenticationFactors()
        val notRegistered = taResponse.result is NotRegistered
        val status = MenuItemChecker(notRegistered, enabled)

        // Assigned before emitting, so activationStatus already holds the emitted value.
        target.activationStatus = status
        target.emit(status)
    }
}
