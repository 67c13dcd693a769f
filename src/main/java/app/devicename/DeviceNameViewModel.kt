package app.devicename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.base.TaProfileViewModel
import app.resume.ProfileRepository
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import java.io.IOException

/**
 * View model of the device name dialog: loads the name the server knows for this device and sends
 * a new one (SetTerminalName).
 */
class DeviceNameViewModel(
    val profileRepository: ProfileRepository,
) : TaProfileViewModel() {

    private val mutableEvents = MutableLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    /**
     * Posts from any thread.
     */
    fun postResult(event: Event) {
        // postValue lets callbacks from background threads deliver. Posts made close together may
        // merge so that only the last reaches the dialog.
        mutableEvents.postValue(event)
    }

    fun getDeviceName() {
        launchInScope(viewModelScope, errorHandler()) { loadDeviceName() }
    }

    /**
     * A blank name is not sent; the dialog keeps its save button disabled for it.
     */
    fun updateDeviceName(name: String) {
        // The check runs before trimming, and the trimmed name is what gets sent, so "  x " goes
        // out as "x".
        if (name.isBlank()) return
        launchInScope(viewModelScope, errorHandler()) { setDeviceName(name.trim()) }
    }

    private fun errorHandler(): (Throwable) -> Unit {
        val handler = ProfileErrorHandler(this)
        // A WLTAException passes as is, an IOException is wrapped, and anything else is first
        // wrapped in an IOException.
        return { throwable -> handler(throwable as? WLTAException ?: WLTAException(null, throwable as? IOException ?: IOException(throwable))) }
    }
}
