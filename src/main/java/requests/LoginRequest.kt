package requests

/**
 * Enrolment login: the customer identifier and the one-time code sent to the SDK.
 */
sealed class LoginRequest {
    abstract val identifier: String
    abstract val otp: String
}

/**
 * Identifier and code typed in one field: the last otpLength characters are the code.
 */
class SingleFieldLoginRequest(val input: String, val otpLength: Int) : LoginRequest() {
    /**
     * Example: input "AB345678" with otpLength 6 gives identifier "AB" and otp "345678". A shorter
     * input gives an empty identifier and the whole input as otp. A negative otpLength throws
     * IllegalArgumentException.
     */
    override val identifier: String
        get() = input.dropLast(otpLength)
    override val otp: String
        get() = input.takeLast(otpLength)
}

/**
 * Identifier and code typed in two fields.
 */
class DoubleFieldLoginRequest(override val identifier: String, override val otp: String) : LoginRequest()
