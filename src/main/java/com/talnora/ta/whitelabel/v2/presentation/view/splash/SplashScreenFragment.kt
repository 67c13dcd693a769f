/*
 * Prepares the splash screen: scales the logo from configuration, observes the profile view model,
 * builds optional notification data from the launching intent and hands it to updateProfile with
 * the debug-logging flag. A deep link URI takes precedence over intent extras, so extras are read
 * only when the intent has no data URI. When notifications are disabled, it then asks for the
 * notification permission on devices where that permission exists.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.splash

import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import base.ObserverAdapter
import base.ViewStateCallback
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import databinding.SplashScreenBinding
import notification.NotificationData
import app.profiles.ProfileViewModel
import app.profiles.SplashScreenHiltFragment

class SplashScreenFragment : SplashScreenHiltFragment() {
    override val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = SplashScreenBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logoRatio = configurationParameters.logoRatio
        // Any other LogoSize value leaves the logo height as the layout defines it.
        if (logoRatio is LogoSize.LogoConfiguration) {
            // The configured logo height is in dp; convert it to pixels.
            val splashscreenHeightPx = (logoRatio.splashscreenHeightLogo * Resources.getSystem().displayMetrics.density).toInt()
            // For example, 120 dp at density 2.0 gives 240 px; toInt drops any fraction.
            getBinding().logo.layoutParams.height = splashscreenHeightPx
        }
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(17, ViewStateCallback(this, 15, view)))

        // A deep link carries the transaction id as a query parameter; a notification passes its fields as extras.
        val notificationData = if (activity?.intent?.data != null) {
            // If the URI lacks the configured parameter, the result is null and extras are not
            // consulted.
            val queryParameter = activity?.intent?.data?.getQueryParameter(configurationParameters.deeplinkParam)
            if (queryParameter != null) {
                NotificationData(queryParameter, null, null, null, null)
            } else {
                null
            }
        } else {
            val extras = activity?.intent?.extras
            if (extras != null) {
                // Each field is null when its extra is absent, so partial payloads still produce a
                // NotificationData.
                NotificationData(extras.getString("transactionRequesterId"), extras.getString("customerId"),
                    extras.getString("seaId"), extras.getString("title"), extras.getString("message"))
            } else {
                null
            }
        }
        // notificationData may be null when the app was launched without a deep link or extras.
        viewModel.updateProfile(configurationParameters.isDebugLoggingActivated, notificationData)

        // The context check comes first so requireContext cannot throw.
        if (context != null && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip
            // the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity != null) {
                ActivityCompat.requestPermissions(requireActivity(),
                    listOf(Manifest.permission.POST_NOTIFICATIONS)
                        .toTypedArray(), 112)
            }
        }
    }

    private fun getBinding(): SplashScreenBinding {
        // The non-null assertion throws if this is called before onCreateView has assigned
        // viewBinding.
        return viewBinding!! as SplashScreenBinding
    }

}
