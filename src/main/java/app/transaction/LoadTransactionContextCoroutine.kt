/*
 * Fetches the transaction contexts for a customer reference and turns the result into one event on
 * the view model. A present keyboard value leads to validation navigation, a missing one to a TA
 * error, and any other response to a generic error. ValidationErrorMapper's mode 3 calls this as
 * its retry.
 */
package app.transaction

import app.auth.AuthenticationMethod
import app.auth.SdkContextEntity
import app.auth.TransactionContextsOK
import app.auth.TechnicalError
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

internal suspend fun SettingsViewModel.loadTransactionContext(customerRef : String) {
    when(val response = repository.getTransactionContexts(customerRef).result){
        is TransactionContextsOK -> {
            val context = response.contextWrapper
            val keyboardType = context.keyboardValue
            // Only the first context is used. An empty list throws here, before the keyboard
            // check, and so does an element that is not an SdkContextEntity.
            val transactionContext = context.contextList[0] as SdkContextEntity
            if (keyboardType != null) {
                // contextId is read from the entity's context field and reference from its
                // contextId field. They are passed to GoToValidation in that order.
                val contextId = transactionContext.context
                val type = transactionContext.transactionTypeValue
                val reference = transactionContext.contextId
                // Fingerprint is offered only when the server lists a FINGERPRINT factor and
                // hasAuthenticationFactors() also returns true. Without the server entry the local
                // check is skipped.
                val droidIsLockedForFingerPrint = context.sdkAuthenticationFactorList.filterIsInstance<AuthenticationMethod>().any { factor -> factor.name == "FINGERPRINT" }
                val fingerprintIsAvailable =
                    if (droidIsLockedForFingerPrint) hasAuthenticationFactors() else false
                sendEvent(
                    GoToValidation(
                        "",
                        "",
                        customerRef,
                        contextId,
                        reference,
                        type,
                        keyboardType,
                        fingerprintIsAvailable
                    )
                )
            } else {
                sendEvent(ShowTAError(TechnicalError("99", "MISSING KEYBOARD")))
                return
            }
        }
        else ->                 sendEvent(ShowError(WLTAException()))
    }
}
