/*
 * Turns failures from SettingsViewModel coroutines into UI events. Each throwable is logged and
 * unwrapped one level from WLTAException. Anything that is not a TA error response is reported as
 * a generic error. TA responses are then dispatched by mode: mode 2 maps biometric factor errors
 * to ValidationEvent values, mode 3 retries authentication-required errors, and other modes show
 * the TA error.
 */
package app.transaction

import androidx.lifecycle.viewModelScope
import app.auth.AFNotAvailableError
import app.auth.DeviceHasNoFingerprintsError
import app.auth.DeviceNotSecuredAfError
import app.auth.HardwareUnavailableError
import app.auth.InvalidBiometricKeysError
import app.auth.OSTooOldForAFError
import app.auth.TAAuthenticationRequiredError
import app.presentation.base.TaProfileViewModel
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import timber.log.Timber

/**
 * Error callback for [SettingsViewModel] coroutines; [mode] selects how TA error responses become events.
 */
class ValidationErrorMapper(
    private val viewModel: SettingsViewModel,
    private val mode: Int
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
        // A WLTAException whose wrapped value is null is checked as itself.
        val exception = (e as? WLTAException)?.wrapped ?: e
        if (exception !is TABaseResponses.TAErrorException) {
            // A throwable that is a WLTAException is passed on as is. Any other non-TA throwable
            // is replaced by a new WLTAException.
            viewModel.sendEvent(ShowError(e as? WLTAException ?: WLTAException()))
            return
        }
        val response = exception.response
        when (mode) {
            // The no-fingerprints and not-secured errors share the deviceNotSecured event.
            // Responses not listed here fall through to ShowTAError.
            2 -> when (response) {
                is AFNotAvailableError -> viewModel.sendEvent(ValidationEvent.afNotAvailable)
                is OSTooOldForAFError -> viewModel.sendEvent(ValidationEvent.osTooOldForAf)
                is DeviceHasNoFingerprintsError, is DeviceNotSecuredAfError ->
                    viewModel.sendEvent(ValidationEvent.deviceNotSecured)
                is HardwareUnavailableError -> viewModel.sendEvent(ValidationEvent.hardwareUnavailable)
                is InvalidBiometricKeysError -> viewModel.sendEvent(ValidationEvent.invalidBiometricKeys)
                else -> viewModel.sendEvent(ShowTAError(response))
            }

            // Mode 3 retries by loading the transaction context for the reference the error carries
            // in its label; its own errors use mode 1, which just shows the TA error, so this
            // cannot loop.
            3 -> if (response is TAAuthenticationRequiredError) {
                val customerRef = response.label
                // The retry runs in the view model's scope, so it continues after invoke returns
                // and is cancelled with the view model.
                TaProfileViewModel.launchInScope(viewModel.viewModelScope, ValidationErrorMapper(viewModel, 1)) {
                    viewModel.loadTransactionContext(customerRef)
                }
            } else {
                viewModel.sendEvent(ShowTAError(response))
            }

            else -> viewModel.sendEvent(ShowTAError(response))
        }
    }
}
