/*
 * Wraps the app's SDK calls in suspend functions that answer with typed responses. Most public
 * methods hand their continuation to a resume method, which reuses or creates its step, sets the
 * step's delegate and passes the SDK work to SdkCalls.resume. unregisterAf and revokeToken instead
 * run their work directly in withContext. In the work, a raw SdkCommonResponse is first tested for
 * any code or label that has a result type of its own, then goes through checked, and its code and
 * label are copied into TAOk or another result type.
 */
package auth

import app.auth.AlreadyInitializedRegistered
import app.auth.AlreadyRegistered
import app.auth.CancelActivationResponse
import app.auth.CheckSdkNoProfiles
import app.auth.CheckSdkResponse
import app.auth.InitActivationOK
import app.auth.InitRegisterAFSuccess
import app.auth.NotRegistered
import app.auth.PushActivationDataResponse
import app.auth.RegisterPinResponse
import app.auth.TAActivateWithCallbackResponse
import app.auth.TAInitRegisterAFResponse
import app.auth.TAIsAFAvailableResponse
import app.auth.TANotifyResponse
import app.auth.TAOk
import app.auth.TAProfileAlreadyEnrolled
import app.auth.TaInitActivationResponse
import app.auth.UnregisterAfResponse
import app.auth.UnregisterAfSuccess
import app.requests.ActivationRequest
import app.resume.ResumeStepA
import app.resume.ResumeStepB
import app.resume.ResumeStepC
import app.resume.ResumeStepD
import app.resume.ResumeStepE
import app.resume.ResumeStepF
import app.resume.ResumeStepG
import app.resume.ResumeStepH
import app.resume.ResumeStepI
import app.resume.ResumeStepJ
import app.resume.ResumeStepK
import app.service.SdkCalls
import source.DataSource
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLog
import requests.LoginRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The enrolment, activation, PIN registration and biometry calls of the app, made to the TA SDK.
 * Each call runs on the IO dispatcher; a mapped SDK error is thrown as a TAErrorException, which the
 * view models' error handlers turn into error screens.
 *
 * The resume methods are the suspend bodies: each takes its ResumeStep (app.resume) as continuation,
 * starts the SDK call with state 1 and, when resumed by the step, returns the value it was given.
 */
