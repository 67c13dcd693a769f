package app.service

import app.response.mapping.SdkResponseMapper
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.digitalissuing.mob.ta.services.TALogException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What every service call does around the SDK: runs it on the IO dispatcher, turns a mapped error
 * code into a TAErrorException and any other code but "00" into a technical error.
 */
internal object SdkCalls {
    const val OK = "00"

    /**
     * Starts block on dispatcher (IO unless given) with step as its continuation: returns the block's value,
     * or COROUTINE_SUSPENDED when step will be resumed with it later.
     */
    fun <T> onIo(step: Continuation<Any?>, dispatcher: CoroutineContext = Dispatchers.IO, block: () -> T): Any? {
        val call: suspend () -> Any? = { withContext(dispatcher) { block() } }
        return call.startCoroutineUninterceptedOrReturn(step)
    }

    /**
     * Returns response when its code is "00"; otherwise throws the mapped error, logged first.
     */
    fun checked(response: SdkCommonResponse, logger: ErrorLog): SdkCommonResponse {
        val error = SdkResponseMapper.mapStatusError(response) ?: SdkResponseMapper.mapAuthFailure(response)
        if (error != null) {
            ErrorLog.log(TALogException(response.sdkReturnCode.orEmpty(), response.sdkReturnLabel.orEmpty()))
            throw TAErrorException(error)
        }
        if (response.sdkReturnCode != OK) {
            throw SdkResponseMapper.toErrorException(response, logger)
        }
        return response
    }

    /**
     * The value of the first data entry with this key, or null.
     */
    fun data(response: SdkCommonResponse, key: String): String? =
        response.sdkDataResponseList?.firstOrNull { it.key == key }?.value
}
