/*
 * A set of PIN action objects that hold no state. Each constant is its own instance, and the class
 * overrides neither equals nor hashCode. The view model is told apart from one status to another
 * only by reference, and CreatePinCodeViewModel sends stepTwo from its constructor.
 */
package app.pin;

public final class PinCodeStatus extends PinAction {
    /**
     * Compare these with == or through Object.equals, which comes to the same thing, because two
     * separately created instances are never equal.
     */
    public static final PinCodeStatus stepOne = new PinCodeStatus();
    public static final PinCodeStatus stepTwo = new PinCodeStatus();
    public static final PinCodeStatus stepThree = new PinCodeStatus();
    public static final PinCodeStatus stepFour = new PinCodeStatus();
    public static final PinCodeStatus stepFive = new PinCodeStatus();
    public static final PinCodeStatus stepSix = new PinCodeStatus();
    public static final PinCodeStatus stepSeven = new PinCodeStatus();
    public static final PinCodeStatus stepEight = new PinCodeStatus();
    public static final PinCodeStatus stepNine = new PinCodeStatus();
    public static final PinCodeStatus stepTen = new PinCodeStatus();
    public static final PinCodeStatus stepEleven = new PinCodeStatus();
    /** The first entry is a run of following digits (123456, 654321). */
    public static final PinCodeStatus SEQUENTIAL_DIGITS = new PinCodeStatus();
    /** The first entry repeats one digit. */
    public static final PinCodeStatus IDENTICAL_DIGITS = new PinCodeStatus();
    /** The confirmation differs from the first entry. */
    public static final PinCodeStatus PIN_MISMATCH = new PinCodeStatus();
}
