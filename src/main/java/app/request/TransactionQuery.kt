package app.request

/**
 * Which transactions to list: the ones waiting for the user (PENDING, also DEFAULT) or those
 * already answered (HISTORY). status is the SDK's name for the list.
 */
enum class TransactionQuery(val status: String) {
    PENDING("PENDING"),
    HISTORY("HISTORY"),
    ;

    companion object {
        @JvmField
        val DEFAULT = PENDING
    }
}
