// Stands in for the handle tables of the native libraries (libraries of app.crypto.NativeCrypto and
// dordato.DordaTo), which are not in the tree: objects the native side would own, kept by handle.
package nativelibs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class NativeHandles {

    private static final AtomicLong NEXT = new AtomicLong(1L);

    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();

    private NativeHandles() {
    }

    static long put(Object value) {
        long handle = NEXT.getAndIncrement();
        OBJECTS.put(handle, value);
        return handle;
    }

    static <T> T get(long handle, Class<T> type) {
        Object value = OBJECTS.get(handle);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    static void remove(long handle) {
        OBJECTS.remove(handle);
    }
}
