package profilename

import androidx.lifecycle.ViewModel

/**
 * Activity-wide state of the onboarding steps: the profile name chosen on the customisation step.
 */
class OnboardingSharedViewModel : ViewModel() {
    /**
     * Null until the customisation step stores a name.
     */
    var profileName: String? = null
}
