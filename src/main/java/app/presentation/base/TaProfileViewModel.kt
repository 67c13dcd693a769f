/*
 * Holds the services a profile-gated screen needs and exposes two streams that BaseFragment
 * observes: result, fed by checkProfile, and the shared menu notifications. The services are
 * lateinit and must be assigned before any method uses them.
 */
package app.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resume.ProfileRepository
import auth.AuthService
import app.auth.AlreadyInitializedRegistered
import app.auth.AlreadyRegistered
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.ActionMenuItemHost
import menu.menuItemNotifications
import notification.NotificationService
import timber.log.Timber

open class TaProfileViewModel : ViewModel() {

    lateinit var taAuthenticationFactorsService: AuthService
    lateinit var baseProfileService: ProfileRepository
    lateinit var sharedService: NotificationService

    /**
     * Public so checkProfile can post to it; screens read it through result.
     */
    val mutableResult = MutableLiveData<MenuItemHostResult>()
    val result: LiveData<MenuItemHostResult> = mutableResult

    val notifications = menuItemNotifications

    /**
     * Returns true only for the two registered states; any thrown exception is logged and yields
     * false.
     */
    suspend fun hasAuthenticationFactors(): Boolean {
        var result = false
        try {
            val response = taAuthenticationFactorsService.getAuthenticationFactors()
            result = when (response.result) {
                is AlreadyInitializedRegistered -> true
                is AlreadyRegistered -> true
                else -> false
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
        return result
    }

    fun sendNotification(message: ActionMenuItemHost) {
        sharedService.publish(message)
    }

    companion object {
        /**
         * Runs block on the IO dispatcher; uncaught failures in the launched coroutine are passed
         * to corruptionHandler.
         */
        @JvmStatic
        fun launchInScope(
            scope: CoroutineScope,
            corruptionHandler: (Throwable) -> Unit,
            block: suspend CoroutineScope.() -> Unit,
        ) {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> corruptionHandler(throwable) }
            scope.launch(Dispatchers.IO + exceptionHandler, block = block)
        }
    }

}
