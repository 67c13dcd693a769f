package activation;

import app.onboarding.activation.PinChangeAction;

/**
 * Refusals of the new PIN found on the device, before any server call. They have no fields and
 * keep identity equality, so they compare by reference.
 */
public final class ChangePinStatus extends PinChangeAction {
    /** The new PIN is a run of following digits (123456, 654321). */
    public static final ChangePinStatus SEQUENTIAL_DIGITS = new ChangePinStatus();
    /** The new PIN repeats one digit. */
    public static final ChangePinStatus IDENTICAL_DIGITS = new ChangePinStatus();
    /** The confirmation differs from the new PIN. */
    public static final ChangePinStatus PIN_MISMATCH = new ChangePinStatus();
}
