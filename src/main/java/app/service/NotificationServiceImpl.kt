package app.service

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notification.NotificationPayload

/**
 * Shows a push message as a system notification when no screen is there to take it. Tapping it
 * opens the app with the operation's id and profile in the intent.
 */
class NotificationServiceImpl(
    private val context: Context,
    private val channelId: String,
) {
    fun handle(payload: NotificationPayload) {
        val notifications = NotificationManagerCompat.from(context)
        if (!notifications.areNotificationsEnabled()) {
            return
        }
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(payload.title)
            .setContentText(payload.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            launch.putExtra(EXTRA_TRANSACTION_ID, payload.transactionUid)
            launch.putExtra(EXTRA_SEA_ID, payload.seaId)
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    payload.transactionUid.hashCode(),
                    launch,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
        }
        try {
            notifications.notify(payload.transactionUid.hashCode(), builder.build())
        } catch (e: SecurityException) {
            // The notification permission was withdrawn meanwhile: nothing is shown.
        }
    }

    private companion object {
        const val EXTRA_TRANSACTION_ID = "transactionId"
        const val EXTRA_SEA_ID = "seaId"
    }
}
