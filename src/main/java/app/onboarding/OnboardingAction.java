package app.onboarding;

/**
 * Base of the actions of the bank choice: the fixed BankSelectionAction steps and the navigation to
 * the identifier screen.
 */
public abstract class OnboardingAction extends Event {
}
