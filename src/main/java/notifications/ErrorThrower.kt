package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channels the application registered before, so that they can be replaced.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ErrorThrower {
    fun findChannel(notificationManager: NotificationManager): NotificationChannel? =
        notificationManager.notificationChannels.firstOrNull()

    fun clearChannels(notificationManager: NotificationManager) {
        // Deletes every channel this app has registered, whoever created it.
        for (channel in notificationManager.notificationChannels) {
            notificationManager.deleteNotificationChannel(channel.id)
        }
    }
}
