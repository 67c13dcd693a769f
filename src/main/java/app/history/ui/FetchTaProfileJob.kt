/*
 * Emits a start event, fetches the synced profile, and then emits either its name or an error
 * through the view model. When the view model's multiMarket flag is set and the fetch succeeds, it
 * also launches a follow-up in the view model scope and clears the flag.
 */
package app.history.ui

import androidx.lifecycle.viewModelScope
import app.auth.TAProfileInfo
import app.auth.TechnicalError
import app.presentation.base.TaProfileViewModel
import requests.TaRequestOptions

class FetchTaProfileJob(private val viewModel: TransactionHistoryViewModel) {

    suspend fun run() {
        viewModel.emit(SimpleEvent.eventThree)
        val result = viewModel.repository
            .fetchTaProfile(TaRequestOptions(shouldSyncProfile = true))
            .result
        if (result is TAProfileInfo) {
            viewModel.emit(UpdateProfileName(result.completeProfileInformation.profileName.orEmpty()))
            if (viewModel.multiMarket) {
                // Launch the multi-market follow-up only once
                TaProfileViewModel.launchInScope(
                    viewModel.viewModelScope,
                    {},
                    { ProductsRefreshEvent.PlpRefreshedEvent }
                )
                viewModel.multiMarket = false
            }
        } else {
            viewModel.emit(ShowTAError(TechnicalError("99", "Unknown error")))
        }
        // The flag is still set here only if it was set and the profile fetch failed; only in that
        // case is isProcessingTA left as it was.
        if (!viewModel.multiMarket) {
            viewModel.configuration.isProcessingTA = false
        }
    }

}
