package com.talnora.ta.whitelabel.v2.presentation.data

import pending.PendingTransaction

/**
 * Pairs the pending transactions with the history rows, both headers and items, in one value.
 */
data class TransactionsListEntity(
    val pendingTransactions: List<PendingTransaction>,
    val historyTransactions: List<HistoryTransaction>
)
