/*
 * Runs QR code activation for CredentialQrCodeViewModel. A null code emits noQrCode. Otherwise the
 * function emits loading, starts activation through authService, pushes the QR data and ends with
 * ShowKeyboard or an AuthErrorEvent. Each early return stops the flow at the first failure, so
 * pushActivationData runs only after initActivation returned TAInitActivationOK.
 */
package app.onboarding.credential

import app.auth.IncorrectOTPError
import app.auth.TAOk
import app.auth.TAProfileAlreadyEnrolled
import app.auth.TechnicalError
import app.requests.ActivationRequest
import com.google.gson.JsonSyntaxException
import app.auth.InitActivationOK as TAInitActivationOK
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.qrcode.QrCodeEntity
import com.google.gson.Gson

suspend fun activateQrCode(
    qrCodeData: String?,
    viewModel: CredentialQrCodeViewModel
) {
    if (qrCodeData == null) {
        viewModel.emitEvent(CredentialEvent.noQrCode)
        return
    }
    viewModel.emitEvent(CredentialEvent.loading)
    // Only a multi-market config reads clientApplicationName from the QR JSON, and single-market
    // passes null; malformed JSON ends the flow with an incorrect-OTP error before any service
    // call.
    val clientApplicationName = if (viewModel.marketConfig.isMultiMarket) {
        try {
            Gson().fromJson(
                qrCodeData,
                QrCodeEntity::class.java
            ).clientApplicationName
        } catch (e: JsonSyntaxException) {
            viewModel.emitEvent(AuthErrorEvent(IncorrectOTPError("01", "ERROR_INCORRECT_OTP")))
            return
        }
    } else null
    val initActivationResult = viewModel.authService.initActivation(clientApplicationName)
    if (initActivationResult.result !is TAInitActivationOK) {
        viewModel.emitEvent(AuthErrorEvent(IncorrectOTPError("SEA_P_UDA_11", "ERROR_INCORRECT_OTP")))
        return
    }
    val pushActivationResult = viewModel.authService.pushActivationData(ActivationRequest(qrCodeData))
    // The keyboard comes from the init result, but it is checked only after the push has run, so a
    // null keyboard reports a technical error even when the push succeeded.
    val keyboard =
        initActivationResult.result.keyboardValue
    if (keyboard == null) {
        viewModel.emitEvent(AuthErrorEvent(TechnicalError("99", "MISSING KEYBOARD")))
    } else {
        // Push results other than these two are reported as a technical failure.
        when (pushActivationResult.result) {
            is TAProfileAlreadyEnrolled -> {
                // The flag passed to ShowKeyboard is true only for an already enrolled profile and
                // false after a plain TAOk.
                viewModel.emitEvent(ShowKeyboard(keyboard, true))
            }

            is TAOk -> {
                viewModel.emitEvent(ShowKeyboard(keyboard, false))
            }

            else -> {
                viewModel.emitEvent(AuthErrorEvent(TechnicalError("99", "ACTIVATION FAILED")))
            }
        }
    }
}
