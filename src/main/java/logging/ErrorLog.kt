package logging

import timber.log.Timber

/**
 * Where the SDK layer's errors are logged; the services hold one and pass it on to the mapping of
 * SDK errors.
 */
open class ErrorLog {
    companion object {
        @JvmStatic
        fun log(error: Throwable) {
            // Timber drops the error when no tree is planted.
            Timber.e(error)
        }
    }
}
