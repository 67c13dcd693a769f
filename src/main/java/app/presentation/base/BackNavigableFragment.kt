/*
 * Resets back navigation on the host activity, then enables it whenever a subclass screen resumes.
 */
package app.presentation.base

abstract class BackNavigableFragment : BaseFragment() {

    final override fun onResume() {
        super.onResume()
        getBaseActivity()?.resetBackNavigation()
        getBaseActivity()?.setBackNavigationEnabled(true)
    }
}
