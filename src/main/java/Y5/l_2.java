package Y5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class l_2 extends Lambda implements Function0 {
    public final ModuleDescriptor c;
    public final int b;

    /**
     * The module is stored as a ModuleDescriptor. Index 0 gives the member scope of its kotlin.reflect
     * package; index 1 casts it back to ModuleDescriptorImpl for the JVM built-ins settings, with
     * the additional built-ins feature on.
     */
    public l_2(ModuleDescriptorImpl descriptor, int index) {
        super(0);
        this.b = index;
        this.c = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return this.c.getPackage(StandardNames.KOTLIN_REFLECT_FQ_NAME).getMemberScope();
            default:
                return new JvmBuiltIns.Settings((ModuleDescriptorImpl) this.c, true);
        }
    }
}
