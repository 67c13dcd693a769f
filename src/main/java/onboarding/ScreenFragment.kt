/*
 * Adapts the onboarding screens to Hilt's fragment injection and to the base fragment's binding
 * and configuration fields. On attach it asks the lazily built FragmentComponentManager for the
 * component, casts it to SubComponent and stores the configuration its parent provides. Screens
 * implement the two-argument onCreateView, and the binding is cleared when the view is destroyed.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import app.presentation.base.BackNavigationLockedFragment
import app.wiring.SubComponent
import base.Event
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the onboarding screens that keep their binding in viewBinding and build their view in
 * the two-argument onCreateView; the configuration is taken from the fragment component on attach.
 */
abstract class ScreenFragment : BackNavigationLockedFragment(), GeneratedComponentManager<Any> {

    /**
     * Created on the first call to generatedComponent, which happens in onAttach at the latest.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * The same binding, under the name some screens use.
     */
    var _binding: ViewBinding?
        get() = viewBinding
        set(value) {
            // Writes go to viewBinding, so clearing either name clears both.
            viewBinding = value
        }

    val configuration: ConfigurationParameters
        get() = configurationParameters

    val actionBar: ActionBar?
        get() = (activity as? AppCompatActivity)?.supportActionBar

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Final so that subclasses build their view from the inflater and container only and never see
     * the saved state bundle.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the component is of another type.
        val component = generatedComponent() as SubComponent
        configurationParameters = component.parent.configurationParametersProvider.get() as ConfigurationParameters
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * View models from the default factory are created through Hilt's fragment factory, which
     * wraps the base factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so the fragment holds no views until the next
        // onCreateView.
        viewBinding = null
    }

    /**
     * Navigates from rootView with each navigation the view model posts, once per event.
     */
    fun viewStateObserver(fragment: Fragment, rootView: View): Observer<Event<NavDirections>> =
        Observer { event ->
            val directions = event.getContentIfNotHandled() ?: return@Observer
            // A navigation posted after the fragment left its host is consumed but not performed,
            // and it will not be retried.
            if (fragment.isAdded) {
                Navigation.findNavController(rootView).navigate(directions)
            }
        }
}
