package activation

import androidx.navigation.fragment.findNavController
import onboarding.ScreenFragment

/**
 * Base of the profile activation screen; back leaves the step, or the app when it is the first
 * screen.
 */
abstract class ActivationFragment : ScreenFragment() {
    fun backAction() {
        // popBackStack returns false when there is nothing left to pop, and then the whole
        // activity closes.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }
}
