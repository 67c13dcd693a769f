/*
 * Models each history row as either a transaction item or a section header, so one list can hold
 * both.
 */
package com.talnora.ta.whitelabel.v2.presentation.data

import app.auth.TransactionEntity

sealed class HistoryTransaction {
    data class ItemTransaction(
        val transactionEntity: TransactionEntity
    ) : HistoryTransaction()

    data class SectionTransaction(
        val sectionType: SectionType
    ) : HistoryTransaction()
}
