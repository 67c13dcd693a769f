/*
 * Declares an empty interface with no methods or constants.
 */
package app.onboarding.credential;

public interface OnboardingEntryPoint {
}
