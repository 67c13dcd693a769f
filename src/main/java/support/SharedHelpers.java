package support;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared by the generated encoders of app.response.mapping.
 */
public final class SharedHelpers {
    private SharedHelpers() {}

    /**
     * The encoded message type is not part of the app, so no value can pass its cast: anything
     * but null fails here.
     */
    public static void checkSource(Object source) {
        if (source != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The properties of one field: its annotation, keyed by the annotation's type.
     */
    public static Map<Class<?>, Object> fieldFor(Class<? extends Annotation> type, Annotation property) {
        HashMap<Class<?>, Object> properties = new HashMap<>();
        // Holds one entry; a second annotation of the same type would replace it.
        properties.put(type, property);
        return properties;
    }

    /**
     * Freezes a field's properties, as a built field descriptor holds them.
     */
    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        // Copied before wrapping, so later changes to properties do not show through. Writes to
        // the result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
