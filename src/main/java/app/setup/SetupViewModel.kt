package app.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.config.ConfigWrapper
import app.presentation.base.TaProfileViewModel
import app.resume.ProfileRepository
import auth.AuthService
import base.Event
import com.talnora.ta.whitelabel.v2.R
import onboarding.Destination

/**
 * View model of the multi-profile onboarding choice: enrol one more profile (through the bank
 * choice when several markets are configured), go on with the profiles already enrolled, or pick
 * one of them.
 */
class SetupViewModel(
    val configWrapper: ConfigWrapper,
    val authService: AuthService,
    val profileRepository: ProfileRepository,
) : TaProfileViewModel() {

    /**
     * Only this class writes; observers get the read-only LiveData.
     */
    private val mutableState = MutableLiveData<Event<NavDirections>>()
    val state: LiveData<Event<NavDirections>> = mutableState

    fun onCreateClicked() {
        // Missing configuration parameters count as single market, which leads to credential
        // login.
        val multiMarket = configWrapper.configurationParameters?.isMultiMarket ?: false
        navigate(
            Destination(
                if (multiMarket) R.id.action_onboarding_multi_profile_to_onboarding_bank_selection
                else R.id.action_onboarding_multi_profile_to_onboarding_credential_login,
            ),
        )
    }

    fun onNoneClicked() {
        navigate(Destination(R.id.action_onboarding_multi_profile_to_home))
    }

    fun onAlreadyOneClicked() {
        navigate(Destination(R.id.action_onboarding_multi_profile_to_profile_selection))
    }

    private fun navigate(directions: NavDirections) {
        // LiveData.setValue must run on the main thread, so the click handlers must be called from
        // it.
        mutableState.value = Event(directions)
    }
}
