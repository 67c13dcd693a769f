package app.common;

/**
 * Step of the PIN change flow the view model is in: checking the current PIN, entering the new
 * one or confirming it; each step keeps the keyboard it was given.
 */
public abstract class PinState {
}
