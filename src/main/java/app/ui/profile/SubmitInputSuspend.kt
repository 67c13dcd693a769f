/*
 * Sends Loading and then requests a profile update carrying the input. A TAOk result sends
 * Updated, and anything else sends a generic technical error.
 */
package app.ui.profile

import requests.MarketRequest
import app.auth.TAOk
import app.auth.TechnicalError

internal suspend fun ProfileDetailsViewModel.submitInput(inputValue: String) {
    sendNotification(ActionMenuItemHost.Loading)
    when (profileRepository.updateProfileInfo(updateRequest = MarketRequest(5, null, inputValue, null)).result) {
        is TAOk -> sendNotification(ActionMenuItemHost.Updated)
        else -> sendNotification(ProfileResult(TechnicalError("99", "Unknown error")))
    }
}
