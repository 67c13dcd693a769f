/*
 * Activity-retained component that keeps one RetainedLifecycleImpl per instance, created on first
 * request through a DoubleCheck wrapper. For each request it hands out a fresh IndexedFactory
 * builder for activity components, carrying the parent graph and this scope.
 */
package app.wiring;

import app.component.ComponentAccess;
import app.component.ComponentScope;
import app.factory.IndexedFactory;
import app.generated.ComponentMarker;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ScopedComponent implements ComponentAccess, ComponentScope, ComponentMarker {
    public final ScopedComponent self = this;

    public final AppGraph parent;

    /**
     * Double-checked provider of the retained lifecycle, shared by every
     * getActivityRetainedLifecycle call on this instance.
     */
    public final Provider provider;

    public ScopedComponent(final AppGraph parent) {
        this.parent = parent;
        Provider value = new DefaultProvider();
        // Wrap the source so that its value is created once and then reused.
        value = DoubleCheck.provider(value);
        this.provider = value;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made on each call, and each one receives this instance as its scope.
        return new IndexedFactory(this.parent, IndexedFactory.ACTIVITY, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because DefaultProvider only makes RetainedLifecycleImpl, which
        // implements ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) this.provider.get();
    }
}
