package app.transaction

import app.auth.InitRegisterAFSuccess
import app.auth.TAOk
import app.auth.UnregisterAfSuccess

/**
 * enableBiometry is sent before unregistering; dismiss follows only on a success result, otherwise
 * nothing more is sent.
 */
internal suspend fun SettingsViewModel.validationState() {
    sendEvent(ValidationEvent.enableBiometry)
    when (taAuthenticationFactorsService.unregisterAf().result) {
        is TAOk, is UnregisterAfSuccess -> sendEvent(ValidationEvent.dismiss)
    }
}

/**
 * enableBiometry is sent before registering; dismiss follows only once the server opened the
 * registration.
 */
internal suspend fun SettingsViewModel.registrationState() {
    sendEvent(ValidationEvent.enableBiometry)
    when (taAuthenticationFactorsService.getSession().result) {
        is InitRegisterAFSuccess -> sendEvent(ValidationEvent.dismiss)
    }
}
