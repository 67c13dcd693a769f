/*
 * Checks input lengths against the configured minimums and sends ToggleLoginButton with the result
 * and rememberMe.
 */
package onboarding

import configuration.LoginFormat

class ValidateInputCoroutine(
    private val viewModel : OnboardingCredentialLoginViewModel,
    private val id: String,
    private val otp: String,
    private val rememberMe: Boolean

) {

    operator fun invoke() {

        val param = viewModel.configurationParameters

        val isLoginAndOtpEnabled = when(param.loginFormat) {
            // Single-field ignores otp and measures id against the sum; e.g. idMinLength 6 and
            // otpLength 4 need at least 10 characters.
            LoginFormat.SINGLE_FIELD -> (id.length >= (param.otpLength + param.idMinLength))
            LoginFormat.DOUBLE_FIELD -> (id.length >= param.idMinLength  && otp.length >= param.otpLength)
        }

        viewModel.sendAction(ToggleLoginButton(isLoginAndOtpEnabled, rememberMe))
    }
}
