package app.service

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notification.NotificationPayload

/**
 * Shows a push message as a system notification when no screen is there to take it. Tapping it
 * opens the app with the operation's id, customer, profile and text in the intent.
 */
class NotificationServiceImpl(
    private val context: Context,
    private val channelId: String,
) {
    fun handle(payload: NotificationPayload) {
        val notifications = NotificationManagerCompat.from(context)
        // With notifications disabled, nothing is built and no intent is created.
        if (!notifications.areNotificationsEnabled()) {
            return
        }
        // A small icon is required. An app icon id of 0 means none, so the system info icon stands
        // in.
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(payload.title)
            .setContentText(payload.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        // Without a launch activity, the notification is still shown but tapping does nothing.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            launch.putExtra(EXTRA_TRANSACTION_ID, payload.transactionUid)
            launch.putExtra(EXTRA_CUSTOMER_ID, payload.customerUid)
            launch.putExtra(EXTRA_SEA_ID, payload.seaId)
            launch.putExtra(EXTRA_TITLE, payload.title)
            launch.putExtra(EXTRA_MESSAGE, payload.body)
            // The request code comes from the transaction uid's hash, so the same transaction
            // reuses its PendingIntent. FLAG_UPDATE_CURRENT replaces its extras. Two uids with
            // equal hashes share one.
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
            // Same id rule: a new message for the same transaction replaces the one shown.
            notifications.notify(payload.transactionUid.hashCode(), builder.build())
        } catch (e: SecurityException) {
            // The notification permission was withdrawn meanwhile: nothing is shown.
        }
    }

    private companion object {
        // The names SplashScreenFragment reads a tapped notification's fields under.
        const val EXTRA_TRANSACTION_ID = "transactionRequesterId"
        const val EXTRA_CUSTOMER_ID = "customerId"
        const val EXTRA_SEA_ID = "seaId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_MESSAGE = "message"
    }
}
