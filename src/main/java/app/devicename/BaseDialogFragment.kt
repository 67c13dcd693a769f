package app.devicename

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the small editing dialogs of the profile screens: the dialog's views are inflated in
 * onCreateDialog and kept in _binding; view models come from the app's factory.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Set by subclasses in onCreateDialog and null after onDestroyView, so read it only while the
     * dialog's views exist.
     */
    var _binding: ViewBinding? = null

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory wraps the default one, so view models with injected constructors resolve as
     * well as plain ones.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
