/*
 * Sends submit, cancels the activation through the auth service, then sends cancel; if
 * cancelActivation throws, cancel is never sent.
 */
package onboarding

import onboarding.LoginAction.cancel
import onboarding.LoginAction.submit

class ShowLoadingCoroutine(
    private val viewModel : OnboardingCredentialLoginViewModel
) : Coroutine<Unit> {

    override suspend operator fun invoke() {
        viewModel.sendAction(submit)
        viewModel.authService.cancelActivation()
        viewModel.sendAction(cancel)
    }
}
