/*
 * Turns the SDK's transaction calls into suspend functions that return the app's response types.
 * Each public suspend function passes its arguments and its own continuation to the matching
 * resume method. That method reuses or creates a ResumeStep and hands SdkCalls.resume a block that
 * calls the DataSource on the handle's dispatcher. Every block passes the raw SdkCommonResponse
 * through checked, then copies its return code and label into an OK object. The transaction and
 * context calls also map lists, dates and meta contexts into entities.
 */
package messaging

import app.auth.AuthenticationMethod
import app.auth.RefuseAuthenticationOk
import app.auth.RefuseAuthenticationResponse
import app.auth.SdkContextEntity
import app.auth.SdkContextWrapperEntity
import app.auth.TAAcceptAuthenticationOK
import app.auth.TAAcceptAuthenticationResponse
import app.auth.TAMetaContext
import app.auth.TaInitAuthenticationOk
import app.auth.TaInitAuthenticationResponse
import app.auth.TransactionContextsOK
import app.auth.TransactionContextsResponse
import app.auth.TransactionEntity
import app.auth.TransactionsOK
import app.auth.TransactionsResponse
import app.request.TransactionQuery
import app.resume.ResumeStepU
import app.resume.ResumeStepV
import app.resume.ResumeStepW
import app.resume.ResumeStepX
import app.resume.ResumeStepY
import app.scheduling.ServiceHandle
import app.service.SdkCalls
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import com.alremex.bfi.wta.protocol.common.SdkMetaContext
import logging.ErrorLog
import source.DataSource
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The operations the bank sends to the user, read and answered through the SDK: the pending and
 * past transactions, their contexts, and the validation (with PIN or fingerprint) or refusal of
 * one.
 *
 * The resume methods are the suspend bodies: each takes its ResumeStep (app.resume) as
 * continuation, starts the SDK call with state 1 and, when resumed by the step, returns the value it
 * was given.
 */
