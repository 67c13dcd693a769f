/*
 * Reloads transactions, first revoking the session token through the event bus when a token is
 * registered.
 */
package app.history.ui

internal class TokenRegistrationSync(
    private val isTokenRegistered: Boolean,
    private val presenter: TransactionHistoryViewModel
) {
    suspend fun sync() {
        if (!isTokenRegistered) {
            presenter.loadTransactionsWithContext()
        } else {
            // Without a session token it returns early and loads nothing.
            val token = presenter.sessionManager.getSessionToken() ?: return
            presenter.eventBus.revokeToken(token)
            presenter.loadTransactionsWithContext()
        }
    }
}
