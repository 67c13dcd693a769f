package app.wiring;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

/**
 * Each call returns a new retained lifecycle; any reuse comes from the caching wrapper in
 * ScopedComponent.
 */
public final class DefaultProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
