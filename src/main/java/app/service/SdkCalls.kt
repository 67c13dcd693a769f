package app.service

import app.response.mapping.SdkResponseMapper
import app.resume.StepResult
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.digitalissuing.mob.ta.services.TALogException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KMutableProperty0

/**
 * What every service call does around the SDK: runs it on the IO dispatcher, turns a mapped error
 * code into a TAErrorException and any other code but "00" into a technical error.
 */
internal object SdkCalls {
    const val OK = "00"
    private const val NOT_STARTED = "call to 'resume' before 'invoke' with coroutine"

    /**
     * Starts block on dispatcher (IO unless given) with step as its continuation: returns the block's value,
     * or COROUTINE_SUSPENDED when step will be resumed with it later.
     */
    fun <T> onIo(step: Continuation<Any?>, dispatcher: CoroutineContext = Dispatchers.IO, block: () -> T): Any? {
        // The block blocks, so withContext moves it onto dispatcher.
        val call: suspend () -> Any? = { withContext(dispatcher) { block() } }
        // Started with step as completion: on suspension, step is resumed later with the block's
        // value or failure.
        return call.startCoroutineUninterceptedOrReturn(step)
    }

    /**
     * True when a ResumeStep's state carries the flag its invokeSuspend sets on resumption; the flag
     * is cleared, so the step is reused.
     */
    fun resumed(state: KMutableProperty0<Int>): Boolean {
        // Int.MIN_VALUE is the sign bit. Example: state Int.MIN_VALUE + 1 is flagged, and
        // subtracting the flag leaves 1.
        if (state.get() and Int.MIN_VALUE == 0) {
            return false
        }
        state.set(state.get() - Int.MIN_VALUE)
        return true
    }

    /**
     * The body of a service call run by its ResumeStep (app.resume): in state 0 starts block with
     * onIo and moves to state 1; in state 1 returns the value the step was resumed with.
     */
    fun <T> resume(
        step: Continuation<Any?>,
        state: KMutableProperty0<Int>,
        result: () -> Any?,
        dispatcher: CoroutineContext = Dispatchers.IO,
        block: () -> T,
    ): Any? = when (state.get()) {
        0 -> {
            // State must be 1 before starting, so the resumed step takes the result branch.
            state.set(1)
            onIo(step, dispatcher, block)
        }
        // A failure the step was resumed with is rethrown here.
        1 -> StepResult.unwrap(result())
        else -> throw IllegalStateException(NOT_STARTED)
    }

    /**
     * Returns response when its code is "00"; otherwise throws the mapped error, logged first.
     */
    fun checked(response: SdkCommonResponse, logger: ErrorLog): SdkCommonResponse {
        // A status error wins over an auth failure when both map.
        val error = SdkResponseMapper.mapStatusError(response) ?: SdkResponseMapper.mapAuthFailure(response)
        if (error != null) {
            // A null code or label is logged as an empty string.
            ErrorLog.log(TALogException(response.sdkReturnCode.orEmpty(), response.sdkReturnLabel.orEmpty()))
            throw TAErrorException(error)
        }
        // A null code also lands here, as it is not "00".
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
