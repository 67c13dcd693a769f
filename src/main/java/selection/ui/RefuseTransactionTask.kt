package selection.ui

import androidx.lifecycle.viewModelScope
import app.auth.RefuseAuthenticationOk
import app.presentation.base.TaProfileViewModel
import app.transaction.nav.TransactionRefusedSuccessfully
import app.transaction.nav.TransactionViewModel

/**
 * Refusal of an operation on one of its contexts, as TransactionViewModel.refuseTransaction does
 * it: the server records it, then TransactionRefusedSuccessfully follows.
 */
class RefuseTransactionTask(
    private val viewModel: TransactionViewModel,
    private val transactionId: String,
    private val contextId: String,
) {

    /**
     * Runs in the view model scope, so it is cancelled with the view model rather than with the
     * view; failures go to the view model's handleError.
     */
    fun start() {
        TaProfileViewModel.launchInScope(viewModel.viewModelScope, { viewModel.handleError(it) }) {
            val response = viewModel.repository.refuseAuthentication(transactionId, contextId)
            if (response.result is RefuseAuthenticationOk) {
                viewModel.emit(TransactionRefusedSuccessfully(viewModel.threeDsAppUrl))
            }
        }
    }
}
