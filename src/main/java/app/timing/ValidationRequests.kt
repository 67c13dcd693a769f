package app.timing

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.auth.AuthenticationMethod
import app.auth.TechnicalError
import app.presentation.base.TaProfileViewModel
import com.alremex.bfi.wta.high.client.IFingerprintCallback
import com.alremex.bfi.wta.protocol.common.BiometricPromptConfiguration
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException

/**
 * Validates the operation with the PIN typed on the dynamic keyboard: only the keyboard positions
 * are sent. The outcome (accepted, or the error the server answered, such as a wrong PIN) goes to
 * validationState.
 */
fun ValidationViewModel.validateCardWithPin(transactionId: String, contextId: String, keyboardPositions: String) {
    acceptAuthentication(transactionId, contextId, keyboardPositions, AuthenticationMethod.PIN)
}

/**
 * Asks for the user's biometry with androidx.biometric; once recognised, the operation is validated
 * with the fingerprint method. A cancelled or failed prompt leaves the PIN keyboard as the way out.
 */
fun ValidationViewModel.biometryRequest(
    transactionId: String,
    contextId: String,
    callback: IFingerprintCallback,
    configuration: BiometricPromptConfiguration,
    activity: FragmentActivity?,
) {
    // With no activity, nothing is emitted and the pending ids keep their earlier values.
    val host = activity ?: return
    // The ids are stored before the prompt shows, so they are set by the time any callback runs.
    pendingTransactionId = transactionId
    pendingContextId = contextId
    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(configuration.title.orEmpty())
        .setSubtitle(configuration.subtitle)
        .setDescription(configuration.description)
        .setNegativeButtonText(configuration.negativeButton.orEmpty())
        .build()
    // Callbacks run on the main executor, so emit is called from the main thread.
    val prompt = BiometricPrompt(host, ContextCompat.getMainExecutor(host), object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            emit(FingerprintState.AUTHENTICATING)
            // The fingerprint method sends an empty pin; the recognised biometry takes its place.
            acceptAuthentication(transactionId, contextId, "", AuthenticationMethod.FINGERPRINT)
        }

        // An unrecognised finger calls onAuthenticationFailed, which is not overridden, so the
        // prompt stays open. Only errors such as cancel, lockout or the negative button emit
        // REJECTED.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            emit(FingerprintState.REJECTED)
        }
    })
    // The start callback and SCANNING run before authenticate, so they come before any result.
    callback.onAuthenticationStart()
    emit(FingerprintState.SCANNING)
    prompt.authenticate(promptInfo)
}

private fun ValidationViewModel.acceptAuthentication(
    transactionId: String,
    contextId: String,
    pin: String,
    method: AuthenticationMethod,
) {
    // postValue, since the block may finish off the main thread. Any error that is not a
    // TAErrorException becomes TechnicalError "99".
    TaProfileViewModel.launchInScope(viewModelScope, { error ->
        // The server's refusal (wrong PIN, expired or already answered operation) is shown as is.
        mutableValidationState.postValue(
            (error as? TAErrorException)?.response ?: TechnicalError("99", "Unknown error")
        )
    }) {
        val response = fingerprintService.acceptAuthentication(transactionId, contextId, pin, method)
        mutableValidationState.postValue(response.result)
    }
}
