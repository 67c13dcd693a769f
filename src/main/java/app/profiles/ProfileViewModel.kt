/*
 * Runs the splash-time profile check and reports each outcome as a SplashEvent through a LiveData.
 * updateProfile launches an UpdateProfileAction in viewModelScope. That action calls back into
 * logProfileInfo, selectProfile or refreshProfiles, which read profiles from ProfileRepository,
 * send an update request for every profile in a stale status, and end by posting a dialog or
 * navigation event. Exceptions thrown inside the launched block are mapped by errorEvent into
 * error events, and every write to mutableState goes through postEvent.
 */
package app.profiles

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthService
import app.presentation.base.TaProfileViewModel
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.NotificationData
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import java.io.IOException
import timber.log.Timber
import app.resume.ProfileRepository
import requests.MarketRequest
import requests.TaRequestOptions
import app.auth.ActivationStatus
import app.auth.ProfilesNoProfilesFound
import app.auth.ProfilesResponseList as TAGetProfilesResponseList
import app.auth.TAOk
import app.auth.TAProfileInfo
import session.SessionStore

class ProfileViewModel(
    val authService: AuthService,
    val repository: ProfileRepository,
    val sessionStore: SessionStore,
    val configurationParameters: ConfigurationParameters
) : TaProfileViewModel() {

    /**
     * Backing store for state; in this class it is written only by postEvent.
     */
    val mutableState = MutableLiveData<SplashEvent>()
    val state: LiveData<SplashEvent> = mutableState

    suspend fun logProfileInfo() {
        // Only the fourth option flag is set, and the result feeds debug logs alone, so any result
        // other than TAProfileInfo is ignored.
        val profileInfoResponse = repository.fetchProfileInfo(TaRequestOptions(false, false, false, true))
        when (val result = profileInfoResponse.result) {
            is TAProfileInfo -> {
                // Because of orEmpty, missing terminalInformation is logged as an empty value
                // rather than "null".
                val appIdent = result.completeProfileInformation.terminalInformation?.appIdent.orEmpty()
                Timber.d("[DEBUG] App Ident : $appIdent")
                val appName = result.completeProfileInformation.terminalInformation?.appName.orEmpty()
                Timber.d("[DEBUG] App Name : $appName")
                val appVersion = result.completeProfileInformation.terminalInformation?.appVersion.orEmpty()
                Timber.d("[DEBUG] App Version : $appVersion")
                val sdkVersion = result.completeProfileInformation.terminalInformation?.sdkVersion.orEmpty()
                Timber.d("[DEBUG] SDK Version : $sdkVersion")
            }
            else -> {
                // no op
            }
        }
    }

    suspend fun refreshProfiles() {
        // While isProcessingTA is true, nothing is fetched and no event is posted, so observers
        // keep the last state, which is Loading when called from UpdateProfileAction.
        if (configurationParameters.isProcessingTA) {
            return
        }

        // Null when the profile info call returns anything but TAProfileInfo; otherwise it holds a
        // seaId that is compared with each profile's seaId below.
        val appIdent = fetchAppIdent()
        val profilesResponse = repository.fetchProfiles(appIdent = null, status = null)
        // A TAOk or no-profiles result means no profiles exist, so the session is cleared and
        // NoActiveProfile is posted; any other unexpected result returns without posting anything.
        val profiles = when (val result = profilesResponse.result) {
            is TAOk, is ProfilesNoProfilesFound -> {
                sessionStore.onNoProfiles()
                postEvent(NoActiveProfile)
                return
            }
            is TAGetProfilesResponseList -> result.profileList
            else -> return
        }
        // Taken from the list as fetched; the update requests below do not change it.
        val hasActivatedProfile = profiles.any { it.status == ActivationStatus.ACTIVATED }
        // Profiles still waiting for enrolment or in a failed state are removed
        val staleProfiles = profiles.filter {
            it.status == ActivationStatus.ENROLLMENT_WAITING || it.status == ActivationStatus.WAITING_CA ||
                it.status == ActivationStatus.REVOKED || it.status == ActivationStatus.TIMEOUT ||
                it.status == ActivationStatus.ERROR
        }
        // Each stale profile gets an update request with code 6 followed by a sync, so three stale
        // profiles cause three updates and three syncs.
        for (profile in staleProfiles) {
            repository.updateProfile(MarketRequest(6, profile.seaId, null, null))
            repository.syncProfiles(true)
        }
        if (!hasActivatedProfile) {
            sessionStore.onNoProfiles()
            postEvent(NoActiveProfile)
            return
        }
        // Example: with appIdent "A" and profiles A and B both ACTIVATED, A is found and nothing
        // is sent; if A is REVOKED instead, no match is found and B receives the update request.
        val currentProfile = profiles.firstOrNull {
            it.seaId == appIdent && it.status == ActivationStatus.ACTIVATED
        }
        if (currentProfile == null) {
            val activatedProfile = profiles.firstOrNull { it.status == ActivationStatus.ACTIVATED }
            if (activatedProfile != null) {
                repository.updateProfile(MarketRequest(6, activatedProfile.seaId, null, null))
            }
        }
        // The new-version dialog is shown only while the stored flag is unset (it defaults to
        // false) and the configuration enables it; otherwise the profile chooser opens.
        if (!(sessionStore.preferences as SharedPreferences).getBoolean("VERSION_FLAG_KEY", false) &&
            configurationParameters.showNewVersionDialog
        ) {
            postEvent(ShowNewVersionDialog)
        } else {
            postEvent(NavigateToChooseProfile(false))
        }
    }

    /**
     * Handles a notification that names a profile, with the same stale-profile handling as
     * refreshProfiles; any result other than a list returns without posting an event.
     */
    suspend fun selectProfile(profileName: String, appIdent: String) {
        val response = repository.fetchProfiles(appIdent = null, status = null)
        val profiles = when (val result = response.result) {
            is TAGetProfilesResponseList -> result.profileList
            else -> return
        }
        val hasActivatedProfile = profiles.any { it.status == ActivationStatus.ACTIVATED }
        // Profiles still waiting for enrolment or in a failed state are removed
        val staleProfiles = profiles.filter {
            it.status == ActivationStatus.ENROLLMENT_WAITING || it.status == ActivationStatus.WAITING_CA ||
                it.status == ActivationStatus.REVOKED || it.status == ActivationStatus.TIMEOUT ||
                it.status == ActivationStatus.ERROR
        }
        for (profile in staleProfiles) {
            repository.updateProfile(MarketRequest(6, profile.seaId, null, null))
            repository.syncProfiles(true)
        }
        // Both branches navigate to the same transaction screen for the given profile; only the
        // dialog check and the onNoProfiles call differ.
        if (hasActivatedProfile) {
            if (!(sessionStore.preferences as SharedPreferences).getBoolean("VERSION_FLAG_KEY", false) &&
                configurationParameters.showNewVersionDialog
            ) {
                postEvent(ShowNewVersionDialogFromNotification(profileName, appIdent))
                return
            }
            postEvent(NavigateToFullScreenTransaction(profileName, appIdent, false))
            return
        }
        sessionStore.onNoProfiles()
        postEvent(NavigateToFullScreenTransaction(profileName, appIdent, false))
    }

    suspend fun fetchAppIdent(): String? {
        val profileInfo = repository.fetchProfileInfo(TaRequestOptions(true))
        // A result that is not TAProfileInfo gives null.
        return (profileInfo.result as? TAProfileInfo)?.completeProfileInformation?.seaId
    }

    /**
     * Starts the splash-time profile check (UpdateProfileAction); with shouldPersist the profile
     * information is logged too.
     */
    fun updateProfile(shouldPersist: Boolean, notificationData: NotificationData?) {
        // The first lambda turns any Throwable from the action into an event via errorEvent and
        // posts it; this@ProfileViewModel is needed because plain this inside the block refers to
        // its receiver.
        TaProfileViewModel.launchInScope(viewModelScope, { throwable -> postEvent(errorEvent(throwable)) }) {
            UpdateProfileAction(this@ProfileViewModel, shouldPersist, notificationData).run()
        }
    }

    /**
     * A refused SDK call becomes ShowTAError with the server's result, any other failure ShowError.
     */
    private fun errorEvent(throwable: Throwable): SplashEvent =
        when (throwable) {
            is TABaseResponses.TAErrorException -> ShowTAError(throwable.response)
            is WLTAException -> ShowError(throwable)
            else -> ShowError(WLTAException(null, throwable as? IOException))
        }

    fun postEvent(event: SplashEvent) {
        // Runs on the main dispatcher because LiveData.value may be set only on the main thread,
        // which lets suspend callers on other dispatchers post events.
        viewModelScope.launch(Dispatchers.Main) {
            mutableState.value = event
        }
    }
}
