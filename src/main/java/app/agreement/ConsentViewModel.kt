package app.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ProfilesResponseList
import app.auth.TAOk
import app.auth.TAProfileInfo
import app.presentation.base.TaProfileViewModel
import base.Event
import kotlinx.coroutines.launch
import requests.MarketRequest
import requests.TaRequestOptions
import timber.log.Timber

/**
 * View model of the profile deletion: deletes the current profile and its consents with the server
 * and tells how many profiles are left, so the app returns to the onboarding when none is.
 */
class ConsentViewModel : TaProfileViewModel() {

    sealed class DeletionState {
        object Deleting : DeletionState()
        data class Deleted(val remainingProfiles: Int) : DeletionState()
        object Failed : DeletionState()
    }

    private val mutableState = MutableLiveData<Event<DeletionState>>()
    val state: LiveData<Event<DeletionState>> = mutableState

    fun deleteProfile() {
        // Set before the launch so the screen shows progress at once. Setting value needs the main
        // thread.
        mutableState.value = Event(DeletionState.Deleting)
        viewModelScope.launch {
            val state = try {
                val repository = baseProfileService
                // The fallback option lets the seaId come from local storage as well as from the
                // server.
                val info = repository.fetchProfileInfo(TaRequestOptions(useLocalStorageAsFallback = true)).result
                val seaId = (info as? TAProfileInfo)?.completeProfileInformation?.seaId
                // Without a seaId there is nothing to delete, so no delete request is sent.
                if (seaId == null) {
                    DeletionState.Failed
                } else if (repository.updateProfile(MarketRequest(DELETE_PROFILE, seaId, null, null)).result is TAOk) {
                    val profiles = repository.getProfiles(null, null).result as? ProfilesResponseList
                    // A missing list or a result of another type counts as zero profiles, which
                    // sends the app back to onboarding.
                    DeletionState.Deleted(profiles?.profileList?.size ?: 0)
                } else {
                    DeletionState.Failed
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                DeletionState.Failed
            }
            // viewModelScope runs on the main dispatcher, so value can be set directly here.
            mutableState.value = Event(state)
        }
    }

    private companion object {
        /** Update kind of MarketRequest that deletes the profile with its consents and secrets. */
        const val DELETE_PROFILE = 6
    }
}
