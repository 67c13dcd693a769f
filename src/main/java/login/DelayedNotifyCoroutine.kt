/*
 * Reads the auth service status and, for a TAOk or TAStatusOK result, emits Processing and then
 * Done; any other result emits nothing.
 */
package login

import app.auth.TAOk
import app.auth.TAStatusOK
import kotlinx.coroutines.delay

class DelayedNotifyCoroutine(
    private val presenter: LoginPresenter
) : CoroutineInvoke {

    override suspend operator fun invoke() {

        val status = presenter.authService.getStatus()

        when (val result = status.result) {
            is TAOk, is TAStatusOK -> {
                presenter.emit(LoginNotifyEvent.Processing)
                // Suspends for 3000 ms between the two events without blocking the thread.
                delay(3000)
                presenter.emit(LoginNotifyEvent.Done)
            }
            else -> {}
        }


    }
}
