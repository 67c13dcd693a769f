/*
 * A single shared ValidationEvent with no fields; since it does not override equals, compare it by
 * identity.
 */
package app.transaction.nav;

public final class IdleEvent extends ValidationEvent {
    public static final IdleEvent instance = new IdleEvent();
}
