package app.wiring;

import app.inject.InjectionRegistry;
import app.supply.ObjectSource;

/**
 * Each call returns a new InjectionRegistry; any reuse comes from the caching wrapper in
 * ScopedComponent.
 */
public final class DefaultProvider implements ObjectSource {
    @Override
    public final Object get() {
        return new InjectionRegistry();
    }
}
