package pending

import app.auth.SdkContextWrapperEntity
import app.auth.TransactionEntity

/**
 * An operation still to validate, with the context the server sent for it.
 */
data class PendingTransaction(
    val transaction: TransactionEntity,
    val contextWrapper: SdkContextWrapperEntity,
)
