package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * The application's notification channel (API 26 and up).
 */
object ChannelCompat {
    /**
     * Notification channels exist from API 26 only.
     */
    fun ensureAvailable() {
        // Throws IllegalStateException below API 26, where NotificationChannel does not exist.
        // Call this before create.
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }

    /**
     * The channel of the operations the bank sends: they wait for the user, so it alerts.
     */
    fun create(name: String, id: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
}
