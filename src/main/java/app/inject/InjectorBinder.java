package app.inject;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component's view model factory, used by the fragments' getDefaultViewModelProviderFactory.
 */
public interface InjectorBinder extends DefaultViewModelFactories.FragmentEntryPoint {
}
