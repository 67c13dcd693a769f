/*
 * The callback is enabled from construction, so each back press on the offer calls the fragment's
 * skipBiometry with the stored view.
 */
package biometry

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.talnora.ta.whitelabel.v2.presentation.view.onboarding.biometry.OnboardingActivateBiometryFragment

/**
 * Back on the biometry offer counts as declining it.
 */
internal class BackNavigationCallback(
    private val fragment: OnboardingActivateBiometryFragment,
    private val view: View,
) : OnBackPressedCallback(true) {
    /**
     * While this callback is enabled it consumes the press, so the default back navigation does
     * not run.
     */
    override fun handleOnBackPressed() {
        fragment.skipBiometry(view)
    }
}
