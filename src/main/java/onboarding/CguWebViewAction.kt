/*
 * Describes the navigation action to the web view and packs a TermsAndConditionsConfiguration into
 * the argument Bundle under the key termsAndConditionsConfiguration.
 */
package onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import java.io.Serializable

data class CguWebViewAction
(val termsAndConditionsConfiguration: TermsAndConditionsConfiguration)
: NavDirections {
    // Navigation action id
    override val actionId: Int
        get() = R.id.action_onboarding_credential_qrcode_to_web_view

    override val arguments: Bundle
        get() = Bundle().apply {
            // Tests the declared class, not the instance, so every call takes the same branch;
            // Parcelable wins if the type is both.
            if (Parcelable::class.java.isAssignableFrom(TermsAndConditionsConfiguration::class.java)) {
                putParcelable("termsAndConditionsConfiguration", termsAndConditionsConfiguration as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TermsAndConditionsConfiguration::class.java)) {
                putSerializable("termsAndConditionsConfiguration", termsAndConditionsConfiguration as Serializable)
            } else {
                // Reached only when the type is neither Parcelable nor Serializable, and then
                // reading arguments throws.
                throw UnsupportedOperationException(TermsAndConditionsConfiguration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    // Prints a fixed action label with the configuration, not the class name.
    override fun toString(): String =
        "ActionOnboardingCredentialLoginToCguWebView(termsAndConditionsConfiguration=$termsAndConditionsConfiguration)"
}
