package app.activation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.base.TaProfileViewModel
import app.session.SessionManager
import auth.AuthService
import com.alremex.bfi.wta.high.client.TAActivationCallback
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * View model of the profile activation screen: starts the activation with the server, follows its
 * answer and publishes the progress (1 when done, negative when it stopped).
 */
class ActivationViewModel(
    val sessionManager: SessionManager,
    val sessionAuthService: AuthService,
    val authService: AuthService,
) : TaProfileViewModel(), TAActivationCallback {

    /**
     * Float feed for the screen's animation: progress from 0 to 1, 1 on success, -1 when stopped.
     */
    private val mutableUiEvent = MutableLiveData<Float>()
    val uiEventLD: LiveData<Float> = mutableUiEvent

    private val mutableEvents = MutableLiveData<ActivationEvent>()
    val events: LiveData<ActivationEvent> = mutableEvents

    /**
     * Registration status of the last check; null until it ran.
     */
    var activationStatus: MenuItemChecker? = null

    /**
     * Runs once per view model, not per view, so a recreated screen keeps the activation already
     * running.
     */
    init {
        launchSafely(viewModelScope, ActivationErrorHandler(this, 0), ActivationCoroutine(this, this))
    }

    fun service(): AuthService = sessionAuthService

    /**
     * Posts from any thread; progress also goes to the screen's animation.
     */
    fun emit(event: ActivationEvent) {
        // postValue lets SDK callbacks on any thread emit. Posts made close together may merge so
        // that only the last reaches observers.
        mutableEvents.postValue(event)
        // MenuItemChecker maps to -1 while the device is still unregistered and to 1 otherwise.
        // Either failure event maps to -1.
        when (event) {
            is ProgressState -> mutableUiEvent.postValue(event.progress)
            is MenuItemChecker -> mutableUiEvent.postValue(if (event.notRegistered) -1f else 1f)
            is DelayedEmitter, is MenuItemView -> mutableUiEvent.postValue(-1f)
        }
    }

    /**
     * The SDK's answer to the activation.
     */
    override fun onActivationResult(response: SdkCommonResponse) {
        // Handled in viewModelScope, so the work on the answer is cancelled with the view model.
        launchSafely(viewModelScope, ActivationErrorHandler(this, 2), SdkResponseCoroutine(this, response))
    }
}

/**
 * Runs block off the main thread; a failure reaches onError as a WLTAException whose cause is the
 * failure itself.
 */
fun launchSafely(scope: CoroutineScope, onError: (WLTAException) -> Unit, block: suspend (CoroutineScope) -> Unit) {
    // Any throwable becomes a WLTAException. A WLTAException passes as is, an IOException is
    // wrapped, and anything else is first wrapped in an IOException.
    TaProfileViewModel.launchInScope(
        scope,
        { throwable -> onError(throwable as? WLTAException ?: WLTAException(null, throwable as? IOException ?: IOException(throwable))) },
    ) {
        block(this)
    }
}

/**
 * Failure of the final registration check.
 */
class StatusErrorHandler(
    private val target: ActivationViewModel,
    private val enabled: Boolean,
) : (WLTAException) -> Unit {
    override fun invoke(exception: WLTAException) {
        ActivationErrorHandler(target, 1).invoke(exception)
    }
}
