package app.notification

import androidx.lifecycle.MutableLiveData
import base.Event

/**
 * Where a push message goes when a screen listens: the screens in the foreground observe this
 * LiveData; with no observer, FCMMessagingService posts a system notification instead.
 */
object NotificationState {
    /**
     * Lazy: the LiveData is made on first access and shared by every screen and the service.
     */
    val liveDataHolder: Lazy<MutableLiveData<Event<NotificationPayload>>> = lazy { MutableLiveData() }
}
