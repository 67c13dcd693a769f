package app.transaction;

/**
 * What the device offers for biometry, read from the system: the state it allows at most and,
 * when something is missing (a screen lock, an enrolled fingerprint, a sensor), the text telling
 * the user so.
 */
public final class DeviceBiometricStatus {
    /**
     * The most the device allows, not what the user has turned on; message explains the gap.
     */
    public final ActivationState state;
    public final String message;

    public DeviceBiometricStatus(ActivationState state, String message) {
        this.state = state;
        this.message = message;
    }
}
