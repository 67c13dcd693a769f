/*
 * Sends submit, submits the login, and ends by sending one follow-up action to the view model.
 * Multi-market configurations submit at once with the keyboard id the caller supplied. Otherwise
 * an activation is started first and its keyboard value is used. A TAProfileAlreadyEnrolled or
 * TAOk result leads to PIN configuration, flagged true for an enrolled profile; other outcomes
 * show an error.
 */
package onboarding

import app.auth.IncorrectOTPError
import app.auth.InitActivationOK
import app.auth.TAOk
import app.auth.TAProfileAlreadyEnrolled
import app.auth.TechnicalError
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import configuration.LoginFormat
import login.LoginErrorFactory
import onboarding.LoginAction.submit
import requests.DoubleFieldLoginRequest
import requests.SingleFieldLoginRequest

class SubmitOtpCoroutine(
    private val viewModel : OnboardingCredentialLoginViewModel,
    private val id: String,
    private val otp : String,
    private val keyboardId : String?
) : Coroutine<Unit> {

    @Suppress("SpellCheckingInspection")
    override suspend operator fun invoke() {

        // Single-field sends only the id and the configured OTP length and ignores inputOtp;
        // double-field sends the id and OTP. The when has no else, so a new LoginFormat value
        // would not compile here.
        fun getLoginByCase(inputId : ConfigurationParameters, inputOtp : String) = when(inputId.loginFormat) {
            LoginFormat.SINGLE_FIELD -> SingleFieldLoginRequest(id, inputId.otpLength)
            LoginFormat.DOUBLE_FIELD -> DoubleFieldLoginRequest(id, inputOtp)
        }

        viewModel.sendAction(submit)
        val config = viewModel.configurationParameters

        if (config.isMultiMarket) {

            val request = getLoginByCase(config, otp)
            val loginResponse = viewModel.authService.submitOtpMultiMarket(request)
            val keyboard = keyboardId
            // Without a caller-supplied keyboard id the login response is not inspected and the
            // generic error is shown, even though the OTP was already submitted.
            if (keyboard != null) {
                // Results other than TAProfileAlreadyEnrolled or TAOk show the generic login
                // error.
                when (val result = loginResponse.result) {
                    is TAProfileAlreadyEnrolled -> {
                        viewModel.sendAction(GoToPinConfiguration(keyboard, true))
                    }

                    is TAOk -> {
                        viewModel.sendAction(GoToPinConfiguration(keyboard, false))
                    }

                    else -> {
                        viewModel.sendAction(ShowError(LoginErrorFactory().create()))
                    }
                }

            } else {
                viewModel.sendAction(ShowError(LoginErrorFactory().create()))
            }

        } else {

            // No customer id is passed, so initActivation receives null.
            val customerId = null

            val activationResponse = viewModel.authService.initActivation(customerId)

            when (val resultInit = activationResponse.result) {
                is InitActivationOK -> {

                    val request = getLoginByCase(viewModel.configurationParameters, otp)

                    // Uses the same multi-market submit as the other branch; this path only adds
                    // the activation first.
                    val loginResponse = viewModel.authService.submitOtpMultiMarket(request)

                    val keyboard = resultInit.keyboardValue
                    if (keyboard != null) {

                        when (val result = loginResponse.result) {
                            is TAProfileAlreadyEnrolled -> {
                                viewModel.sendAction(GoToPinConfiguration(keyboard, true))
                            }

                            is TAOk -> {
                                viewModel.sendAction(GoToPinConfiguration(keyboard, false))
                            }

                            else -> {
                                viewModel.sendAction(ShowError(LoginErrorFactory().create()))
                            }
                        }

                    } else {
                        // A missing keyboard on a successful activation is reported as technical
                        // error 99, not as the generic login error.
                        viewModel.sendAction(ShowTAError(TechnicalError("99", "MISSING KEYBOARD")))
                    }
                }
                else -> {
                    // Every non-OK activation result is reported as the incorrect-OTP error,
                    // before any OTP is submitted on this path.
                    viewModel.sendAction(ShowTAError(IncorrectOTPError("SEA_P_UDA_11", "ERROR_INCORRECT_OTP")))
                }
            }
        }
    }
}
