/*
 * Finds the operation transactionId for the view model and posts UpdateView with its first
 * context, or DelayedEmitter.Done when it is found nowhere. The search first scans the
 * transactions of the currently selected profile. It then walks the profile list and, for each
 * profile with pending operations, switches to it through getProfileInfo and scans its
 * transactions. The view model is shared state: profileName, threeDsAppUrl and
 * configurationParameters.isProcessingTA are written here, and profileId is left on the last
 * profile switched to. Loading is posted before any request, and each exit that does not throw
 * clears isProcessingTA before its final event.
 */
package app.transaction.nav

import app.auth.TAOk
import requests.TaRequestOptions
import app.auth.SdkContextEntity
import app.auth.TAMetaContext
import app.auth.TAProfile
import app.auth.TAProfileInfo
import app.auth.TransactionContextsOK
import app.auth.TransactionEntity
import app.auth.ProfilesResponseList
import app.auth.TransactionsOK
import app.request.TransactionQuery as TransactionsRequest

class ProfileTransactionLoader(
    private val viewModel: TransactionViewModel,
    private val transactionId: String,
) {

    /**
     * Suspends across each repository and use case call; an exception from them or from the
     * context cast leaves run without clearing isProcessingTA and is left to the caller.
     */
    suspend fun run() {
        viewModel.postEvent(DelayedEmitter.Loading)

        // first look for the transaction in the currently selected profile
        val currentTransactions = viewModel.repository.getTransactions(TransactionsRequest.DEFAULT)
        // Any result other than TransactionsOK skips straight to the profile search rather than
        // failing.
        when (val currentTransactions = currentTransactions.result) {
            is TransactionsOK -> {
                // Loaded before the scan so that UpdateView carries the name of the profile being
                // searched.
                viewModel.profileName = viewModel.loadProfileName()
                for (transactionEntity in currentTransactions.transactions.filterIsInstance<TransactionEntity>()) {
                    // Only the first entry whose id matches and whose contexts load ends the
                    // search; a match whose contexts fail is passed over and the scan goes on.
                    if (transactionEntity.transactionId == transactionId) {
                        when (val contexts =
                            viewModel.repository.getTransactionContexts(transactionEntity.transactionId).result) {
                            is TransactionContextsOK -> {
                                // Reads the first context only, and it must be an
                                // SdkContextEntity: an empty contextList or another type throws,
                                // while a missing meta list or key just gives null.
                                val threeDsRequestorAppUrl = (contexts.contextWrapper.contextList[0] as SdkContextEntity).sdkMetaContextList
                                    ?.filterIsInstance<TAMetaContext>()?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value
                                // Null, empty and blank values all become null, so a value of "  "
                                // leaves no app url on the view model.
                                viewModel.threeDsAppUrl =
                                    if (threeDsRequestorAppUrl.isNullOrBlank()) null else threeDsRequestorAppUrl
                                // Cleared before UpdateView is posted, so the flag is already
                                // false when the event reaches uiState.
                                viewModel.configurationParameters.isProcessingTA = false
                                viewModel.postEvent(
                                    UpdateView(
                                        transactionEntity,
                                        viewModel.profileName,
                                        contexts.contextWrapper,
                                        viewModel.isFingerprintEnrolled(),
                                    )
                                )
                                // Returning here skips the profile search and the final Done
                                // event.
                                return
                            }
                            else -> {
                                // ignore
                            }
                        }
                    }
                }
            }
            else -> {
                // ignore
            }
        }

        // Reached only when the current profile gave no match with loadable contexts; both
        // arguments are passed as null.
        val result = viewModel.transactionUseCase.getProfiles(null, null)
        when (val result = result.result) {
            is ProfilesResponseList -> {
                // get the first sea that has at least one pending transaction
                for (profile in result.profileList.filterIsInstance<TAProfile>()) {
                    // Profiles with no pending operations are never switched to. For example, with
                    // A at 0, B at 2 without the id and C at 1 holding it, A is skipped, B is
                    // switched to and scanned, then C is switched to and its entry posted.
                    if (profile.nbPendingTrs.toInt() > 0) {
                        // Only a TAProfileInfo result counts as a successful switch; any other
                        // result leaves profileId and profileName untouched and moves on to the
                        // next profile.
                        when (viewModel.transactionUseCase.getProfileInfo(
                            TaRequestOptions(seaId = profile.seaId)
                        ).result) {
                            is TAProfileInfo -> {
                                // profileId and profileName are updated only after the switch
                                // succeeds.
                                viewModel.profileId = profile.seaId
                                // Reloaded after profileId changes so the posted name belongs to
                                // the profile now being searched.
                                viewModel.profileName = viewModel.loadProfileName()
                                // finally update transaction list for the current Sea
                                val resultTransactions = viewModel.repository.getTransactions(TransactionsRequest.DEFAULT)
                                // A failed listing moves on to the next profile, but profileId
                                // stays on this one.
                                val transactionsOk = resultTransactions.result as? TransactionsOK ?: continue
                                for (transactionEntity in transactionsOk.transactions.filterIsInstance<TransactionEntity>()) {
                                    // The same matching rule as the first scan applies here: a
                                    // match whose contexts fail to load is passed over and the
                                    // scan goes on.
                                    if (transactionEntity.transactionId == transactionId) {
                                        /* TODO : implement handling in case more than one transaction is matched by transaction id
                                           now we are returning only the first entry found
                                         */
                                        when (val contexts =
                                            viewModel.repository.getTransactionContexts(transactionEntity.transactionId).result) {
                                            is TransactionContextsOK -> {
                                                // Same first-context rule as the current-profile
                                                // branch: an empty list or another context type
                                                // throws.
                                                val threeDsRequestorAppUrl = (contexts.contextWrapper.contextList[0] as SdkContextEntity).sdkMetaContextList
                                                    ?.filterIsInstance<TAMetaContext>()?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value
                                                viewModel.threeDsAppUrl =
                                                    if (threeDsRequestorAppUrl.isNullOrBlank()) null else threeDsRequestorAppUrl
                                                viewModel.configurationParameters.isProcessingTA = false
                                                viewModel.postEvent(
                                                    UpdateView(
                                                        transactionEntity,
                                                        viewModel.profileName,
                                                        contexts.contextWrapper,
                                                        viewModel.isFingerprintEnrolled(),
                                                    )
                                                )
                                                // Leaves both loops and skips the final Done event.
                                                return
                                            }
                                            else -> {
                                                // ignore
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // ignore
                            }
                        }
                    }
                }
            }
            else -> {
                // A failed profile listing posts Failure; execution then continues below, so Done
                // is posted right after it.
                viewModel.configurationParameters.isProcessingTA = false
                viewModel.postEvent(DelayedEmitter.Failure)
            }
        }

        // Reached when no profile held a match with loadable contexts, and also after the Failure
        // branch.
        viewModel.configurationParameters.isProcessingTA = false
        viewModel.postEvent(DelayedEmitter.Done)

    }

}
