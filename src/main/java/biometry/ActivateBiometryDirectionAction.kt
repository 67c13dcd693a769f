package biometry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talnora.ta.whitelabel.v2.R

/**
 * From the biometry offer to naming the profile, carrying whether biometry was accepted.
 */
data class ActivateBiometryDirectionAction(val isBiometryActivated: Boolean) : NavDirections {
    /**
     * This must be an action defined from the biometry offer, or navigate() fails at run time.
     */
    override val actionId: Int
        get() = R.id.action_onboarding_activate_biometry_to_onboarding_customization_profile_name

    /**
     * A new Bundle is built on each read. The key "isBiometryActivated" must match the argument
     * name the destination reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("isBiometryActivated", isBiometryActivated) }
}
