package app.presentation.base

/**
 * Wraps a value published through LiveData so that it is handled once: the first reader gets it,
 * later readers (after a configuration change, a second observer) get null.
 */
open class NotificationEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
