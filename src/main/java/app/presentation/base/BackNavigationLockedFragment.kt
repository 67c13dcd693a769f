/*
 * Resets back navigation on the host activity, then disables it whenever a subclass screen
 * resumes.
 */
package app.presentation.base

abstract class BackNavigationLockedFragment : BaseFragment() {

    final override fun onResume() {
        super.onResume()
        getBaseActivity()?.resetBackNavigation()
        getBaseActivity()?.setBackNavigationEnabled(false)
    }
}
