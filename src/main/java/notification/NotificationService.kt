package notification

import menu.ActionMenuItemHost
import menu.menuItemNotifications

/**
 * Publishes a view model's message to the screens; posted, so it may be called from any thread.
 */
class NotificationService {
    fun publish(message: ActionMenuItemHost) {
        // postValue keeps only the latest pending value, so messages posted faster than the main
        // thread delivers them are lost, except the last one.
        menuItemNotifications.postValue(message)
    }
}
