package app.notification

/**
 * A push message of the bank: the operation it announces, the customer and profile it is for, and
 * the text to show.
 */
data class NotificationPayload(
    val transactionUid: String,
    val customerUid: String?,
    val seaId: String?,
    val title: String?,
    val body: String?,
)
