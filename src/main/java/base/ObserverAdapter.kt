package base

import androidx.lifecycle.Observer

/**
 * Unwraps the one-shot events a screen observes and hands each content once to handler; kind
 * tells which screen built it. Values that are not events are handed on as they are.
 */
class ObserverAdapter(
    private val kind: Int,
    private val handler: (Any) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A handled event gives null, so a re-delivered event never reaches handler again.
        val content = if (value is Event<*>) value.getContentIfNotHandled() else value
        // Plain null values are dropped too.
        if (content != null) {
            handler(content)
        }
    }
}
