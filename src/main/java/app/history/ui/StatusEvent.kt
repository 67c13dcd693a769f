package app.history.ui

import app.auth.SdkContextWrapperEntity
import app.auth.TransactionEntity
import results.AuthResult
import com.talnora.ta.whitelabel.v2.presentation.data.HistoryTransaction

/**
 * States of the history screen, as TransactionHistoryViewModel publishes them.
 */
sealed class StatusEvent {
    object LoadingProfiles : StatusEvent()
    object LoadingTransactions : StatusEvent()

    /**
     * history holds the operations still to validate, each with its context; pending holds the
     * past operations grouped in sections.
     */
    data class TransactionsLoaded(
        val history: List<Pair<TransactionEntity, SdkContextWrapperEntity>>,
        val pending: List<HistoryTransaction>,
        val isAppFreshlyLaunched: Boolean,
        val isMultiMarket: Boolean,
    ) : StatusEvent()

    data class Failure(val error: AuthResult) : StatusEvent()
    data class FunctionalFailure(val error: AuthResult) : StatusEvent()
    data class TechnicalFailure(val error: AuthResult) : StatusEvent()
}
