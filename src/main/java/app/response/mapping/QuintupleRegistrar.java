package app.response.mapping;

import registry.Registrar;
import registry.RegistrationContext;
import support.SharedHelpers;

public final class QuintupleRegistrar implements Registrar {
    public static final QuintupleRegistrar INSTANCE = new QuintupleRegistrar();

    static {
        // Builds bindings for indices 1 to 5, in ascending order, each with the default host.
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(1, ActionMenuItemHost.DEFAULT)));
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(2, ActionMenuItemHost.DEFAULT)));
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(3, ActionMenuItemHost.DEFAULT)));
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(4, ActionMenuItemHost.DEFAULT)));
        SharedHelpers.build(SharedHelpers.fieldFor(MessageType.class, new Binding(5, ActionMenuItemHost.DEFAULT)));
    }

    @Override
    public void register(Object p0, Object p1) {
        // The source is checked before p1 is cast to RegistrationContext.
        SharedHelpers.checkSource(p0);
        RegistrationContext context = (RegistrationContext) p1;
        throw null;
    }
}
