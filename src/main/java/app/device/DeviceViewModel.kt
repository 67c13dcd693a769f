package app.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth.TAOk
import app.presentation.base.TaProfileViewModel
import app.resume.ProfileRepository
import base.Event
import com.talnora.ta.whitelabel.v2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.Destination
import requests.MarketRequest
import timber.log.Timber

/**
 * View model of the onboarding step that names the new profile: an empty name is refused, any
 * other name is sent to the server (SetProfileName) and the app's home follows.
 */
class DeviceViewModel(
    val profileRepository: ProfileRepository,
) : TaProfileViewModel() {

    private val mutableNameState = MutableLiveData<Event<NavDirections>>()
    val nameState: LiveData<Event<NavDirections>> = mutableNameState

    /**
     * String resource of the error to show under the name field, or null when there is none.
     */
    private val mutableNameError = MutableLiveData<Int?>()
    val nameError: LiveData<Int?> = mutableNameError

    fun onContinueClicked(name: String) {
        // Trimmed first, so a name of only spaces counts as empty, and "  Home " is sent as
        // "Home".
        val profileName = name.trim()
        if (profileName.isEmpty()) {
            mutableNameError.value = R.string.onboarding_profile_name_empty
            return
        }
        // Cleared before the request so a retry shows no stale error.
        mutableNameError.value = null
        // Runs on Main so both LiveData can be set with value.
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                profileRepository.updateProfileInfo(MarketRequest(RENAME_PROFILE, null, profileName, null)).result
            } catch (exception: Exception) {
                Timber.e(exception)
                // A thrown request ends like a refusal: both show onboarding_profile_name_failed
                // and keep the user on this step.
                null
            }
            if (result is TAOk) {
                mutableNameState.value = Event(Destination(R.id.action_onboarding_customization_profile_name_to_home))
            } else {
                mutableNameError.value = R.string.onboarding_profile_name_failed
            }
        }
    }

    private companion object {
        /** Update kind of MarketRequest that renames the profile. */
        const val RENAME_PROFILE = 5
    }
}
