/*
 * Navigation action to the terms and conditions web view that carries one
 * TermsAndConditionsConfiguration. Equality, hash code and string form all depend only on that
 * value, so two actions with equal configurations are interchangeable.
 */
package app.onboarding.credential

import android.os.Bundle
import android.os.Parcelable
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import androidx.navigation.NavDirections
import java.io.Serializable

class CguWebViewAction(
    val termsAndConditionsConfiguration: TermsAndConditionsConfiguration
) : NavDirections {

    /**
     * A new Bundle is built on each read, under a key the destination must read back by the same
     * name. Parcelable is tried before Serializable, and if the type implements neither, reading
     * arguments throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is made on the declared class, not on the instance, so every instance takes the
        // same branch and the cast that follows matches it.
        if (Parcelable::class.java.isAssignableFrom(TermsAndConditionsConfiguration::class.java)) {
            result.putParcelable(
                "termsAndConditionsConfiguration",
                this.termsAndConditionsConfiguration as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(TermsAndConditionsConfiguration::class.java)) {
            result.putSerializable(
                "termsAndConditionsConfiguration",
                this.termsAndConditionsConfiguration as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                TermsAndConditionsConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CguWebViewAction) return false
        if (this.termsAndConditionsConfiguration != other.termsAndConditionsConfiguration) return false
        return true
    }

    override fun hashCode(): Int {
        var result = termsAndConditionsConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionOnboardingCredentialQRCodeToCguWebView(termsAndConditionsConfiguration=${termsAndConditionsConfiguration})"
    }

    /**
     * The resource id of the navigation graph action that this direction triggers.
     */
    override val actionId: Int get() = R.id.action_onboarding_credential_qrCode_to_cguWebView
}
