/*
 * Looks up the app name whose group contains the current profile's seaId and emits UpdateBankAlias
 * with it. If no group contains the profile, it emits an error event instead.
 */
package app.history.ui

import app.auth.ProfilesForAppName
import app.auth.ProfilesNamesForAppNameResponseList
import app.auth.TAProfileInfo
import app.auth.TechnicalError
import requests.TaRequestOptions

internal class ProfileSelector(private val presenter: TransactionHistoryViewModel) {
    suspend fun select() {
        val info = presenter.repository.getProfileInfo(TaRequestOptions(true))
        val profileId = (info.result as TAProfileInfo).completeProfileInformation.seaId
        val names = presenter.repository.getProfilesNamesForAppName().result

        if (names is ProfilesNamesForAppNameResponseList) {
            // Keeps only ProfilesForAppName entries, so profiles and appName can be read from each
            // one.
            val list = names.profileList.filterIsInstance<ProfilesForAppName>()
            val appName = list.firstOrNull { it.profiles.contains(profileId) }?.appName

            if (appName != null) {
                presenter.emit(UpdateBankAlias(appName))
            } else {
                presenter.emit(ShowTAError(TechnicalError("99", "Unknown error")))
            }
        }

        // Cleared on every path that returns normally, including a response that is not a list and
        // emits nothing.
        presenter.configuration.isProcessingTA = false
    }
}
