package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.base.TaProfileViewModel
import auth.AuthService
import base.Event
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.TransactionRepository
import timber.log.Timber

/**
 * Presenter of the biometry offer and of the logins that follow it: each outcome is posted once
 * on state.
 */
class LoginPresenter(
    val repository: TransactionRepository,
) : TaProfileViewModel() {

    /**
     * Each event is wrapped so that a screen handles it only once, even when LiveData delivers the
     * last value again after a view is recreated.
     */
    private val mutableState = MutableLiveData<Event<LoginEvent>>()
    val state: LiveData<Event<LoginEvent>> = mutableState

    /**
     * True once the user accepted biometry on this device.
     */
    private var fingerprintEnabled = false

    val authService: AuthService
        get() = taAuthenticationFactorsService

    fun isFingerprintEnabled(): Boolean = fingerprintEnabled

    /**
     * SKIP is posted back for the screen to leave; ACTIVATE checks the session with the server
     * first and posts ACTIVATED when it is live.
     */
    fun handleEvent(event: BiometryEvent) {
        when (event) {
            BiometryEvent.ACTIVATE -> run(SessionCheckCoroutine(this))
            else -> emit(event)
        }
    }

    fun onSessionValid() {
        // Set before ACTIVATED is posted, so a screen that reads isFingerprintEnabled on that
        // event sees true.
        fingerprintEnabled = true
        emit(BiometryEvent.ACTIVATED)
    }

    /**
     * Posts on the main thread whatever thread the step runs on.
     */
    fun emit(event: LoginEvent) {
        // Launched on Main because setValue throws off the main thread. Since main-thread launches
        // run in order, events keep the order in which emit was called.
        viewModelScope.launch(Dispatchers.Main) {
            mutableState.value = Event(event)
        }
    }

    private fun run(step: CoroutineInvoke) {
        viewModelScope.launch {
            try {
                // Only the step runs on IO. The catch below runs back in the launching context.
                withContext(Dispatchers.IO) { step() }
            } catch (exception: Exception) {
                Timber.e(exception)
                // Any failure that is not a WLTAException is replaced by the generic login error,
                // so its details survive only in the log.
                emit(LoginError(exception as? WLTAException ?: LoginErrorFactory().create()))
            }
        }
    }
}
