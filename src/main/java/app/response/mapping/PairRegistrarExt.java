package app.response.mapping;

import registry.Registrar;
import registry.RegistrationContext;
import support.SharedHelpers;

public final class PairRegistrarExt implements Registrar {
    public static final PairRegistrarExt INSTANCE = new PairRegistrarExt();

    @Override
    public void register(Object p0, Object p1) {
        // The source is checked before p1 is cast to RegistrationContext.
        SharedHelpers.checkSource(p0);
        RegistrationContext context = (RegistrationContext) p1;
        throw null;
    }
    static {
        // Builds bindings for indices 1 and 2 in order, with the default host.
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(1, ActionMenuItemHost.DEFAULT)));
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(2, ActionMenuItemHost.DEFAULT)));
    }
}
