/*
 * Nine shared PinChangeAction constants that carry no fields, so they are told apart only by which
 * static instance a caller holds. The implicit public constructor still allows other instances to
 * be made.
 */
package app.onboarding.activation;

public final class NoOpPinAction extends PinChangeAction {
    public static final NoOpPinAction loading = new NoOpPinAction();
    public static final NoOpPinAction invalidPin = new NoOpPinAction();
    public static final NoOpPinAction invalidNewPin = new NoOpPinAction();
    public static final NoOpPinAction pinAlreadyUsed = new NoOpPinAction();
    public static final NoOpPinAction pinChanged = new NoOpPinAction();
    public static final NoOpPinAction stepF = new NoOpPinAction();
    public static final NoOpPinAction stepG = new NoOpPinAction();
    public static final NoOpPinAction stepH = new NoOpPinAction();
    public static final NoOpPinAction stepI = new NoOpPinAction();
}
