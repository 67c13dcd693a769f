/*
 * Decides where the splash screen goes next. It posts Loading, asks AuthService for the SDK check,
 * optionally logs profile info, and then branches on whether the notification carries a seaId.
 * With a seaId, only a TAOk check leads to selectProfile. Without one, a no-profiles result posts
 * NoActiveProfile and TAOk hands off to refreshProfiles.
 */
package app.profiles

import notification.NotificationData
import app.auth.CheckSdkNoProfiles
import app.auth.TAOk

class UpdateProfileAction(
    private val viewModel: ProfileViewModel,
    private val shouldPersist: Boolean,
    private val profileParams: NotificationData?
) {
    suspend fun run() {
        viewModel.postEvent(Loading)
        val checkResponse = viewModel.authService.fetchCheckSdk()
        if (shouldPersist) {
            viewModel.logProfileInfo()
        }
        val seaId = profileParams?.seaId
        val profileName = profileParams?.profileName
        // A null or empty seaId both take the refresh path, and a null profileName is passed on as
        // "".
        if (!seaId.isNullOrEmpty()) {
            when (checkResponse.result) {
                is TAOk -> viewModel.selectProfile(profileName ?: "", seaId)
                else -> {}
            }
        } else {
            when (checkResponse.result) {
                is CheckSdkNoProfiles -> {
                    viewModel.sessionStore.onNoProfiles()
                    viewModel.postEvent(NoActiveProfile)
                }
                is TAOk -> viewModel.refreshProfiles()
                else -> {}
            }
        }
    }
}
