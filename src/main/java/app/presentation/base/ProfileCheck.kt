/*
 * Fetches the profile and, when its completion status equals the host's status, posts the host's
 * screen as a result; a different status or any other result type publishes the host as a
 * notification instead.
 */
package app.presentation.base

import app.auth.TAProfileInfo
import menu.ActionMenuItemHost
import requests.TaRequestOptions

suspend fun checkProfile(viewModel: TaProfileViewModel, host: ActionMenuItemHost) {
    val profileInfo = viewModel.baseProfileService.fetchProfileInfo(TaRequestOptions(true))
    when (profileInfo.result) {
        is TAProfileInfo -> {
            if (profileInfo.result.completeProfileInformation.status == host.status) {
                viewModel.mutableResult
                    .value = MenuItemHostResult(
                    MenuItemView(host.screenId ?: ""))
            } else {
                viewModel.sendNotification(host)
            }
        }
        else -> viewModel.sendNotification(host)
    }

}
