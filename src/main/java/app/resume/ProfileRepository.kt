/*
 * Wraps DataSource SDK calls as suspend functions that return the app's response types. Each
 * suspend entry point hands its caller's continuation to a resume method, which picks or creates
 * that method's ResumeStep and lets SdkCalls.resume run the blocking call on the dispatcher and
 * later return the value the step was resumed with. Every SDK answer goes through checked, so a
 * code other than "00" becomes a thrown error before any mapping; the one exception is "16" in
 * profiles. updateMarket and checkSession skip the steps and use withContext. An instance with no
 * source throws IllegalStateException from sdk() on its first SDK call.
 */
package app.resume

import android.os.Build
import app.auth.ChangePinOk
import app.auth.ChangePinResponse
import app.auth.CheckPinOk
import app.auth.CheckPinResponse
import app.auth.CheckSdkResponse
import app.auth.CompleteProfileInformation
import app.auth.ProfileInfoResponse
import app.auth.ProfilesForAppName
import app.auth.ProfilesForAppNameResponse
import app.auth.ProfilesNamesForAppNameResponseList
import app.auth.ProfilesNoProfilesFound
import app.auth.ProfilesResponse
import app.auth.ProfilesResponseList
import app.auth.TAMetaContext
import app.auth.TAOk
import app.auth.TAProfile
import app.auth.TAProfileInfo
import app.auth.TaInitChangePinOk
import app.auth.TaInitChangePinResponse
import app.auth.TerminalInformation2
import app.auth.UpdateProfileInfoResponse
import app.scheduling.ServiceHandle
import app.service.SdkCalls
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse
import fingerprint.FingerprintRequests
import fingerprint.ProfileSourceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLog
import requests.MarketRequest
import requests.TaRequestOptions
import source.DataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The profiles of the device and the PIN change, read and written through the SDK.
 *
 * One class serves the graph in three forms, told apart by kind: the profile repository (over the
 * profile data source), the PIN change repository of the PIN screens (over the fingerprint requests'
 * source, kind 0) and the component's view model keys with their factory (kind 28), which makes no
 * SDK call.
 *
 * The resume methods are the suspend bodies: each takes its ResumeStep as continuation, starts the
 * SDK call with state 1 and, when resumed by the step, returns the value it was given.
 */
