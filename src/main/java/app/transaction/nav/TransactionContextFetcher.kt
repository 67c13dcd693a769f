/*
 * Finds the operation transactionId among the current profile's transactions, stores the first
 * context's threeDsRequestorAppUrl on the view model and posts UpdateView. Unlike the full-screen
 * loader, it never searches other profiles and never touches isProcessingTA. After Loading,
 * exactly one of UpdateView, Error or Done is posted when run returns normally.
 */
package app.transaction.nav

import app.auth.SdkContextEntity
import app.auth.TAMetaContext
import app.auth.TAProfile
import app.auth.TAProfileInfo
import app.auth.TransactionContextsOK
import app.auth.TransactionEntity
import app.auth.TransactionsOK
import app.request.TransactionQuery as TransactionsRequest

class TransactionContextFetcher(
    private val viewModel: TransactionViewModel,
    private val transactionId: String,
) {

    suspend fun run() {
        viewModel.postEvent(DelayedEmitter.Loading)

        val result3 = viewModel.repository.getTransactions(TransactionsRequest.DEFAULT)
        when (val result3 = result3.result) {
            is TransactionsOK -> {
                // Loaded before the scan so every UpdateView carries the current profile name.
                viewModel.profileName = viewModel.loadProfileName()
                for (transactionEntity in result3.transactions.filterIsInstance<TransactionEntity>()) {
                    if (transactionEntity.transactionId == transactionId) {
                        val result2 = viewModel.repository.getTransactionContexts(transactionEntity.transactionId)
                        when (val result2 = result2.result) {
                            is TransactionContextsOK -> {
                                // Only the first context is read, and it must be an
                                // SdkContextEntity; an empty list or another type throws out of
                                // run.
                                val threeDsRequestorAppUrl = (result2.contextWrapper.contextList[0] as SdkContextEntity).sdkMetaContextList
                                    ?.filterIsInstance<TAMetaContext>()?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value
                                // Null, empty or blank values all become null.
                                viewModel.threeDsAppUrl =
                                    if (threeDsRequestorAppUrl.isNullOrBlank()) null else threeDsRequestorAppUrl
                                viewModel.postEvent(
                                    UpdateView(
                                        transactionEntity,
                                        viewModel.profileName,
                                        result2.contextWrapper,
                                        viewModel.isFingerprintEnrolled(),
                                    )
                                )
                                return
                            }
                            else -> {
                                // try the next matching transaction
                            }
                        }
                    }
                }
            }
            else -> {
                // A failed listing posts Error and returns, so no Done follows it.
                viewModel.postEvent(DelayedEmitter.Error)
                return
            }
        }

        // Reached when no entry matched, or when no matching entry's contexts loaded.
        viewModel.postEvent(DelayedEmitter.Done)

    }

}
