package app.history.ui

import app.auth.SdkContextWrapperEntity
import app.auth.TransactionEntity
import results.AuthResult
import com.talnora.ta.whitelabel.v2.presentation.data.HistoryTransaction

/**
 * States of the history screen, as TransactionHistoryViewModel publishes them.
 */
sealed class StatusEvent {
    /**
     * Steps without data, so one shared instance each.
     */
    object LoadingProfiles : StatusEvent()
    object LoadingTransactions : StatusEvent()

    /**
     * pending holds the operations still to validate, each with its context; history holds the
     * past operations grouped in sections.
     */
    data class TransactionsLoaded(
        val pending: List<Pair<TransactionEntity, SdkContextWrapperEntity>>,
        val history: List<HistoryTransaction>,
        val isAppFreshlyLaunched: Boolean,
        val isMultiMarket: Boolean,
    ) : StatusEvent()

    /**
     * The three failures carry the same AuthResult; only the kind tells the screen how to show it.
     */
    data class Failure(val error: AuthResult) : StatusEvent()
    data class FunctionalFailure(val error: AuthResult) : StatusEvent()
    data class TechnicalFailure(val error: AuthResult) : StatusEvent()
}
