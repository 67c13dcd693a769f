package app.timing;

/**
 * Base of the events that ValidationViewModel sends to the validation screen.
 */
public abstract class ValidationEvent {
}
