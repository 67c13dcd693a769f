package app.response.mapping;

import registry.Registrar;
import registry.RegistrationContext;
import support.SharedHelpers;

public final class SingleRegistrar implements Registrar {
    public static final SingleRegistrar INSTANCE = new SingleRegistrar();

    static {
        // Builds a single binding, index 1, with the default host.
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(1, ActionMenuItemHost.DEFAULT)));
    }

    @Override
    public void register(Object p0, Object p1) {
        // The source is checked before p1 is cast. The cast throws ClassCastException for a
        // non-RegistrationContext.
        SharedHelpers.checkSource(p0);
        RegistrationContext context = (RegistrationContext) p1;
        throw null;
    }
}
