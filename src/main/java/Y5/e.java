package Y5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class e extends KotlinBuiltIns {
    public static final Lazy f;

    static {
        a_2 supplier = a_2.d;
        // Backed by supplier a_2.d, which creates default built-ins with their module loaded.
        f = LazyKt.lazy(supplier);
    }

    public e(StorageManager manager) {
        super(manager);
    }
}
