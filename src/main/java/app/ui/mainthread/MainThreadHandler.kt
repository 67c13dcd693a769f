/*
 * Builds a main-looper Handler whose messages are posted as asynchronous where the platform allows
 * it, and wraps it as a coroutine dispatcher when the object is first used.
 */
package app.ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread handler context once; a failure is swallowed.
        runCatching { asAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun asAsyncHandler(looper: Looper): Handler {
        // API 28 and later offer the public Handler.createAsync, which is called here by
        // reflection.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            // Older releases use the hidden (Looper, Callback, boolean) constructor with async set
            // to true. If it is missing, a plain synchronous Handler is returned.
            declaredConstructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return declaredConstructor.newInstance(looper, null, true)
    }
}
