/*
 * Encodes the PIN key string with the mapper's incremented-digits step, looks the result up in the
 * PIN repository, and reports PinAcceptedState only on TAOk. createPin runs this in the caller's
 * coroutine rather than launching it.
 */
package app.pin

import app.auth.TAOk
import app.response.mapping.SdkResponseMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class LookupCoroutine(
    private val target: CreatePinCodeViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val incrementedKey = SdkResponseMapper.encodeIncrementedDigits(key)
        val taResponse = target.pinRepository.lookup(incrementedKey)

        if (taResponse.result is TAOk) {
            target.handleAction(PinAcceptedState)
        }
    }
}

/**
 * Sends the confirmed PIN, as key positions, to the server.
 */
suspend fun CreatePinCodeViewModel.createPin(keyboardPositions: String) {
    // invoke runs inline, so any exception reaches createPin's caller.
    LookupCoroutine(this, keyboardPositions).invoke(viewModelScope)
}
