/*
 * Fixed fingerprint-flow states, each one shared ValidationEvent instance; with no equals
 * override, only the same constant compares equal.
 */
package app.timing;

public final class FingerprintState extends ValidationEvent {

    public static final FingerprintState IDLE = new FingerprintState();

    public static final FingerprintState SCANNING = new FingerprintState();

    public static final FingerprintState AUTHENTICATING = new FingerprintState();

    public static final FingerprintState CHALLENGE = new FingerprintState();

    public static final FingerprintState VALIDATED = new FingerprintState();

    public static final FingerprintState REJECTED = new FingerprintState();

    public static final FingerprintState DISMISSED = new FingerprintState();

}
