package app.onboarding.credential

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import results.AuthResult

/**
 * Progress of the enrolment by QR code.
 */
class CredentialEvent private constructor(private val name: String) : OnboardingEvent() {
    /**
     * The constructor is private, so only the three named instances exist and they compare by
     * identity.
     */
    override fun toString(): String = "CredentialEvent($name)"

    companion object {
        /** Nothing is running. */
        @JvmField
        val idle = CredentialEvent("idle")

        /** The code is being sent to the server. */
        @JvmField
        val loading = CredentialEvent("loading")

        /** The camera returned no code. */
        @JvmField
        val noQrCode = CredentialEvent("noQrCode")
    }
}

/** The server refused the code. */
data class AuthErrorEvent(val taError: AuthResult) : OnboardingEvent()

/** The code was accepted: the PIN is created next with this keyboard. */
data class ShowKeyboard(val keyboard: String, val profileAlreadyExists: Boolean) : OnboardingEvent()

/** The enrolment failed before the server answered. */
data class ExceptionEvent(val exception: WLTAException) : OnboardingEvent()