class AuthService(
    private val sdk: DataSource,
    val logger: ErrorLog,
) {

    /**
     * suspendCoroutineUninterceptedOrReturn returns whatever resumeY returns, or suspends the
     * caller when that value is the suspension marker; the other resume-based methods below work
     * the same way.
     */
    suspend fun fetchCheckSdk(): CheckSdkResponse =
        suspendCoroutineUninterceptedOrReturn<CheckSdkResponse> { resumeY(it) }

    /**
     * authenticationFactors picks one of three results: AlreadyRegistered,
     * AlreadyInitializedRegistered or NotRegistered.
     */
    suspend fun getAuthenticationFactors(): TAIsAFAvailableResponse =
        suspendCoroutineUninterceptedOrReturn<TAIsAFAvailableResponse> { resumeB(it) }

    /**
     * The SDK's initRegisterAuthenticationFactor answer comes back wrapped in
     * InitRegisterAFSuccess once it has passed checked.
     */
    suspend fun getSession(): TAInitRegisterAFResponse =
        suspendCoroutineUninterceptedOrReturn<TAInitRegisterAFResponse> { resumeM(it) }

    /**
     * Uses the same TANotifyResponse type as revokeToken, but this call goes through a resume
     * step.
     */
    suspend fun getStatus(): TANotifyResponse =
        suspendCoroutineUninterceptedOrReturn<TANotifyResponse> { resumeQ(it) }

    suspend fun cancelActivation(): CancelActivationResponse =
        suspendCoroutineUninterceptedOrReturn<CancelActivationResponse> { resumeJ(it) }

    /**
     * Checks the SDK before a QR code is scanned; same call as fetchCheckSdk.
     */
    suspend fun loadSession(): CheckSdkResponse =
        suspendCoroutineUninterceptedOrReturn<CheckSdkResponse> { resumeI(it) }

    /**
     * The name may be null and reaches the SDK's initActivation as given.
     */
    suspend fun initActivation(clientApplicationName: String?): TaInitActivationResponse =
        suspendCoroutineUninterceptedOrReturn<TaInitActivationResponse> { resumeF(clientApplicationName, it) }

    /**
     * resumeX takes a nullable request and unwraps it with !!, so this non-null parameter is what
     * keeps that unwrap from throwing.
     */
    suspend fun pushActivationData(request: ActivationRequest): PushActivationDataResponse =
        suspendCoroutineUninterceptedOrReturn<PushActivationDataResponse> { resumeX(request, it) }

    /**
     * Maps the answer the same way as pushActivationData, but activates from the request's
     * identifier and otp.
     */
    suspend fun submitOtpMultiMarket(request: LoginRequest): PushActivationDataResponse =
        suspendCoroutineUninterceptedOrReturn<PushActivationDataResponse> { resumeL(request, it) }

    /**
     * Registers the new PIN, given in its encoded form (SdkResponseMapper.encodeIncrementedDigits).
     */
    suspend fun lookup(pin: String): RegisterPinResponse =
        suspendCoroutineUninterceptedOrReturn<RegisterPinResponse> { resumeN(pin, it) }

    /**
     * Activates the enrolled profile; the SDK reports progress to callback. The other three are
     * optional: the activity for the SDK's prompts, the biometric prompt configuration and a
     * timeout in seconds.
     */
    suspend fun activate(callback: Any?, fragmentActivity: Any?, promptConfiguration: Any?, timeoutSeconds: Int?): TAActivateWithCallbackResponse =
        suspendCoroutineUninterceptedOrReturn<TAActivateWithCallbackResponse> {
            resumeD(callback, fragmentActivity, promptConfiguration, timeoutSeconds, it)
        }

    /**
     * Revokes the biometric authentication factor of the current profile.
     */
    suspend fun unregisterAf(): UnregisterAfResponse = withContext(Dispatchers.IO) {
        // No code or label is singled out here, so every answer goes through checked before its
        // code and label are copied.
        val response = checked(sdk.unregisterAuthenticationFactor())
        UnregisterAfResponse(UnregisterAfSuccess(response.sdkReturnCode, response.sdkReturnLabel))
    }

    /**
     * Unregisters a push token from the SDK.
     */
    suspend fun revokeToken(token: String): TANotifyResponse = withContext(Dispatchers.IO) {
        TANotifyResponse(ok(checked(sdk.revokePushToken(token))))
    }

    /**
     * The continuation is reused only when it is already a ResumeStepA and SdkCalls.resumed
     * reports true for its state; any other continuation is wrapped in a new ResumeStepA. The
     * delegate is set again on every entry, whichever path produced the step. Every resume method
     * below follows the same pattern with its own step type.
     */
    fun resumeY(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepA)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepA(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { checkSdk() }
    }

    /**
     * Pairs with ResumeStepB; the as? cast means a continuation built for another method's step
     * type is never reused here.
     */
    fun resumeB(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepB)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepB(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { authenticationFactors() }
    }

    /**
     * Uses ResumeStepC. Step letters do not follow method letters: for example, resumeQ pairs with
     * ResumeStepD and resumeI with ResumeStepH.
     */
    fun resumeM(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepC)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepC(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) {
            val response = checked(sdk.initRegisterAuthenticationFactor())
            TAInitRegisterAFResponse(InitRegisterAFSuccess(response.sdkReturnCode, response.sdkReturnLabel))
        }
    }

    fun resumeQ(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepD)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepD(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { TANotifyResponse(ok(checked(sdk.notifyStatus()))) }
    }

    fun resumeJ(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepE)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepE(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { CancelActivationResponse(ok(checked(sdk.cancelActivation()))) }
    }

    /**
     * Does the same work as resumeY but with ResumeStepH, so a loadSession continuation is never
     * taken for a fetchCheckSdk one.
     */
    fun resumeI(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepH)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepH(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { checkSdk() }
    }

    /**
     * Besides the code and label, InitActivationOK gets the response data that SdkCalls.data reads
     * under the "keyboard" name.
     */
    fun resumeF(clientApplicationName: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepF)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepF(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) {
            val response = checked(sdk.initActivation(clientApplicationName))
            TaInitActivationResponse(
                InitActivationOK(response.sdkReturnCode, response.sdkReturnLabel, SdkCalls.data(response, KEYBOARD)),
            )
        }
    }

    /**
     * request!! throws NullPointerException on null; pushActivationData, the caller in this class,
     * always passes a non-null request.
     */
    fun resumeX(request: ActivationRequest?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepI)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepI(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { enrolment(sdk.pushActivationData(request!!.activationData)) }
    }

    /**
     * Also unwraps request with !!; enrolment maps the answer the same way as for resumeX.
     */
    fun resumeL(request: LoginRequest?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepJ)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepJ(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { enrolment(sdk.activateByTokenAndCode(request!!.identifier, request.otp)) }
    }

    /**
     * pin!! relies on lookup passing a non-null string.
     */
    fun resumeN(pin: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepK)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepK(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) { RegisterPinResponse(ok(checked(sdk.registerPin(pin!!)))) }
    }

    fun resumeD(
        callback: Any?,
        fragmentActivity: Any?,
        promptConfiguration: Any?,
        timeoutSeconds: Int?,
        continuation: Continuation<*>,
    ): Any? {
        val step = (continuation as? ResumeStepG)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepG(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }) {
            // The answer is checked only after activateWithCallback returns, and no code or label
            // gets a result of its own here.
            val response = sdk.activateWithCallback(callback, fragmentActivity, promptConfiguration, timeoutSeconds)
            TAActivateWithCallbackResponse(ok(checked(response)))
        }
    }

    /**
     * "16" (no profile on the device) is a result of its own here, not an error.
     */
    private fun checkSdk(): CheckSdkResponse {
        val response = sdk.checkSdk()
        // The "16" test comes before checked, so a device without profiles yields
        // CheckSdkNoProfiles with that code and label instead of passing through checked; any
        // other code goes on to checked and TAOk.
        if (response.sdkReturnCode == NO_PROFILES) {
            return CheckSdkResponse(CheckSdkNoProfiles(response.sdkReturnCode, response.sdkReturnLabel))
        }
        return CheckSdkResponse(ok(checked(response)))
    }

    /**
     * The AF_03 answers tell the registration state; on "00" the registered factors are listed.
     */
    private fun authenticationFactors(): TAIsAFAvailableResponse {
        val response = sdk.isAuthenticationFactorRegistered()
        val code = response.sdkReturnCode
        val label = response.sdkReturnLabel
        // Only these three labels under "AF_03" are mapped directly; for example,
        // "ALREADY_INITIALIZED" gives AlreadyInitializedRegistered. An "AF_03" answer with any
        // other label falls through to checked.
        if (code == AF_STATE) {
            when (label) {
                "ALREADY_REGISTERED" -> return TAIsAFAvailableResponse(AlreadyRegistered(code, label))
                "ALREADY_INITIALIZED" -> return TAIsAFAvailableResponse(AlreadyInitializedRegistered(code, label))
                "NOT_REGISTERED" -> return TAIsAFAvailableResponse(NotRegistered(code, label))
            }
        }
        checked(response)
        // A null list, or one without "FINGERPRINT", gives NotRegistered, since the safe call
        // yields null and only == true counts. A list holding "FINGERPRINT" gives
        // AlreadyRegistered with the response's own code and label.
        val registered = response.sdkAuthenticationFactorList?.contains(FINGERPRINT) == true
        return TAIsAFAvailableResponse(if (registered) AlreadyRegistered(code, label) else NotRegistered(code, label))
    }

    /**
     * A profile enrolled before answers with its own label; the screens then skip the PIN
     * creation.
     */
    private fun enrolment(response: SdkCommonResponse): PushActivationDataResponse {
        // The label is tested before checked, so "PROFILE_ALREADY_ENROLLED" becomes
        // TAProfileAlreadyEnrolled whatever its code.
        if (response.sdkReturnLabel == ALREADY_ENROLLED) {
            return PushActivationDataResponse(TAProfileAlreadyEnrolled(response.sdkReturnCode, response.sdkReturnLabel))
        }
        return PushActivationDataResponse(ok(checked(response)))
    }

    /**
     * Every SDK answer without a result type of its own passes through here, with the logger
     * handed along.
     */
    private fun checked(response: SdkCommonResponse): SdkCommonResponse = SdkCalls.checked(response, logger)

    private fun ok(response: SdkCommonResponse): TAOk = TAOk(response.sdkReturnCode, response.sdkReturnLabel)

    /**
     * These are compared by equality with the SDK's return codes, labels and factor names, so they
     * must match exactly; KEYBOARD is the name passed to SdkCalls.data.
     */
    private companion object {
        const val KEYBOARD = "keyboard"
        const val NO_PROFILES = "16"
        const val AF_STATE = "AF_03"
        const val FINGERPRINT = "FINGERPRINT"
        const val ALREADY_ENROLLED = "PROFILE_ALREADY_ENROLLED"
    }
}
