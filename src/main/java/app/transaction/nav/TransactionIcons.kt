package app.transaction.nav

import app.auth.OobType
import app.auth.TransactionEntity
import com.talnora.ta.whitelabel.v2.R

/**
 * Icon of an operation by its type, the same drawables as the history rows.
 */
fun TransactionEntity.getIconResId(): Int = when (type) {
    // Every other type, including any added later, shows the signature icon.
    OobType.OOBA -> R.drawable.ic_operation_authentication
    OobType.OOBVR -> R.drawable.ic_operation_refusal
    else -> R.drawable.ic_operation_signature
}
