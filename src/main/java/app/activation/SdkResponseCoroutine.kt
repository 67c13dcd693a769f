/*
 * Checks an SDK response before activation continues. A mapped status error or return code "07" is
 * logged when required and thrown as TAErrorException. Any code other than "00" is thrown through
 * the mapper. Code "00" launches PollingCoroutine under ActivationErrorHandler mode 1. Exceptions
 * thrown here propagate out of invoke to its caller.
 */
package app.activation

import androidx.lifecycle.viewModelScope
import app.auth.ActivationError
import app.auth.CheckActivateResponse
import app.auth.TAOk
import app.response.mapping.SdkResponseMapper
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.digitalissuing.mob.ta.services.TALogException
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLog

class SdkResponseCoroutine(
    private val target: ActivationViewModel,
    private val response: SdkCommonResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val auth = target.authService
        val mapResult = SdkResponseMapper.mapStatusError(response)
        // Return code "07" is turned into an activation error when no other error was mapped
        val result = mapResult ?: if (response.sdkReturnCode == "07") {
            ActivationError(
                response.sdkReturnCode,
                response.sdkReturnLabel,
                response.sdkReturnLabel == "ERROR_ACTIVATION_FAILURE"
            )
        } else {
            null
        }
        val logger = auth.logger
        if (result != null) {
            // Mapped status errors are always logged; the "07" error only when it asks for it.
            if ((result as? ActivationError)?.shouldLog != false) {
                // A null code or label is logged as an empty string.
                val error = TALogException(result.code.orEmpty(), result.label.orEmpty())
                ErrorLog.log(error)
            }
            throw TAErrorException(result)
        }
        // This is reached only when nothing was mapped and the code is not "07". For example, "05"
        // is thrown here and "00" continues.
        if (response.sdkReturnCode != "00") {
            throw SdkResponseMapper.toErrorException(response, logger)
        }
        val taResponse = CheckActivateResponse(TAOk(response.sdkReturnCode, response.sdkReturnLabel))
        if (taResponse.result is TAOk) {
            launchSafely(target.viewModelScope, ActivationErrorHandler(target, 1), PollingCoroutine(target))
        } else {
            target.emit(ProgressState(-1.0f))
        }
    }
}
