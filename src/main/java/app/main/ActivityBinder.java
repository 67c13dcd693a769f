package app.main;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component's view model factory for the activity's own view models.
 */
public interface ActivityBinder extends DefaultViewModelFactories.ActivityEntryPoint {
}
