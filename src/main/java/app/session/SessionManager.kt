package app.session

import app.time.TimingSource

/**
 * Short-lived session of a screen: the token and the activation code the SDK handed over, kept for
 * timeoutSeconds after they were stored. The code is read once.
 */
class SessionManager(val timeoutSeconds: Int, private val timingSource: TimingSource) {
    private var sessionToken: String? = null
    private var code: String? = null
    private var storedAt = 0L

    @Synchronized
    fun start(sessionToken: String?, code: String?) {
        this.sessionToken = sessionToken
        this.code = code
        // Each start resets the window, even when both values are null.
        storedAt = timingSource.nowMillis()
    }

    @Synchronized
    fun getSessionToken(): String? = if (expired()) null else sessionToken

    @Synchronized
    fun readCode(): String? {
        val value = if (expired()) null else code
        // The code is cleared even when expired, so a second read always gives null.
        code = null
        return value
    }

    /**
     * Strictly greater: with timeoutSeconds 30, a read 30000 ms after start still succeeds.
     */
    private fun expired(): Boolean = timingSource.nowMillis() - storedAt > timeoutSeconds * 1000L
}