class ProfileRepository private constructor(
    private val source: DataSource?,
    val kind: Int,
    private val handle: ServiceHandle?,
    val keys: Any?,
    val provider: Any?,
) {
    /**
     * Shared by the checked calls of this instance; SdkCalls.checked hands it to
     * SdkResponseMapper.toErrorException for codes other than "00" that map to no specific error.
     */
    private val logger = ErrorLog()

    /**
     * Takes the holder's source and the dispatcher handle; keys and provider stay null.
     */
    constructor(holder: ProfileSourceHolder, kind: Int, handle: ServiceHandle) :
        this(holder.source, kind, handle, null, null)

    constructor(requests: FingerprintRequests, kind: Int, handle: ServiceHandle) :
        this(requests.source, kind, handle, null, null)

    /**
     * Builds an instance with no source and no handle: its SDK calls throw from sdk(), and
     * dispatcher() falls back to Dispatchers.IO.
     */
    constructor(keys: Any, kind: Int, provider: Any) : this(null, kind, null, keys, provider)

    /**
     * The caller's continuation goes to resumeS, which returns the mapped response at once or
     * COROUTINE_SUSPENDED; in the latter case the caller is resumed later through the step.
     */
    suspend fun getProfileInfo(options: TaRequestOptions): ProfileInfoResponse =
        suspendCoroutineUninterceptedOrReturn<ProfileInfoResponse> { resumeS(options, it) }

    /**
     * fetchProfileInfo and fetchTaProfile return the same result as getProfileInfo.
     */
    suspend fun fetchProfileInfo(options: TaRequestOptions): ProfileInfoResponse = getProfileInfo(options)

    suspend fun fetchTaProfile(options: TaRequestOptions): ProfileInfoResponse = getProfileInfo(options)

    suspend fun getProfiles(appIdent: String?, status: String?): ProfilesResponse =
        suspendCoroutineUninterceptedOrReturn<ProfilesResponse> { resumeZ(appIdent, status, it) }

    suspend fun fetchProfiles(appIdent: String?, status: String?): ProfilesResponse = getProfiles(appIdent, status)

    /**
     * Lists the profiles again, from the server when force is set.
     */
    suspend fun syncProfiles(force: Boolean): ProfilesResponse =
        suspendCoroutineUninterceptedOrReturn<ProfilesResponse> { resumeU(force, it) }

    suspend fun getProfilesNamesForAppName(): ProfilesForAppNameResponse =
        suspendCoroutineUninterceptedOrReturn<ProfilesForAppNameResponse> { resumeG(it) }

    suspend fun getProfileNames(): ProfilesForAppNameResponse = getProfilesNamesForAppName()

    /**
     * Applies request: type 5 renames the profile, type 6 deletes it, and a request carrying only a
     * value renames the device.
     */
    suspend fun updateProfile(request: MarketRequest): UpdateProfileInfoResponse =
        suspendCoroutineUninterceptedOrReturn<UpdateProfileInfoResponse> { resumeT(request, it) }

    suspend fun updateProfileInfo(updateRequest: MarketRequest): UpdateProfileInfoResponse = updateProfile(updateRequest)

    /**
     * Makes the profile named by request.market (its seaId, as the profile picker returns it) the
     * current one; the later calls act on it.
     */
    suspend fun updateMarket(request: MarketRequest): UpdateProfileInfoResponse = withContext(dispatcher()) {
        // A null market throws IllegalStateException before the SDK is called; checked throws for
        // any code but "00", so a returned TAOk always carries "00".
        UpdateProfileInfoResponse(ok(checked(sdk().setCurrentProfile(checkNotNull(request.market) { "No profile to select" }))))
    }

    suspend fun initChangePin(): TaInitChangePinResponse =
        suspendCoroutineUninterceptedOrReturn<TaInitChangePinResponse> { resumeA(it) }

    /**
     * Checks the current PIN, in its encoded form; the answer carries the keyboard for the new one.
     */
    suspend fun checkPin(pin: String): CheckPinResponse =
        suspendCoroutineUninterceptedOrReturn<CheckPinResponse> { resumeN(pin, it) }

    suspend fun changePin(pin: String): ChangePinResponse =
        suspendCoroutineUninterceptedOrReturn<ChangePinResponse> { resumeR(pin, it) }

    /**
     * Checks that the SDK is ready before a PIN is created.
     */
    suspend fun checkSession(force: Boolean): CheckSdkResponse = withContext(dispatcher()) {
        // Same pattern as updateMarket: checkSdk runs on dispatcher() and only a "00" answer comes
        // back, as a TAOk with code and label.
        CheckSdkResponse(ok(checked(sdk().checkSdk())))
    }

    /**
     * The name a device gets when the user has given none: its model.
     */
    fun defaultDeviceName(): String = Build.MODEL

    /**
     * Only a step of this method's own type whose resumption flag is set is reused,
     * SdkCalls.resumed clearing the flag; any other continuation, the caller's included, is
     * wrapped in a new step.
     */
    fun resumeS(options: TaRequestOptions?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepL)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepL(this, continuation)
        step.delegate = this
        // In state 0 the block runs profileInfo on the dispatcher, where a null options fails with
        // NullPointerException; in state 1 the stored result is returned, or its failure rethrown
        // by StepResult.unwrap.
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) { profileInfo(options!!) }
    }

    fun resumeZ(appIdent: String?, status: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepQ)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepQ(this, continuation)
        step.delegate = this
        // Keeps the third getProfiles argument false, so unlike resumeU it never asks for a forced
        // sync; appIdent and status go to the SDK as given, nulls included.
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) { profiles(sdk().getProfiles(appIdent, status, false)) }
    }

    fun resumeU(force: Boolean, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepP)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepP(this, continuation)
        step.delegate = this
        // Lists with no filters; force alone decides the third argument.
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) { profiles(sdk().getProfiles(null, null, force)) }
    }

    fun resumeG(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepN)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepN(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) {
            val response = checked(sdk().getProfileNamesForAppName())
            // A null app name list maps to an empty one, and each entry's null profiles to an
            // empty list; code and label are those of the checked answer, so the code is "00".
            val names = response.sdkAppNameList.orEmpty().map { ProfilesForAppName(it.name, it.profiles.orEmpty()) }
            ProfilesForAppNameResponse(ProfilesNamesForAppNameResponseList(response.sdkReturnCode, response.sdkReturnLabel, names))
        }
    }

    fun resumeT(request: MarketRequest?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepM)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepM(this, continuation)
        step.delegate = this
        // A null request throws NullPointerException when the block runs; update's own null checks
        // throw IllegalStateException before any answer is checked.
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) { UpdateProfileInfoResponse(ok(checked(update(request!!)))) }
    }

    fun resumeA(continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepR)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepR(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) {
            // The keyboard for the new PIN is the data entry keyed "keyboard"; it is null when the
            // answer has no such entry.
            val response = checked(sdk().initChangePin())
            TaInitChangePinResponse(
                TaInitChangePinOk(response.sdkReturnCode, response.sdkReturnLabel, SdkCalls.data(response, KEYBOARD)),
            )
        }
    }

    fun resumeN(pin: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepS)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepS(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) {
            // Same keyboard lookup as resumeA; a null pin fails with NullPointerException when the
            // block runs.
            val response = checked(sdk().checkPin(pin!!))
            CheckPinResponse(CheckPinOk(response.sdkReturnCode, response.sdkReturnLabel, SdkCalls.data(response, KEYBOARD)))
        }
    }

    fun resumeR(pin: String?, continuation: Continuation<*>): Any? {
        val step = (continuation as? ResumeStepT)?.takeIf { SdkCalls.resumed(it::state) } ?: ResumeStepT(this, continuation)
        step.delegate = this
        return SdkCalls.resume(step, step::state, { step.result }, dispatcher()) {
            // Unlike checkPin, the answer's data list is not read: only code and label come back.
            val response = checked(sdk().changePin(pin!!))
            ChangePinResponse(ChangePinOk(response.sdkReturnCode, response.sdkReturnLabel))
        }
    }

    private fun profileInfo(options: TaRequestOptions): ProfileInfoResponse {
        val response = sdk().getProfileInfo(
            options.isCompleteProfileInfo,
            options.shouldSyncProfile,
            options.useLocalStorageAsFallback,
            options.seaId,
        )
        // Runs before any field is read, so an error answer never reaches the mapping below.
        checked(response)
        // Only the first profile is used; an empty or null list leaves profile null.
        val profile = response.sdkProfileList?.firstOrNull()
        val terminal = response.seaTerminalInformation
        // A missing seaTerminalInformation gives null terminal information rather than a failure.
        val terminalInformation = terminal?.let {
            TerminalInformation2(
                it.appIdent, it.appName, it.udid, it.randomId, it.connection, it.osName, it.osVersion,
                it.appVersion, it.lang, it.versionCryptoEngine, it.versionWhiteBox, it.ipAddress, it.sdkVersion,
            )
        }
        // With no profile returned, seaId falls back to the requested one and the names stay null:
        // for an empty list and options.seaId "A", the information holds "A", null, null and the
        // terminal part.
        val information = CompleteProfileInformation(
            profile?.seaId ?: options.seaId,
            profile?.profileName,
            profile?.deviceName,
            terminalInformation,
        )
        return ProfileInfoResponse(TAProfileInfo(response.sdkReturnCode, response.sdkReturnLabel, information))
    }

    /**
     * "16" (no profile on the device) is a result of its own here, not an error.
     */
    private fun profiles(response: SdkCommonResponse): ProfilesResponse {
        // This test must come before checked, which would throw for "16" as for every code but
        // "00".
        if (response.sdkReturnCode == NO_PROFILES) {
            return ProfilesResponse(ProfilesNoProfilesFound(response.sdkReturnCode, response.sdkReturnLabel))
        }
        checked(response)
        // A null profile list maps to an empty one, as does each profile's null meta context list;
        // code "00" with a null list gives an empty ProfilesResponseList.
        val profiles = response.sdkProfileList.orEmpty().map { profile ->
            TAProfile(
                profile.seaId,
                profile.nbPendingTrs,
                profile.profileName,
                profile.status,
                profile.deviceName,
                profile.sdkMetaContextList.orEmpty().map { TAMetaContext(it.key, it.value) },
            )
        }
        return ProfilesResponse(ProfilesResponseList(response.sdkReturnCode, response.sdkReturnLabel, profiles))
    }

    /**
     * Any type other than 5 and 6 renames the device: type 7 with value "Pixel" calls
     * setDeviceName("Pixel"), and a null value throws IllegalStateException.
     */
    private fun update(request: MarketRequest): SdkCommonResponse = when (request.type) {
        // seaId may be null here, and a null value becomes the empty name.
        RENAME_PROFILE -> sdk().setProfileName(request.seaId, request.value.orEmpty())
        DELETE_PROFILE -> sdk().deleteProfile(checkNotNull(request.seaId) { "No profile to delete" })
        else -> sdk().setDeviceName(checkNotNull(request.value) { "No device name" })
    }

    /**
     * Instances built without a handle run their calls on Dispatchers.IO.
     */
    private fun dispatcher(): CoroutineContext = handle?.dispatcher ?: Dispatchers.IO

    private fun sdk(): DataSource = checkNotNull(source) { "Repository of kind $kind has no data source" }

    private fun checked(response: SdkCommonResponse): SdkCommonResponse = SdkCalls.checked(response, logger)

    /**
     * Keeps only code and label; the answer's data list is dropped.
     */
    private fun ok(response: SdkCommonResponse): TAOk = TAOk(response.sdkReturnCode, response.sdkReturnLabel)

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0

        private const val KEYBOARD = "keyboard"
        // Compared in profiles before checked would reject it.
        private const val NO_PROFILES = "16"
        private const val RENAME_PROFILE = 5
        private const val DELETE_PROFILE = 6
    }
}
