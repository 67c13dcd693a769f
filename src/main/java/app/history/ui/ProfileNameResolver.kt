/*
 * Finds the app name whose profile group holds the current profile's seaId. It then emits
 * ShowBankSelection with every group and that app name as the default. It also runs as a suspend
 * function of a CoroutineScope, which it ignores.
 */
package app.history.ui

import app.auth.ProfilesNamesForAppNameResponseList
import app.auth.TAProfileInfo
import app.auth.TechnicalError
import kotlinx.coroutines.CoroutineScope
import requests.TaRequestOptions

internal class ProfileNameResolver(private val presenter: TransactionHistoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resolve()

    suspend fun resolve() {
        val profileResult = presenter.repository.getProfileInfo(TaRequestOptions(isCompleteProfileInfo = true))
        val profileId = (profileResult.result as TAProfileInfo).completeProfileInformation.seaId

        val profileNames = presenter.repository.getProfilesNamesForAppName().result
        if (profileNames is ProfilesNamesForAppNameResponseList) {
            val list = profileNames.profileList.toTypedArray()
            // The first matching group wins: if groups A and B both list the profile, A's appName
            // becomes the default.
            val default = list.firstOrNull { it.profiles.contains(profileId) }?.appName

            if (default != null) {
                presenter.emit(ShowBankSelection(list, default))
            } else {
                // This error fires when no group contains the profile. A response that is not a
                // list emits nothing at all.
                presenter.emit(ShowTAError(TechnicalError("99", "Unknown error")))
            }
        }
    }
}
