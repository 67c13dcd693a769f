/*
 * A fragment base in the Hilt pattern. It wraps the host context once, creates its component
 * manager lazily, and injects the configuration parameters into the CreatePinCodeFragment subclass
 * on the first attach. It also builds its ViewModel factory and layout inflater through that
 * component. The view binding is cleared when the view is destroyed, and both navigation helpers
 * act only while a view exists.
 */
package app.pin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;
import com.talnora.ta.whitelabel.v2.R;

import com.talnora.ta.whitelabel.v2.presentation.view.pin.create.CreatePinCodeFragment;

import app.presentation.base.BackNavigableFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import app.wiring.SubComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BackNavigableFragment implements GeneratedComponentManager<Object> {
    /**
     * This is created once by initContextWrapper, and from then on getContext returns it in place
     * of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * The field is volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This is true when the Hilt getContext fix is disabled. In that case getContext keeps
     * returning the wrapper after the fragment has detached.
     */
    public boolean legacyContext;
    /**
     * This guards injectIfNeeded, so injection runs only on the first attach, whichever onAttach
     * overload runs and however often.
     */
    public boolean injected = false;

    /**
     * Binding of the screen's views, set in onCreateView.
     */
    public ViewBinding _binding;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must reach the same activity. Otherwise the state check throws,
        // because the wrapper and injected values belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper context, so views inflated for this fragment get
        // the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models requested through this
        // fragment are built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and the legacy flag is read at that same moment
        // and not again.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            legacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Precondition: this object must be a CreatePinCodeFragment and the component must be
            // a SubComponent, since both casts below require it.
            PinInjector injector = (PinInjector) generatedComponent();
            ((CreatePinCodeFragment) this).configurationParameters = ((SubComponent) injector).parent.configurationParametersProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null. Without the legacy flag this returns null, and
        // with it the older wrapper is returned.
        if (super.getContext() == null && !this.legacyContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed views, so _binding is null from here until
        // the next onCreateView.
        this._binding = null;
    }

    /**
     * After the PIN of a new profile: the profile is activated with the server.
     */
    public final void goToPasswordOnboarding() {
        // Without a view there is no NavController to find, so before onCreateView or after
        // onDestroyView the call does nothing.
        if (getView() != null) {
            Navigation.findNavController(getView()).navigate(R.id.action_create_pin_to_activate_profile);
        }
    }

    /**
     * After the PIN of a profile the server already knew: it is activated in the app as well.
     */
    public final void goToInAppActivation() {
        // As with goToPasswordOnboarding, there is no navigation unless the fragment currently has
        // a view.
        if (getView() != null) {
            Navigation.findNavController(getView()).navigate(R.id.action_create_pin_to_activate_profile);
        }
    }
}
