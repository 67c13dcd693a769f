package app.pin;

/**
 * Base of what the PIN creation view model posts to its screen: fixed steps, the confirmation with
 * the first entry, states of the server calls and errors.
 */
public abstract class PinAction {
}
