package errors

/**
 * Why a WLTAException was raised; WLTAException takes one but keeps nothing of it.
 */
class ErrorReason
