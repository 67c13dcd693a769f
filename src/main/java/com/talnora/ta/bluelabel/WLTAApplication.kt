/*
 * On process start it runs the base setup, registers itself as a process-lifecycle observer and,
 * outside isolated processes, writes fixed settings into configurationParameters. On API 26 and up
 * it also recreates the notification channel. Afterwards, onStart and onStop update
 * wasInBackground as the process lifecycle changes. Every lateinit property onCreate reads must be
 * set before it gets there, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.talnora.ta.bluelabel

import channels.ChannelCompat

import configuration.LoginFormat

import notifications.ErrorThrower

import app.wiring.BaseApplication

import android.app.NotificationManager
import android.os.Build
import android.os.Process

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner

import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration

class WLTAApplication : BaseApplication(), DefaultLifecycleObserver {

	companion object {
		/**
		 * One shared terms configuration backed by the raw resource terms_and_conditions; onCreate
		 * assigns it to configurationParameters.
		 */
		val termsAndConditions: TermsAndConditionsConfiguration.TermsAndConditionsWebview =
			TermsAndConditionsConfiguration.TermsAndConditionsWebview(R.raw.terms_and_conditions)
	}
	lateinit var configurationParameters: ConfigurationParameters
	lateinit var channelId: String
	lateinit var channelName: String
	lateinit var channelDescription: String
	lateinit var notificationManager: NotificationManager

	override fun onCreate() {
		super<BaseApplication>.onCreate()
		ProcessLifecycleOwner.get().lifecycle.addObserver(this)
		// Isolated processes skip both the configuration writes and the channel setup.
		if (!Process.isIsolated()) {
			configurationParameters.loginFormat = LoginFormat.DOUBLE_FIELD
			configurationParameters.termsAndConditionsConfiguration = termsAndConditions
			configurationParameters.pinLength = 6
			configurationParameters.isMultiMarket = true
			configurationParameters.deeplinkParam = "transactionId"
			configurationParameters.isIdentifierAlphanumerical = true

			// Notification channels only exist from API 26 (O), so older devices create none.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// Replace any previously registered channel before creating it again
				if (ErrorThrower.findChannel(notificationManager) != null) {
					ErrorThrower.clearChannels(notificationManager)
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ChannelCompat.ensureAvailable()
					// The description is set before registration so that it is part of the channel
					// the manager receives.
					val channel = ChannelCompat.create(channelName, channelId).apply {
						description = channelDescription
					}
					notificationManager.createNotificationChannel(channel)
				}
			}
		}
	}

	override fun onStart(owner: LifecycleOwner) {
		configurationParameters.wasInBackground = true
	}

	override fun onStop(owner: LifecycleOwner) {
		configurationParameters.wasInBackground = false
	}
}
