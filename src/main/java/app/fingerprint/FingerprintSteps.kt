package app.fingerprint

import app.auth.AuthenticationMethod
import app.auth.TechnicalError
import app.timing.ShowError
import app.timing.ValidationViewModel
import com.alremex.bfi.wta.protocol.common.SdkDataResponse
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Error path of the fingerprint steps: the server's error is shown as a TA error, anything else as
 * a generic error. mode tells which step failed (0 decrypt, 3 challenge); both end the same way.
 */
class ViewModelErrorHandler(private val viewModel: ValidationViewModel, private val mode: Int) : (Throwable) -> Unit {
    /**
     * mode is not read, so both steps fail alike; any other throwable becomes technical error 99.
     */
    override fun invoke(error: Throwable) {
        when (error) {
            is TAErrorException -> viewModel.emitTAError(error.response)
            is WLTAException -> viewModel.emit(ShowError(error))
            else -> viewModel.emitTAError(TechnicalError("99", "Unknown error"))
        }
    }
}

/**
 * The SDK answered the biometric prompt with a challenge: it is kept, then sent with the
 * fingerprint method to validate the operation under review.
 */
class SendChallengeCoroutine(
    private val viewModel: ValidationViewModel,
    private val challenge: SdkDataResponse,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kept before the send so DecryptDataCoroutine can send the same challenge again.
        viewModel.pendingChallenge = challenge.value
        sendChallenge(viewModel)
    }
}

/**
 * The SDK could not decrypt the data of the last attempt: the kept challenge is sent again.
 */
class DecryptDataCoroutine(
    private val viewModel: ValidationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendChallenge(viewModel)
    }
}

private suspend fun sendChallenge(viewModel: ValidationViewModel) {
    // Without a pending transaction or context nothing is sent and no state is posted.
    val transactionId = viewModel.pendingTransactionId ?: return
    val contextId = viewModel.pendingContextId ?: return
    // A missing challenge is sent as an empty string, not skipped.
    val response = viewModel.fingerprintService.acceptAuthentication(
        transactionId, contextId, viewModel.pendingChallenge.orEmpty(), AuthenticationMethod.FINGERPRINT
    )
    // postValue, so this may run off the main thread; if several values land before it runs,
    // observers see only the last.
    viewModel.mutableValidationState.postValue(response.result)
}
