package app.requests

/**
 * Activation data read from an enrolment QR code, pushed to the SDK as it was scanned.
 */
data class ActivationRequest(val activationData: String)
