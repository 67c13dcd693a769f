/*
 * Describes one navigation step from the secure auth history screen to transaction validation,
 * carrying a TransactionValidationBundle that the navigation library reads through actionId and
 * arguments.
 */
package app.history.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnora.ta.whitelabel.v2.presentation.data.TransactionValidationBundle
import java.io.Serializable

data class NavigateToTransactionValidationAction(
    val validationArgs: TransactionValidationBundle
) : NavDirections {

    override val actionId: Int get() = R.id.action_secure_auth_history_to_validate_transaction

    override val arguments: Bundle get() {
        // A new Bundle is built on every read of arguments.
        val bundle = Bundle()

        when {
            // Parcelable is checked first, so a type implementing both interfaces is stored as a
            // Parcelable; either way the key is "validationArgs".
            Parcelable::class.java.isAssignableFrom(TransactionValidationBundle::class.java) ->
                bundle.putParcelable("validationArgs", validationArgs as Parcelable)
            Serializable::class.java.isAssignableFrom(TransactionValidationBundle::class.java) ->
                bundle.putSerializable("validationArgs", validationArgs as Serializable)
            else -> throw UnsupportedOperationException("${TransactionValidationBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        return bundle
    }

    override fun toString(): String =
        "ActionNavigationSecureAuthHistoryToNavigateTransactionValidation(validationArgs=$validationArgs)"
}
