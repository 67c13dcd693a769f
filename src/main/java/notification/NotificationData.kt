package notification

/**
 * What the launching intent says about an operation: a deep link gives only its id (first), a push
 * gives its extras (transactionRequesterId, customerId, seaId, title, message). The splash screen
 * opens the operation when seaId, the first value, is there; profileName, the second, names the
 * profile it is for.
 */
class NotificationData(
    val seaId: String?,
    val profileName: String?,
    val profileSeaId: String?,
    val title: String?,
    val message: String?,
)
