/*
 * Fetches the profile with device info and posts either the terminal name or a generic failure to
 * the view model.
 */
package app.devicename

import requests.TaRequestOptions
import app.auth.TAProfileInfo
import app.auth.TechnicalError

suspend fun DeviceNameViewModel.loadDeviceName() {
    val response = profileRepository.getProfileInfo(TaRequestOptions(includeDeviceInfo = true))

    val result = response.result
    // Any result that is not TAProfileInfo posts the same fixed error, whatever its actual cause.
    if (result is TAProfileInfo) {
        // Falls back to the repository's default when the profile has no device name.
        val deviceName = result.completeProfileInformation.terminalName ?: profileRepository.defaultDeviceName()
        postResult(DeviceNameLoaded(deviceName))
    } else {
        postResult(
            ProfileFailure(
                TechnicalError(
                    "99",
                    "Unknown error",
                ),
            ),
        )
    }
}
