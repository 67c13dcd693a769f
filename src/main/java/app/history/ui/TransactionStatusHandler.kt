/*
 * Fetches a transaction's contexts and decides whether the transaction can be validated. When a
 * keyboard value is present, it emits GoToValidation carrying the first context, the keyboard, a
 * biometric flag, an icon and an optional requestor app URL. Without a keyboard, it reads the
 * first context's status metadata and reports the transaction as cancelled, timed out or broken.
 * It also runs as a suspend function of a CoroutineScope, which it ignores.
 */
package app.history.ui

import app.auth.TechnicalError
import app.auth.TimeoutError
import app.auth.TransactionContextsOK
import app.auth.TransactionEntity
import app.auth.TransactionNoLongerAvailable
import app.auth.SdkContextEntity
import app.auth.AuthenticationMethod
import app.auth.TAMetaContext
import app.transaction.nav.getIconResId
import kotlinx.coroutines.CoroutineScope
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException

class TransactionStatusHandler(
    private val presenter: TransactionHistoryViewModel,
    private val request: TransactionEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle()

    suspend fun handle() {
        presenter.emit(SimpleEvent.LOADING)

        val result = presenter.transactionService.getTransactionContexts(request.transactionId)
        if (result.result !is TransactionContextsOK) {
            presenter.emit(ShowError(WLTAException()))
            return
        }

        val wrapper = result.result.contextWrapper
        val keyboard = wrapper.keyboardValue
        val tx = wrapper.contextList[0] as SdkContextEntity

        // Without a keyboard the transaction cannot be validated, so report its status instead
        if (keyboard == null) {
            // Collects every entry with the status key. For example, statuses [TIMEOUT, CANCELED]
            // give the cancelled event because that case is tested first.
            val status = tx.sdkMetaContextList?.filterIsInstance<TAMetaContext>()?.filter { it.key == "status" }
            when {
                status?.isNotEmpty() == true && status.any { it.value == "CANCELED" } ->
                    presenter.emit(ShowTransactionAlreadyValidated(TransactionNoLongerAvailable("93", "Transaction cancelled")))
                status?.isNotEmpty() == true && status.any { it.value == "TIMEOUT" } ->
                    presenter.emit(ShowTransactionExpired(TimeoutError("97", "Transaction timed out")))
                else ->
                    presenter.emit(ShowTAError(TechnicalError("99", "MISSING KEYBOARD")))
            }
            return
        }

        // Biometry is offered only when three things hold: a factor named exactly FINGERPRINT is
        // accepted, the presenter reports authentication factors, and biometry is activated in the
        // configuration. Any one false gives false.
        val biometricAuth =
            wrapper.sdkAuthenticationFactorList.filterIsInstance<AuthenticationMethod>().any { it.name.equals("FINGERPRINT") } &&
            presenter.hasAuthenticationFactors() &&
            presenter.configuration.isBiometryActivated

        val title = request.transactionTitle ?: ""
        val icon = request.getIconResId()
        // Null when there is no metadata list or no entry has this key.
        val url = tx.sdkMetaContextList?.filterIsInstance<TAMetaContext>()?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value

        presenter.emit(GoToValidation(
            title, request.transactionDateValue, request.transactionId,
            tx.context, tx.contextId, tx.transactionTypeValue,
            keyboard, biometricAuth, icon, url
        ))
    }
}
