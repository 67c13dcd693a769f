package base

/**
 * One-shot wrapper for a value posted through LiveData: the first observer that asks for the
 * content gets it, later deliveries (a re-subscribed observer, a recreated view) get null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            // Set before returning, so only the first caller gets the content.
            hasBeenHandled = true
            content
        }

    /**
     * Ignores the flag and does not set it.
     */
    fun peekContent(): T = content
}
