/*
 * Checks the auth service session and calls the presenter's onSessionValid for a TAOk or
 * InitRegisterAFSuccess result; every other result emits a generic LoginError built by
 * LoginErrorFactory.
 */
package login

import app.auth.InitRegisterAFSuccess
import app.auth.TAOk

class SessionCheckCoroutine(
    private val presenter: LoginPresenter
) : CoroutineInvoke {


    override suspend operator fun invoke() {

        val response = presenter.authService.getSession()
        val baseId = response.result

        if(baseId is TAOk || baseId is InitRegisterAFSuccess) {
            presenter.onSessionValid()
        } else {
            val error = LoginErrorFactory().create()
            val loginError = LoginError(error)
            presenter.emit( loginError)
        }

    }
}
