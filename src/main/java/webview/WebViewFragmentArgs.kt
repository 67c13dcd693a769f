/*
 * Carries the terms-and-conditions configuration between navigation destinations. toBundle stores
 * it as a Parcelable under one key. fromBundle reads it back and fails when the key is absent or
 * holds anything else.
 */
package webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import java.io.Serializable

/**
 * Argument of the terms screen: how the terms are shown, under the key the navigation actions use.
 */
data class WebViewFragmentArgs(val configuration: TermsAndConditionsConfiguration) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, configuration) }

    companion object {
        private const val KEY = "termsAndConditionsConfiguration"

        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The bundle gets this class's class loader so that the stored Parcelable can be
            // rebuilt as a TermsAndConditionsConfiguration.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            require(bundle.containsKey(KEY)) {
                "Required argument \"$KEY\" is missing and does not have an android:defaultValue"
            }
            @Suppress("DEPRECATION")
            val value = bundle.get(KEY)
            // Any value that is not a TermsAndConditionsConfiguration but is Parcelable,
            // Serializable or null gets the null-value message; only other types get the
            // unsupported one.
            val configuration = when (value) {
                is TermsAndConditionsConfiguration -> value
                is Parcelable, is Serializable, null ->
                    throw IllegalArgumentException("Argument \"$KEY\" is marked as non-null but was passed a null value.")
                else -> throw UnsupportedOperationException(TermsAndConditionsConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return WebViewFragmentArgs(configuration)
        }
    }
}
