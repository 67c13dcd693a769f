/*
 * Fetches the transaction contexts for one request id from the presenter's repository and turns
 * the response into a single emitted event. A TransactionContextsOK result with a keyboard value
 * yields a LoginResult built from the first context entry. Without a keyboard value a LoginTAError
 * carrying a technical error is emitted, and any other result emits a generic LoginError.
 */
package login

import app.auth.AuthenticationMethod
import app.auth.SdkContextEntity
import app.auth.TransactionContextsOK
import app.auth.TechnicalError

class FingerprintLoginCoroutine(
    private val presenter: LoginPresenter,
    private val requestId: String
): CoroutineInvoke {
    override suspend operator fun invoke() {
        val repo = presenter.repository
        val transactionContextsResponse = repo.getTransactionContexts(requestId)
        when (val transactionContexts = transactionContextsResponse.result) {
            is TransactionContextsOK -> {
                val context = transactionContexts.contextWrapper
                val keyboardValue = context.keyboardValue
                // Takes the first entry without a size check, so an empty context list throws
                // here, before the keyboard check.
                val root: SdkContextEntity = context.contextList[0]
                if (keyboardValue != null) {
                    val contextString = root.context
                    val sdkAuthenticationFactorList =
                        context.sdkAuthenticationFactorList.filterIsInstance<AuthenticationMethod>()
                    // The match is exact and case-sensitive on the name FINGERPRINT.
                    val predicate: (AuthenticationMethod) -> Boolean = { it.name == "FINGERPRINT" }
                    val any = sdkAuthenticationFactorList.any(predicate)

                    val transactionValue = root.transactionTypeValue

                    // Fingerprint signing only applies when the factor is offered and fingerprint is enabled
                    presenter.emit( LoginResult(
                        error = "",
                        warning = "",
                        id = requestId,
                        context = contextString,
                        contextId = root.contextId,
                        transactionType = transactionValue,
                        keyboardValue = keyboardValue,
                        isFingerprintSig = any && presenter.isFingerprintEnabled()
                    ))

                } else {
                    val technicalError =
                        TechnicalError("99", "MISSING KEYBOARD")
                    val loginTAError = LoginTAError(technicalError)
                    presenter.emit( loginTAError)
                }
            }

            else -> {
                // Every non-OK result gets the same factory-built error; the specific result is
                // not inspected.
                val error = LoginErrorFactory().create()
                val loginError = LoginError(error)
                presenter.emit( loginError)
            }
        }

    }
}
