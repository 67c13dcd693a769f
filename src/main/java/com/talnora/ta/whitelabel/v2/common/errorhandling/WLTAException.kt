package com.talnora.ta.whitelabel.v2.common.errorhandling

import errors.ErrorReason

import java.io.IOException

/**
 * Both arguments are optional; the message is always empty and reason is not kept.
 */
class WLTAException(
	reason: ErrorReason? = null,
	cause: IOException? = null
) : IOException("", cause) {
	/**
	 * The passed IOException; the same object as Throwable.cause.
	 */
	val wrapped: IOException? = cause
}
