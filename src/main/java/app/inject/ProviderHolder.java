package app.inject;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view model component's map from view model class to its source.
 */
public interface ProviderHolder extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
