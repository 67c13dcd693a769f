package app.transaction.nav

import app.auth.OobType
import app.auth.TransactionEntity

/**
 * Icon of an operation by its type, the same drawables as the history rows.
 */
fun TransactionEntity.getIconResId(): Int = when (type) {
    OobType.OOBA -> 2131230882
    OobType.OOBVR -> 2131230910
    else -> 2131230914
}
