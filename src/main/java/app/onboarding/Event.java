package app.onboarding;

/**
 * Base of what the bank choice view model posts to its screen.
 */
public abstract class Event {
}
