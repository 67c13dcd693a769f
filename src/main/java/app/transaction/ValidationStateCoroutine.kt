package app.transaction

import app.auth.TAOk
import app.auth.UnregisterAfSuccess

/**
 * enableBiometry is sent before unregistering; dismiss follows only on a success result, otherwise
 * nothing more is sent.
 */
internal suspend fun SettingsViewModel.validationState() {
    sendEvent(ValidationEvent.enableBiometry)
    when (authService().unregisterAf().result) {
        is TAOk, is UnregisterAfSuccess -> sendEvent(ValidationEvent.dismiss)
    }
}