class TransactionRepository(
    private val source: DataSource,
    private val handle: ServiceHandle,
) {
    /**
     * Handed to SdkCalls.checked with every response, so all five operations share it.
     */
    private val logger = ErrorLog()

    /**
     * suspendCoroutineUninterceptedOrReturn treats COROUTINE_SUSPENDED returned by the resume
     * method as a suspension and any other value as the result, so the resume method's return
     * value decides both.
     */
    suspend fun getTransactions(query: TransactionQuery): TransactionsResponse =
        suspendCoroutineUninterceptedOrReturn<TransactionsResponse> { resumeD(query, it) }

    suspend fun getTransactionContexts(transactionId: String): TransactionContextsResponse =
        suspendCoroutineUninterceptedOrReturn<TransactionContextsResponse> { resumeK(transactionId, it) }

    suspend fun initAuthentication(transactionId: String): TaInitAuthenticationResponse =
        suspendCoroutineUninterceptedOrReturn<TaInitAuthenticationResponse> { resumeV(transactionId, it) }

    suspend fun refuseAuthentication(transactionId: String, contextId: String): RefuseAuthenticationResponse =
        suspendCoroutineUninterceptedOrReturn<RefuseAuthenticationResponse> { resumeA(transactionId, contextId, it) }

    /**
     * Validates the operation; pin is the encoded PIN (SdkResponseMapper.encodeIncrementedDigits),
     * unused with the fingerprint.
     */
    suspend fun acceptAuthentication(
        transactionId: String,
        contextId: String,
        pin: String,
        method: AuthenticationMethod,
    ): TAAcceptAuthenticationResponse =
        suspendCoroutineUninterceptedOrReturn<TAAcceptAuthenticationResponse> {
            resumeO(transactionId, contextId, pin, method, it)
        }

    /**
     * Body of getTransactions; query must be non-null by the time the block runs, since query!!
     * throws otherwise.
     */
    fun resumeD(query: TransactionQuery?, continuation: Continuation<*>): Any? {
        // A ResumeStepV whose state SdkCalls.resumed accepts is reused with its stored result. Any
        // other continuation, including a step of another type, is wrapped in a new ResumeStepV.
        val step = (continuation as? ResumeStepV)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepV(this, continuation)
        // Set on both paths, so a reused step also points at this repository.
        step.delegate = this
        // SdkCalls.resume gets the step, its state, a reader of the stored result, the dispatcher
        // for the block, and the block whose value is the response.
        return SdkCalls.resume(step, step::state, { step.result }, handle.dispatcher) {
            // The query's status selects which transactions the SDK returns; a null query throws
            // here.
            val response = checked(source.getTransactions(query!!.status))
            // A null list gives no transactions. transactionDate is kept twice: parsed to a Date,
            // null when neither pattern fits, and as the raw string.
            val transactions = response.sdkTransactionInfosList.orEmpty().map { transaction ->
                TransactionEntity(
                    transaction.transactionId,
                    transaction.transactionTitle,
                    transaction.logo,
                    parseDate(transaction.transactionDate),
                    transaction.transactionStatus,
                    transaction.transactionType,
                    transaction.transactionDate,
                    metaContexts(transaction.sdkMetaContextList),
                )
            }
            TransactionsResponse(TransactionsOK(response.sdkReturnCode, response.sdkReturnLabel, transactions))
        }
    }

    /**
     * Same pattern with ResumeStepW; checking and mapping happen in contexts.
     */
    fun resumeK(transactionId: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepW)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepW(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, handle.dispatcher) { contexts(source.getTransactionContexts(transactionId!!)) }
    }

    /**
     * Same pattern with ResumeStepY; only the return code and label are kept from the response.
     */
    fun resumeV(transactionId: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepY)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepY(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, handle.dispatcher) {
            val response = checked(source.initAuthentication(transactionId!!))
            TaInitAuthenticationResponse(TaInitAuthenticationOk(response.sdkReturnCode, response.sdkReturnLabel))
        }
    }

    /**
     * Same pattern with ResumeStepU; both ids must be non-null or !! throws inside the block.
     */
    fun resumeA(transactionId: String?, contextId: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepU)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepU(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, handle.dispatcher) {
            val response = checked(source.refuseAuthentication(transactionId!!, contextId!!))
            RefuseAuthenticationResponse(RefuseAuthenticationOk(response.sdkReturnCode, response.sdkReturnLabel))
        }
    }

    /**
     * Same pattern with ResumeStepX; the ids and the method must be non-null.
     */
    fun resumeO(
        transactionId: String?,
        contextId: String?,
        pin: String?,
        method: AuthenticationMethod?,
        continuation: Continuation<*>,
    ): Any? {
        val step = (continuation as? ResumeStepX)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepX(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, handle.dispatcher) {
            // A null pin is sent as an empty string, and the method is sent as its value string.
            val response = checked(source.acceptAuthentication(transactionId!!, contextId!!, pin.orEmpty(), method!!.value))
            TAAcceptAuthenticationResponse(TAAcceptAuthenticationOK(response.sdkReturnCode, response.sdkReturnLabel))
        }
    }

    /**
     * The value checked returns is ignored here, and the original response is mapped.
     */
    private fun contexts(response: SdkCommonResponse): TransactionContextsResponse {
        checked(response)
        val contexts = response.sdkContextList.orEmpty().map { context ->
            SdkContextEntity(
                context.contextId,
                context.transactionId,
                context.context,
                context.transactionDate,
                parseDate(context.transactionDate),
                context.transactionType,
                metaContexts(context.sdkMetaContextList),
            )
        }
        // Factors the SDK names but the app does not know are left out.
        val factors = response.sdkAuthenticationFactorList.orEmpty().mapNotNull { name ->
            AuthenticationMethod.values().firstOrNull { it.name == name || it.value == name }
        }
        // A factor string matches an enum constant by its name or its value, so either spelling
        // maps to the same constant; if several match, the first in declaration order wins.
        // SdkCalls.data reads the response's entry under KEYBOARD, and that value opens the
        // wrapper.
        val wrapper = SdkContextWrapperEntity(SdkCalls.data(response, KEYBOARD), contexts, factors)
        return TransactionContextsResponse(TransactionContextsOK(response.sdkReturnCode, response.sdkReturnLabel, wrapper))
    }

    /**
     * A null meta context list becomes an empty list, never null.
     */
    private fun metaContexts(list: List<SdkMetaContext>?): List<TAMetaContext> =
        list.orEmpty().map { TAMetaContext(it.key, it.value) }

    /**
     * The SDK's dates, with or without seconds; null when absent or in another form.
     */
    private fun parseDate(value: String?): Date? {
        if (value == null) return null
        // Patterns are tried in order. A value with seconds parses with the first pattern. A value
        // with only hours and minutes makes the first pattern throw ParseException and parses with
        // the second.
        for (pattern in DATE_PATTERNS) {
            try {
                // A new formatter is made for each attempt because SimpleDateFormat keeps mutable
                // state. Locale.US keeps parsing independent of the device locale, and
                // parse(String) ignores any text after the part it matched.
                return SimpleDateFormat(pattern, Locale.US).parse(value)
            } catch (e: ParseException) {
                // next pattern
            }
        }
        // Reached only when every pattern threw.
        return null
    }

    private fun checked(response: SdkCommonResponse): SdkCommonResponse = SdkCalls.checked(response, logger)

    private companion object {
        const val KEYBOARD = "keyboard"
        // The pattern with seconds must come first. With the shorter pattern first, a value with
        // seconds would parse there and lose its seconds, since the trailing text is ignored.
        val DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm")
    }
}
