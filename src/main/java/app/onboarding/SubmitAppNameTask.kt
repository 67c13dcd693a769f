package app.onboarding

import app.auth.InitActivationOK
import app.auth.TechnicalError
import onboarding.Coroutine

/**
 * Starts the activation for the bank (application name) the user typed; the keyboard the server
 * returns goes on to the identifier and one-time code screen.
 */
class SubmitAppNameTask(
    private val viewModel: EventViewModel,
    private val appName: String,
) : Coroutine<Unit> {
    override suspend fun invoke() {
        val response = viewModel.authService.initActivation(appName)
        // Any result other than OK is posted as it is, as the error.
        when (val result = response.result) {
            is InitActivationOK -> {
                val keyboard = result.keyboardValue
                // An OK without a keyboard cannot go on; it is shown as technical error 99.
                if (keyboard != null) {
                    viewModel.postEvent(GoToCredentials(keyboard))
                } else {
                    viewModel.postEvent(ShowTAErrorEvent(TechnicalError("99", "MISSING KEYBOARD")))
                }
            }
            else -> viewModel.postEvent(ShowTAErrorEvent(result))
        }
    }
}
