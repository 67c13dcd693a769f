package onboarding;

/**
 * Base of what the credential login view model posts to its screen: the shared LoginAction
 * constants and the value actions (button state, errors, navigation to the PIN).
 */
public abstract class OnboardingAction {
}
