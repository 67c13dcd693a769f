package app.component;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The activity component's entry point to the fragment components it builds.
 */
public interface ComponentHolder extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
