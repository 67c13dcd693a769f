/*
 * Fetches the contexts of one transaction after showing a loading state. It opens the detail view
 * with the first context, or emits a generic error for any other result.
 */
package app.history.ui

import app.auth.SdkContextEntity
import app.auth.TransactionContextsOK
import app.auth.TransactionEntity
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

class TransactionContextLoader(
    private val presenter: TransactionHistoryViewModel,
    private val request: TransactionEntity
) {
    suspend fun load() {
        presenter.emit(SimpleEvent.LOADING)
        val result = presenter.transactionService.getTransactionContexts(request.transactionId)
        when (result.result) {
            is TransactionContextsOK -> {
                // A missing title becomes an empty string.
                val title = request.transactionTitle ?: ""
                // Only the first context is used, and it must be an SdkContextEntity.
                val tx = result.result.contextWrapper.contextList[0] as SdkContextEntity
                presenter.emit(GoToDetail(title, request.transactionDateValue, tx.context))
            }
            else -> presenter.emit(ShowError(WLTAException()))
        }
    }
}
