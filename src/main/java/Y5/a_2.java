/*
 * Supplies built-in type objects lazily. Each instance is a no-argument function whose b value
 * picks one of two results: a c_2 provider loaded through ServiceLoader, or new default built-ins.
 * The shared instance c backs the lazy b_2.b and d backs e.f, so each supplier runs only when its
 * lazy value is first read.
 */
package Y5;

import java.util.ServiceLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

/**
 * b selects the supplier. 0 loads a c_2 through ServiceLoader, and any other value builds new
 * default built-ins (which load their module themselves).
 */
public final class a_2 extends Lambda implements Function0 {
    /**
     * c has kind 0 and d has kind 1. Both pass arity 0 to Lambda, which matches a function that
     * takes no arguments.
     */
    public static final a_2 c = new a_2(0, 0);
    public static final a_2 d = new a_2(0, 1);
    public final int b;

    public a_2(int arity, int kind) {
        super(arity);
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                ServiceLoader<c_2> serviceLoaderLoad = ServiceLoader.load(
                        c_2.class,
                        c_2.class.getClassLoader()
                );
                Intrinsics.checkNotNull(serviceLoaderLoad);
                // If several providers are registered, only the first one the loader yields is
                // used.
                c_2 builtInsLoader = CollectionsKt.firstOrNull(serviceLoaderLoad);
                if (builtInsLoader != null) {
                    return builtInsLoader;
                }
                throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            default:
                KotlinBuiltIns builtIns = new DefaultBuiltIns();
                return builtIns;
        }
    }
}
