package app.wiring;

import app.component.ComponentAccess;
import app.component.ComponentScope;
import app.generated.ComponentMarker;
import app.supply.CachingFactory;
import app.supply.ObjectSource;

/**
 * Owns one cached registry source for its scope; each ScopedComponent instance has its own cache.
 */
public final class ScopedComponent implements ComponentAccess, ComponentScope, ComponentMarker {
    public final ScopedComponent self = this;

    public final AppGraph parent;

    public final ObjectSource provider;

    public ScopedComponent(final AppGraph parent) {
        this.parent = parent;
        ObjectSource value = new DefaultProvider();
        // Wrap the source so that its value is created once and then reused.
        if (!(value instanceof CachingFactory)) {
            final CachingFactory cachingFactory = new CachingFactory();
            // UNSET marks the cache as not yet filled, so the first get reaches the wrapped
            // source.
            cachingFactory.instance = CachingFactory.UNSET;
            cachingFactory.source = value;
            value = cachingFactory;
        }
        // Always a CachingFactory here, since a fresh DefaultProvider is never one.
        this.provider = value;
    }
}
