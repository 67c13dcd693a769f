/*
 * Queries the profile info for profileId through the view model's use case. It posts
 * ValidationEvent.ProfileFailed only when the result is TAOk, and any other result posts nothing.
 */
package app.transaction.nav

import app.auth.TAOk
import requests.TaRequestOptions

class ProfileRequestHandler(
    private val viewModel: TransactionViewModel,
    private val profileId: String,
) {

    suspend fun run() {
        when (viewModel.transactionUseCase.getProfileInfo(
            TaRequestOptions(seaId = profileId)
        ).result) {
            is TAOk -> {
                viewModel.postEvent(ValidationEvent.ProfileFailed)
            }
            else -> {
                // ignore
            }
        }

    }

}
