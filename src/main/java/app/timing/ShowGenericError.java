/*
 * Data-less singleton event, emitted by emitTAError for AuthenticationFailed errors.
 */
package app.timing;

public final class ShowGenericError extends ValidationEvent {
    public static final ShowGenericError INSTANCE = new ShowGenericError();
}
