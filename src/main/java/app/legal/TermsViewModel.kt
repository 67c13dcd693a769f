package app.legal

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.presentation.base.TaProfileViewModel
import base.Event
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import onboarding.Destination

/**
 * View model of the onboarding landing screen: each choice posts the navigation it leads to.
 * Starting now leads to the bank choice when several markets are configured, else straight to the
 * identifier and one-time code; later leads to the QR code path; an existing profile leads to the
 * identifier screen.
 */
class TermsViewModel : TaProfileViewModel() {

    private val mutableState = MutableLiveData<Event<NavDirections>>()
    val state: LiveData<Event<NavDirections>> = mutableState

    /**
     * Set by the landing screen from the configuration before the buttons can be pressed.
     */
    var multiMarket: Boolean = true

    /**
     * The configured terms, set by the landing screen; null when none are configured.
     */
    var termsConfiguration: TermsAndConditionsConfiguration? = null

    /**
     * multiMarket is read at tap time, so the screen must set it before enabling the buttons.
     */
    fun onCreateWalletClicked() {
        navigate(
            Destination(
                if (multiMarket) R.id.action_onboarding_landing_to_onboarding_bank_selection
                else R.id.action_onboarding_landing_to_onboarding_credential_login,
            ),
        )
    }

    fun onCreateLaterClicked() {
        navigate(Destination(R.id.action_onboarding_landing_to_onboarding_qrcode))
    }

    /**
     * Same destination as starting now when only one market is configured.
     */
    fun onAlreadyHaveAWalletClicked() {
        navigate(Destination(R.id.action_onboarding_landing_to_onboarding_credential_login))
    }

    /**
     * Opens the configured terms in the web view screen from view; without terms nothing happens.
     */
    fun onTermsAndConditionsClicked(view: View) {
        // Both null and NoTermsAndConditions leave the screen where it is.
        val terms = termsConfiguration ?: return
        if (terms is TermsAndConditionsConfiguration.NoTermsAndConditions) return
        // The key must match the argument name the web view screen reads.
        navigate(Destination(R.id.navigation_web_view, bundleOf("termsAndConditionsConfiguration" to terms)))
    }

    private fun navigate(directions: NavDirections) {
        // value, not postValue: callers must be on the main thread, and the navigation is set at
        // once.
        mutableState.value = Event(directions)
    }
}
