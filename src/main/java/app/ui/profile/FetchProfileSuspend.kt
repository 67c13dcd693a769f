package app.ui.profile

import app.requests.TaRequestOptions
import com.talnora.digitalissuing.mob.ta.entities.responses.TAProfileInfo
import app.auth.TechnicalError

internal suspend fun TaProfileViewModel.fetchProfile() {
  // Local storage may serve the profile when the request fails; a missing code fills the field
  // with an empty string.
  when (val result = profileRepository.fetchProfileInfo(TaRequestOptions(useLocalStorageAsFallback = true)).result) {
    is TAProfileInfo -> sendNotification(ProfileNameNotification(result.completeProfileInformation.code ?: ""))
    else -> sendNotification(ProfileResult(TechnicalError(replyCode = "99", replyMessage = "Unknown error")))
  }
}
