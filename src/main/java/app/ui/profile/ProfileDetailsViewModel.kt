package app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.presentation.base.TaProfileViewModel
import app.resume.ProfileRepository

/**
 * View model of the profile rename dialog: loads the profile's name and sends a new one
 * (SetProfileName).
 */
class ProfileDetailsViewModel(
    val profileRepository: ProfileRepository,
) : TaProfileViewModel() {

    private val mutableNotifications = MutableLiveData<ActionMenuItemHost>()
    val notificationLiveData: LiveData<ActionMenuItemHost> = mutableNotifications

    /**
     * Posts from any thread.
     */
    fun sendNotification(notification: ActionMenuItemHost) {
        // postValue keeps only the latest value until the main thread runs, so two quick posts may
        // deliver just the second.
        mutableNotifications.postValue(notification)
    }
}
