/*
 * Builds the navigation action to the transaction validation destination, putting the validation
 * bundle into the arguments Bundle under the key "validationArgs". The Bundle is built again on
 * each read of arguments.
 */
package app.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.presentation.data.TransactionValidationBundle
import java.io.Serializable

data class ActionNavigateTransactionValidation(val validationArgs: TransactionValidationBundle) : NavDirections {

    override val actionId: Int
        get() = R.id.action_navigate_to_transaction_validation

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable. A class implementing neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(TransactionValidationBundle::class.java)) {
                putParcelable("validationArgs", validationArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionValidationBundle::class.java)) {
                putSerializable("validationArgs", validationArgs as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TransactionValidationBundle::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
