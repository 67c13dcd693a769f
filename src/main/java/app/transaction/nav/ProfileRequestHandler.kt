package app.transaction.nav

import app.auth.TAOk
import app.auth.TaRequestOptions

/**
 * Requests the profile with the given id and posts an event only on TAOk.
 */
class ProfileRequestHandler(
    private val viewModel: TransactionViewModel,
    private val profileId: String,
) {

    suspend fun run() {
        when (viewModel.getBaseProfileService().getProfile(
            request = TaRequestOptions(seaId = profileId)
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
