/*
 * Fixed set of parameterless transaction events, each one shared instance. They cover navigation
 * steps, biometry toggling, error display and device capability problems.
 */
package app.transaction;

public final class ValidationEvent extends TransactionEvent {
    /**
     * These carry no data. A handler tells them apart only by which static instance it received,
     * as the settings listener does by sending ValidationEvent.refresh.
     */
    public static final ValidationEvent back = new ValidationEvent();
    public static final ValidationEvent cancel = new ValidationEvent();
    public static final ValidationEvent confirm = new ValidationEvent();
    public static final ValidationEvent disableBiometry = new ValidationEvent();
    public static final ValidationEvent dismiss = new ValidationEvent();
    public static final ValidationEvent enableBiometry = new ValidationEvent();
    public static final ValidationEvent finish = new ValidationEvent();
    public static final ValidationEvent load = new ValidationEvent();
    public static final ValidationEvent openSettings = new ValidationEvent();
    public static final ValidationEvent refresh = new ValidationEvent();
    public static final ValidationEvent retry = new ValidationEvent();
    public static final ValidationEvent showError = new ValidationEvent();
    public static final ValidationEvent start = new ValidationEvent();
    public static final ValidationEvent afNotAvailable = new ValidationEvent();
    public static final ValidationEvent osTooOldForAf = new ValidationEvent();
    public static final ValidationEvent deviceNotSecured = new ValidationEvent();
    public static final ValidationEvent hardwareUnavailable = new ValidationEvent();
    public static final ValidationEvent invalidBiometricKeys = new ValidationEvent();
}
