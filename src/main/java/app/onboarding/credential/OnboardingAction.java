/*
 * Fixed set of events without fields. Each is a single shared instance, so equality is by
 * reference.
 */
package app.onboarding.credential;

public final class OnboardingAction extends OnboardingEvent {
    /**
     * navigateBack, enterManually and continueOnboarding come from button presses; scanCancelled,
     * profileExists and profileMissing come from activity results.
     */
    public static final OnboardingAction navigateBack = new OnboardingAction();
    public static final OnboardingAction enterManually = new OnboardingAction();
    public static final OnboardingAction openAppSettings = new OnboardingAction();
    public static final OnboardingAction cancelScan = new OnboardingAction();
    public static final OnboardingAction scanCancelled = new OnboardingAction();
    public static final OnboardingAction retryPermission = new OnboardingAction();
    public static final OnboardingAction profileMissing = new OnboardingAction();
    public static final OnboardingAction profileExists = new OnboardingAction();
    public static final OnboardingAction continueOnboarding = new OnboardingAction();
}
