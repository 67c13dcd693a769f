/*
 * Fetches profile info with local storage as a fallback and sends the name, or an empty string if
 * it is null. Any other result sends a generic technical error.
 */
package app.ui.profile

import requests.TaRequestOptions
import app.auth.TAProfileInfo
import app.auth.TechnicalError

internal suspend fun ProfileDetailsViewModel.fetchProfile() {
  when (val result = profileRepository.fetchProfileInfo(TaRequestOptions(useLocalStorageAsFallback = true)).result) {
    is TAProfileInfo -> sendNotification(ProfileNameNotification(result.completeProfileInformation.profileName ?: ""))
    else -> sendNotification(ProfileResult(TechnicalError("99", "Unknown error")))
  }
}
