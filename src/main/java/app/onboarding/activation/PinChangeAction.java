package app.onboarding.activation;

/**
 * What the PIN change view model posts to its screen, one Event each: loading and outcome
 * markers (NoOpPinAction), keyboards to show and errors.
 */
public abstract class PinChangeAction {
}
