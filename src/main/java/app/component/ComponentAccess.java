package app.component;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The retained component's entry point to the activity components it builds.
 */
public interface ComponentAccess extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
