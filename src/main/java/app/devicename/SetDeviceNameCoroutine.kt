package app.devicename

import requests.MarketRequest
import app.auth.TAOk
import app.auth.TechnicalError

suspend fun DeviceNameViewModel.setDeviceName(name: String) {
    // Posted before the request is sent.
    postResult(EntryAnimationComplete)

    val profileRequest = MarketRequest.TAChangeDeviceNameBuilder(
        deviceName = name,
    )

    val response = profileRepository.updateProfile(request = profileRequest)

    // On TAOk, ExitAnimationComplete makes the dialog dismiss itself. Any other result posts the
    // fixed "99" error instead.
    when (response.result) {
        is TAOk -> {
            postResult(ExitAnimationComplete)
        }

        else -> {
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
}
