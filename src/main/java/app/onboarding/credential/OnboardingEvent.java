package app.onboarding.credential;

/**
 * Base of what the QR code view model posts to its screen.
 */
public abstract class OnboardingEvent {
}
