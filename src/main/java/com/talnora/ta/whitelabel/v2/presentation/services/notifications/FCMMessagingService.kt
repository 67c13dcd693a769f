package com.talnora.ta.whitelabel.v2.presentation.services.notifications

import android.annotation.SuppressLint
import app.notification.NotificationPayload
import app.notification.NotificationState
import base.Event
import app.service.NotificationServiceImpl
import com.talnora.ta.bluelabel.WLTAApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Firebase messaging service listening to push notifications.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
@AndroidEntryPoint
class FCMMessagingService : FirebaseMessagingService(), CoroutineScope {

    @Inject
    lateinit var notificationServiceImpl: NotificationServiceImpl

    /**
     * Coroutines launched from this service run on the Default dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * No Hilt processor runs, so the injection its generated base would make is done here: the
     * notifications go out on the channel that WLTAApplication creates.
     */
    override fun onCreate() {
        super.onCreate()
        if (!this::notificationServiceImpl.isInitialized) {
            notificationServiceImpl = NotificationServiceImpl(applicationContext, (application as WLTAApplication).channelId)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Only the data map of the message is read; any notification block it carries is not used
        // here.
        val data = message.data
        // A missing requester id becomes an empty string, so the payload always has a non-null
        // transaction uid, while the other four fields stay null when absent.
        val transactionUid = data.getOrDefault("transactionRequesterId", null) ?: ""
        val customerUid = data.getOrDefault("customerId", null)
        val seaId = data.getOrDefault("seaId", null)
        val title = data.getOrDefault("title", null)
        val body = data.getOrDefault("message", null)

        val notification = NotificationPayload(transactionUid, customerUid, seaId, title, body)
        // Active observers receive the event, otherwise the service handles the notification itself
        if (NotificationState.liveDataHolder.value.hasActiveObservers()) {
            NotificationState.liveDataHolder.value.postValue(Event(notification))
        } else {
            notificationServiceImpl.handle(notification)
        }
    }

    override fun onNewToken(token: String) {
        launch { }
    }
}
