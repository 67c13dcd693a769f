package menu

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide stream of the messages view models publish; every BaseFragment observes it.
 */
val menuItemNotifications = MutableLiveData<ActionMenuItemHost>()
