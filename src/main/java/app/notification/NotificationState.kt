package app.notification

import androidx.lifecycle.MutableLiveData
import app.presentation.base.NotificationEvent

/**
 * Where a push message goes when a screen listens: the screens in the foreground observe this
 * LiveData; with no observer, FCMMessagingService posts a system notification instead.
 */
object NotificationState {
    val liveDataHolder: Lazy<MutableLiveData<NotificationEvent<NotificationPayload>>> = lazy { MutableLiveData() }
}
