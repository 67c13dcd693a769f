package app.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Back on an onboarding step returns to the step before it.
 */
class BackPressHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // popBackStack returns false at the first step; the activity is then closed instead.
        if (!fragment.findNavController().popBackStack()) {
            fragment.activity?.finish()
        }
    }
}
