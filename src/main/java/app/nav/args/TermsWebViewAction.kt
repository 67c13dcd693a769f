/*
 * Navigation action that carries a terms-and-conditions configuration to the web view destination.
 * It packs the configuration into a Bundle as Parcelable or Serializable, and equality and hashing
 * rest on that configuration alone.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import java.io.Serializable

class TermsWebViewAction(@JvmField val termsConfig: TermsAndConditionsConfiguration) :
    NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the declared class, not at termsConfig's runtime class, so every
        // instance takes the same branch. Parcelable wins when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(TermsAndConditionsConfiguration::class.java)) {
            result.putParcelable("termsAndConditionsConfiguration", termsConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TermsAndConditionsConfiguration::class.java)) {
            result.putSerializable("termsAndConditionsConfiguration", termsConfig as Serializable)
        } else {
            // Building the arguments throws when the type is neither Parcelable nor Serializable,
            // even though the message also mentions enums.
            throw UnsupportedOperationException(TermsAndConditionsConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() {
        return R.id.action_navigation_user_profile_overview_to_navigation_web_view
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsWebViewAction) return false
        val otherArgs = other
        if (termsConfig != otherArgs.termsConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return termsConfig.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigationUserProfileOverviewToNavigationWebView(termsAndConditionsConfiguration=$termsConfig)"
    }
}
