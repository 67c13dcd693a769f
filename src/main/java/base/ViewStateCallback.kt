package base

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.dialogs.ErrorDialogs
import app.profiles.Loading
import app.profiles.NavigateToChooseProfile
import app.profiles.NavigateToFullScreenTransaction
import app.profiles.NoActiveProfile
import app.profiles.ShowError
import app.profiles.ShowNewVersionDialog
import app.profiles.ShowNewVersionDialogFromNotification
import app.profiles.ShowTAError
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import com.talnora.ta.whitelabel.v2.presentation.view.splash.SplashScreenFragment

/**
 * Applies what a screen's view model posted to that screen; kind picks the screen: 15 the splash
 * screen, which routes a device with no active profile to the onboarding, one with a profile to its
 * operations, and an operation named by a push or deep link to that operation.
 */
class ViewStateCallback(
    private val fragment: Any,
    private val kind: Int,
    private val view: View,
) : (Any) -> Unit {

    /**
     * Any kind other than 15 drops the state, so a screen added without its own branch here gets
     * no updates at all.
     */
    override fun invoke(state: Any) {
        when (kind) {
            // The cast assumes kind 15 is always paired with a SplashScreenFragment; any other
            // fragment throws ClassCastException on the first state.
            15 -> onSplashState(fragment as SplashScreenFragment, state)
            else -> Unit
        }
    }

    /**
     * Each state maps to one navigation or one dialog. States this screen does not know are
     * ignored.
     */
    private fun onSplashState(fragment: SplashScreenFragment, state: Any) {
        // The controller is looked up from the view on every state, so the view must still sit
        // under a navigation host when a state arrives.
        val navController = Navigation.findNavController(view)
        // Both dashboard and transaction routes pass shouldNotify, so the destinations can rely on
        // finding that argument.
        when (state) {
            // Loading leaves the splash screen showing.
            Loading -> Unit
            // No bundle is sent: the onboarding starts with no arguments.
            NoActiveProfile -> navController.navigate(R.id.action_splash_screen_to_onboarding_landing)
            is NavigateToChooseProfile -> navController.navigate(
                R.id.action_splash_screen_to_navigation_dashboard,
                bundleOf("shouldNotify" to state.shouldNotify),
            )
            // The notice itself belongs to the operations screen; the splash screen goes on there.
            ShowNewVersionDialog -> navController.navigate(
                R.id.action_splash_screen_to_navigation_dashboard,
                bundleOf("shouldNotify" to false),
            )
            is NavigateToFullScreenTransaction -> navController.navigate(
                R.id.action_splash_screen_to_nav_graph_transaction,
                bundleOf("seaId" to state.seaId, "transactionId" to state.transactionId, "shouldNotify" to state.shouldNotify),
            )
            is ShowNewVersionDialogFromNotification -> navController.navigate(
                R.id.action_splash_screen_to_nav_graph_transaction,
                bundleOf("seaId" to state.seaId, "transactionId" to state.transactionId, "shouldNotify" to false),
            )
            is ShowError -> ErrorDialogs.showErrorDialog(fragment, state.exception, null)
            is ShowTAError -> ErrorDialogs.showTaErrorDialog(
                fragment, fragment.requireActivity() as MainActivity, state.taError, false, null, null, null, 4 or 8 or 32 or 128,
            )
            else -> Unit
        }
    }
}
