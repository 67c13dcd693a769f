/*
 * Chooses which profiles to offer for selection, based on filterBank, and emits them to the
 * presenter as a ShowProfileSelection event. A null filter lists the profiles from the repository
 * and preselects the current profile's seaId. The FILTER_CURRENT_BANK value uses the presenter's
 * profile cards with the same preselection. Any other value is passed as the bank to
 * loadProfileAccounts, with nothing preselected.
 */
package app.history.ui

import app.auth.ProfilesResponseList
import app.auth.TAProfileInfo
import app.auth.TechnicalError
import requests.TaRequestOptions

internal class ProfileListLoader(
    private val filterBank: String?,
    private val presenter: TransactionHistoryViewModel
) {
    suspend fun load() {
        if (filterBank == null) {
            val profileInfo = presenter.repository.getProfileInfo(TaRequestOptions(true, true)).result as TAProfileInfo
            val currentId = profileInfo.completeProfileInformation.seaId
            // Both arguments are null here, so the request is not narrowed. If the response is not
            // a ProfilesResponseList, nothing is emitted.
            val result = presenter.repository.getProfiles(null, null).result
            if (result is ProfilesResponseList) {
                presenter.emit(ShowProfileSelection(result.profileList.toTypedArray(), currentId))
            }
        } else if ("FILTER_CURRENT_BANK" == filterBank) {
            val info = presenter.repository.getProfileInfo(TaRequestOptions(true, true))
            val id = (info.result as TAProfileInfo).completeProfileInformation.seaId
            val cards = presenter.loadProfileCards()
            if (cards.isNotEmpty()) {
                presenter.emit(ShowProfileSelection(cards, id))
            }
        } else {
            val profiles = presenter.loadProfileAccounts(filterBank)
            if (profiles.isNotEmpty()) {
                presenter.emit(ShowProfileSelection(profiles, null))
            } else {
                // Here an empty account list becomes an error event, whereas empty cards in the
                // branch above emit nothing.
                presenter.emit(ShowTAError(TechnicalError("99", "Unknown error")))
            }
        }
    }
}
