package app.onboarding.activation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.presentation.base.TaProfileViewModel
import app.resume.ProfileRepository
import app.auth.TechnicalError
import app.auth.TaInitChangePinOk
import app.common.PinState
import base.Event
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import java.io.IOException

class ActivationViewModel(
    val repository: ProfileRepository
) : TaProfileViewModel() {

    /**
     * Set only when initChangePin returns a keyboard; reading it earlier throws.
     */
    lateinit var initialState: CheckPinAction
    @JvmField
    var currentState: PinState? = null
    val mutableState: MutableLiveData<PinState> = MutableLiveData()
    val state: MutableLiveData<PinState> = mutableState
    @JvmField
    val events: MutableLiveData<Event<PinChangeAction>> = MutableLiveData()

    init {
        // Case 0 makes every failure of this initial load visible to the user.
        val onFailure = FlowErrorHandler(this, 0)
        launchInScope(viewModelScope, { onFailure(it as? WLTAException ?: WLTAException(null, it as? IOException)) }) {
            emitEvent(NoOpPinAction.loading)
            val initPinResult = repository.initChangePin()
            val result = initPinResult.result
            // A result of another type is shown as a technical error.
            if (result is TaInitChangePinOk) {
                val keyboard = result.keyboardValue
                if (keyboard == null) {
                    emitEvent(ShowTAErrorAction(TechnicalError("99", "MISSING KEYBOARD")))
                } else {
                    val newState = CheckPinAction(keyboard)
                    initialState = newState
                    currentState = newState
                    emitEvent(LoadKeyboardAction(keyboard))
                }
            } else {
                emitEvent(ShowTAErrorAction(TechnicalError("99", "UNEXPECTED RESULT")))
            }
        }
    }

    fun emitEvent(event: PinChangeAction) {
        // Each event is emitted in its own coroutine on the view model scope.
        viewModelScope.launch(Dispatchers.Main, block = PinChangeCoroutine(this, event, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Posts what the screen shows next: a refused new PIN or the step to confirm it.
     */
    fun handleAction(action: PinChangeAction) {
        emitEvent(action)
    }

    /**
     * A failed PIN call: while the current PIN is asked a wrong one may be entered again; after
     * that the refusals of the new PIN are the recoverable ones.
     */
    fun handleError(exception: WLTAException) {
        FlowErrorHandler(this, if (currentState is CheckPinAction) 2 else 1)(exception)
    }

    /**
     * Checks the current PIN with the server; its answer brings the keyboard for the new one.
     */
    suspend fun verifyCurrentPin(keyboardPositions: String) {
        loadKeyboard(this, keyboardPositions)
    }

    /**
     * Sends the confirmed new PIN to the server.
     */
    suspend fun changePin(keyboardPositions: String) {
        verifyPin(this, keyboardPositions)
    }

    /**
     * Starts the change over from the current PIN, with the keyboard of the first step.
     */
    fun resetState() {
        if (currentState != null) {
            currentState = initialState
        }
    }

    // Goes back from the confirmation step to entering the new pin with the same keyboard.
    fun showPinConfirmation() {
        val current = currentState ?: return
        // Assumes the current state is ConfirmNewPin; any other non-null state makes the cast
        // throw.
        val newState = EnterNewPinAction((current as ConfirmNewPinAction).keyboard)
        currentState = newState
    }
}
