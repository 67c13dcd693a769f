package login

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import results.AuthResult

/**
 * What the login presenter posts to its screens.
 */
sealed class LoginEvent

/**
 * Progress of the status check that follows a login.
 */
sealed class LoginNotifyEvent : LoginEvent() {
    /**
     * These are singletons, so screens can match them with when.
     */
    object Processing : LoginNotifyEvent()
    object Done : LoginNotifyEvent()
}

/**
 * The context of a transaction found for a login by fingerprint.
 */
data class LoginResult(
    val error: String,
    val warning: String,
    val id: String,
    val context: String?,
    val contextId: String?,
    val transactionType: String?,
    val keyboardValue: String,
    val isFingerprintSig: Boolean,
) : LoginEvent()

/**
 * Carries a result from the authentication layer, unlike LoginError, which wraps an exception.
 */
data class LoginTAError(val taError: AuthResult) : LoginEvent()

data class LoginError(val exception: WLTAException) : LoginEvent()

/**
 * The biometry offer of the onboarding: declined, asked for, or registered with the server.
 */
sealed class BiometryEvent : LoginEvent() {
    /**
     * handleEvent launches a step only for ACTIVATE. SKIP and ACTIVATED are posted as they are.
     */
    object SKIP : BiometryEvent()
    object ACTIVATE : BiometryEvent()
    object ACTIVATED : BiometryEvent()
}

/**
 * One step of the login presenter, run in its scope.
 */
interface CoroutineInvoke {
    /**
     * This is a suspend operator, so a step is run as step() inside a coroutine.
     */
    suspend operator fun invoke()
}
