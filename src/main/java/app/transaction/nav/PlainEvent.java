/*
 * Five distinct shared ValidationEvent instances; since none overrides equals, each one equals
 * only itself and they are told apart by identity.
 */
package app.transaction.nav;

public final class PlainEvent extends ValidationEvent {

    public static final PlainEvent first = new PlainEvent();
    public static final PlainEvent second = new PlainEvent();
    public static final PlainEvent third = new PlainEvent();
    public static final PlainEvent fourth = new PlainEvent();
    public static final PlainEvent fifth = new PlainEvent();

}
