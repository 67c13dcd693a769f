package app.history.ui

import app.auth.RefuseAuthenticationOk
import app.auth.SdkContextEntity
import app.auth.TAMetaContext
import app.auth.TransactionContextsOK
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.CoroutineScope

/**
 * Refusal of a pending operation from the list: its context is read (with the requestor app URL
 * to go back to, if any), the operation is refused, then the list is reloaded.
 */
class ThreeDsUrlFetcher(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val transactionId: String,
    private val viewModel: TransactionHistoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contexts = viewModel.transactionService.getTransactionContexts(transactionId).result
        // Any other result stops here: nothing is refused and the list is not reloaded.
        if (contexts !is TransactionContextsOK) {
            viewModel.emit(ShowError(WLTAException()))
            return
        }
        // The first context is the one refused; the cast requires it to be an SdkContextEntity.
        val context = contexts.contextWrapper.contextList[0] as SdkContextEntity
        val redirectUrl = context.sdkMetaContextList?.filterIsInstance<TAMetaContext>()
            ?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value
        val refused = viewModel.transactionService.refuseAuthentication(transactionId, context.contextId).result
        if (refused is RefuseAuthenticationOk) {
            // A blank URL counts as none, so only a usable return address is kept.
            viewModel.threeDsRedirectUrl = redirectUrl.takeUnless { it.isNullOrBlank() }
        } else {
            viewModel.emit(ShowError(WLTAException()))
        }
        // Reloaded whether the refusal succeeded or not.
        viewModel.refresh(false, false)
    }
}
