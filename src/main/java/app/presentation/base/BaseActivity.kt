package app.presentation.base

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.wiring.AppComponent
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's activities. It does what Hilt's generated base would: it owns the activity's
 * component, injects the @Inject fields when the context is available (before onCreate runs), and
 * gives the activity Hilt's view model factory. It also holds the back navigation lock of the screens
 * and the toolbar calls they make.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Lazy, so the manager is made on first use, which inject triggers before onCreate.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Guards inject so the fields are set once per instance.
     */
    private var injected = false

    /**
     * Enabled while back navigation is locked: it takes the back press and does nothing.
     */
    private val backLock = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Back is locked on this screen.
        }
    }

    init {
        // Registered in init so injection runs when the context attaches, before onCreate and
        // before any injected field is read.
        addOnContextAvailableListener { _: Context -> inject() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so it is removed on destroy; it starts disabled.
        onBackPressedDispatcher.addCallback(this, backLock)
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Sets the @Inject fields from the activity component, on the first call only.
     */
    protected fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as AppComponent
            // Only MainActivity has a field to set; other activities just mark themselves
            // injected.
            if (this is MainActivity) {
                configurationParameters =
                    component.parent.configurationParametersProvider.get() as ConfigurationParameters
            }
        }
    }

    /**
     * Hilt's factory, falling back to the default one for view models Hilt does not provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Back navigation as the system does it: no lock.
     */
    fun resetBackNavigation() {
        backLock.isEnabled = false
    }

    fun setBackNavigationEnabled(enabled: Boolean) {
        // The lock is the inverse: back enabled means the callback is off.
        backLock.isEnabled = !enabled
    }

    /**
     * Shows the toolbar with this title.
     */
    fun setToolbarTitle(title: String) {
        setToolbarVisible(true)
        setTitleText(title)
    }

    /**
     * Empty defaults: an activity without a toolbar or bottom bar ignores these calls.
     */
    open fun setToolbarVisible(isVisible: Boolean) {
    }

    open fun hideBottomBar() {
    }

    open fun setTitleText(title: String?) {
    }
}
