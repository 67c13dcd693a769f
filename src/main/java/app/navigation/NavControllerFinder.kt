package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talnora.ta.whitelabel.v2.R

/**
 * The activity's navigation controller, read from its NavHostFragment: that one is there as soon as
 * the layout is set, while the view lookup of Navigation.findNavController is not yet in onCreate.
 */
object NavControllerFinder {
    /**
     * The cast fails if the container holds another fragment or none; call it only after the
     * layout is set.
     */
    fun find(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
}
