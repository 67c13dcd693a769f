/*
 * One shared, field-less profile action, reached through INSTANCE.
 */
package app.nav.args;

public final class ObjectState extends ProfileViewAction {

    public static final ObjectState INSTANCE = new ObjectState();
}
