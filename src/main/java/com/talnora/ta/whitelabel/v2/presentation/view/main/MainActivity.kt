/*
 * Hosts the main screen: it inflates the layout, links the bottom bar to the navigation
 * controller, sends the help button to an external url, and turns deep links into navigation. The
 * binding is built in onCreate, or earlier by the toolbar, bottom bar or title method that is
 * called first. Each of those methods first checks whether the binding is set. onNewIntent reads a
 * query parameter, marks ConfigurationParameters, and navigates to the transaction graph.
 * relaunchWithUrl restarts the activity, and opens an external url first when one is given.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.InflateException
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.layout.MainBinding
import androidx.navigation.ui.NavigationUI
import app.navigation.NavControllerFinder
import app.presentation.base.BaseActivity
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    private lateinit var binding: MainBinding

    @Inject
    lateinit var configurationParameters: ConfigurationParameters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar, bottom bar and title methods can already have built the binding, so it is
        // only built here if none of them has.
        if (!::binding.isInitialized) {
            binding = initBinding()
            // Touches that arrive while another window covers this one are discarded for the whole
            // view hierarchy.
            findViewById<View>(android.R.id.content)!!.rootView.filterTouchesWhenObscured = true
        }
    }

    private fun initBinding(): MainBinding {
        try {
            val binding = MainBinding.inflate(layoutInflater)
            // Index 0 of the decor view is its first child. It is null when there is no child, and
            // in that case the layout is always set.
            val oldViewGroup = (window.decorView as ViewGroup).getChildAt(0)
            val constraintLayout = binding.root
            // Setting the content view and wiring the listeners only happen when the decor's first
            // child is not this binding's root.
            if (oldViewGroup == null || oldViewGroup != constraintLayout) {
                setContentView(constraintLayout)

                val bottomNavigationView = binding.bottomBar
                val navController = NavControllerFinder.find(this)
                // Selecting a bottom bar item navigates the nav controller, and the bar's checked
                // item follows destination changes.
                NavigationUI.setupWithNavController(bottomNavigationView, navController)

                binding.helpButton.setOnClickListener {
                    // The url is read when the button is clicked, so the current helpHubUrl value
                    // is opened.
                    openExternalUrl(configurationParameters.helpHubUrl)
                }
            }
            return binding
        } catch (e: InflateException) {
            // Inflation failed: fall back on the binding already set
            return this.binding
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val value: String? = intent.data?.getQueryParameter(configurationParameters.deeplinkParam)
        value?.also {
            // Both flags are set before navigating.
            configurationParameters.isProcessingTA = true
            configurationParameters.wasInBackground = false
            NavControllerFinder.find(this).navigate(
                R.id.global_to_nav_graph_transaction,
                Bundle().apply {
                    putString("seaId", "")
                    // The transaction flow gets the deep link value as transactionId, an empty
                    // seaId and shouldNotify false.
                    putString("transactionId", value)
                    putBoolean("shouldNotify", false)
                },
                null,
            )
        }
    }

    override fun setToolbarVisible(isVisible: Boolean) {
        if (!::binding.isInitialized) {
            binding = initBinding()
        }
        binding.appBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun hideBottomBar() {
        if (!::binding.isInitialized) {
            binding = initBinding()
        }
        binding.bottomBar.visibility = View.GONE
    }

    override fun setTitleText(title: String?) {
        if (!::binding.isInitialized) {
            binding = initBinding()
        }

        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
        // isAccessibilityHeading exists only from API 28 (P), so older devices keep the default.
        if (fragment is NavHostFragment && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val destination = fragment.navController.currentDestination
            // The title is a heading only when the current destination's label matches. Otherwise
            // the flag is cleared, so the value never carries over from an earlier screen.
            binding.titleText.isAccessibilityHeading = destination?.label == "SecureAuthDetailFragment"
        }
        binding.titleText.text = title
    }

    // Opens the url in an external app when one can handle it
    private fun openExternalUrl(url: String?) {
        // A null url does nothing.
        url?.also {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val availableActivityList =
                packageManager.queryIntentActivities(intent, NO_FLAGS)
            // startActivity runs only if at least one activity resolves the intent. The catch
            // still logs a failure to start.
            if (availableActivityList.isNotEmpty()) {
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e.toString())
                }
            }
        }
    }

    /**
     * Opens the url in an external app and restarts this activity on a cleared task,
     * or simply relaunches the activity when no url is given.
     * @param url external url to open, or null to just relaunch the activity
     */
    fun relaunchWithUrl(url: String?) {
        // A null or empty url both take the plain relaunch path.
        if (url.isNullOrEmpty()) {
            // Get rid of activity
            finish()
            // Relaunch it
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            // Open external app
            openExternalUrl(url)
            // Restart the activity on a cleared task
            with(intent) {
                // The flags are added to this activity's current intent, so its data and extras go
                // into the restart and the flags stay on that intent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
        }
    }

    companion object {
        /**
         * Passed as the flags of queryIntentActivities, so no extra match flags are applied.
         */
        private const val NO_FLAGS = 0
    }
}
