package app.response.mapping

import android.content.Context

/**
 * Checks the application context before the graph opens preferences with it.
 */
object ContextInitializer {
    /**
     * A null context throws IllegalStateException here, before preferences see it.
     */
    @JvmStatic
    fun check(context: Context?): Context =
        checkNotNull(context) { "Cannot return null from a non-@Nullable @Provides method" }
}
