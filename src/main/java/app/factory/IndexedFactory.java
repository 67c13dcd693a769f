/*
 * Hilt's builder interfaces for the retained, activity, fragment, service and view model
 * components all resolve to this one class, so every builder call made on it lands here. The
 * setters ignore what Hilt passes and return the same object, and the chain ends in build, which
 * picks the component from index. Each component gets the app graph as parent. The activity and
 * view model components also get the retained component in scoped, and the fragment component gets
 * the activity component in activity.
 */
package app.factory;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.generated.ComponentMarker;
import app.wiring.AppComponent;
import app.wiring.AppGraph;
import app.wiring.EventComponent;
import app.wiring.ProviderRegistry;
import app.wiring.ScopedComponent;
import app.wiring.SubComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * One builder for the components below the app graph; the index tells which one build makes.
 * The instances Hilt hands in (activity, fragment, saved state) are not kept: no binding reads them.
 */
public final class IndexedFactory implements ActivityRetainedComponentBuilder, ActivityComponentBuilder,
        FragmentComponentBuilder, ServiceComponentBuilder, ViewModelComponentBuilder {
    /**
     * Only these five values reach a branch of build; any other index, 3 included, falls to the
     * default branch and throws an AssertionError carrying that index.
     */
    public static final int RETAINED = 0;
    public static final int ACTIVITY = 1;
    public static final int FRAGMENT = 2;
    public static final int SERVICE = 4;
    public static final int VIEW_MODEL = 5;

    public final AppGraph parent;

    public final int index;

    public final ScopedComponent scoped;

    public final AppComponent activity;

    /**
     * Leaves activity null, so a FRAGMENT builder made this way hands SubComponent a null activity
     * component.
     */
    public IndexedFactory(final AppGraph parent, final int index, final ScopedComponent scoped) {
        this(parent, index, scoped, null);
    }

    public IndexedFactory(final AppGraph parent, final int index, final ScopedComponent scoped, final AppComponent activity) {
        this.parent = parent;
        this.index = index;
        this.scoped = scoped;
        this.activity = activity;
    }

    /**
     * None of the setters stores its argument, so they can be called in any order or skipped. The
     * result of build depends only on the values given to the constructor.
     */
    @Override
    public IndexedFactory savedStateHandleHolder(final SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public IndexedFactory activity(final Activity activity) {
        return this;
    }

    @Override
    public IndexedFactory fragment(final Fragment fragment) {
        return this;
    }

    @Override
    public IndexedFactory service(final Service service) {
        return this;
    }

    @Override
    public IndexedFactory savedStateHandle(final SavedStateHandle handle) {
        return this;
    }

    @Override
    public IndexedFactory viewModelLifecycle(final ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ComponentMarker build() {
        // For example, index 1 (ACTIVITY) returns new AppComponent(parent, scoped), and index 5
        // (VIEW_MODEL) returns a ProviderRegistry built from the same two values.
        switch (this.index) {
            case RETAINED:
                return new ScopedComponent(this.parent);
            case ACTIVITY:
                return new AppComponent(this.parent, this.scoped);
            case FRAGMENT:
                return new SubComponent(this.parent, this.activity);
            case SERVICE:
                return new EventComponent(this.parent);
            case VIEW_MODEL:
                return new ProviderRegistry(this.parent, this.scoped);
            default:
                throw new AssertionError(this.index);
        }
    }
}
