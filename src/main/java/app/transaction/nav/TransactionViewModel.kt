package app.transaction.nav

import messaging.TransactionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import app.presentation.base.TaProfileViewModel
import app.auth.AuthService
import app.auth.SessionManager
import app.resume.ProfileRepository
import app.auth.ProfileInfoRequest
import app.auth.SdkContextWrapperEntity
import app.auth.TransactionEntity
import app.auth.TAProfileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressWarnings("LongParameterList", "ComplexInterface")
class TransactionViewModel(
    val repository: TransactionRepository,
    private val authService: AuthService,
    private val sessionManager: SessionManager,
    val configurationParameters: ConfigurationParameters,
    val transactionUseCase: ProfileRepository,
) : TaProfileViewModel() {

    /**
     * The type is Any so one stream can carry ValidationEvent and DelayedEmitter values.
     */
    private val mutableResult = MutableLiveData<Any>()
    val result: LiveData<Any>

    var profileName: String? = null
    var profileId: String? = null
    var threeDsAppUrl: String? = null

    init {
        result = mutableResult
    }

    /**
     * Never returns null; a failed lookup or a missing name gives an empty string.
     */
    internal suspend fun loadProfileName(): String {
        val result = transactionUseCase.getProfileInfo(ProfileInfoRequest(withCompleteProfile = true))
        return when (val profileInfo = result.result) {
            is TAProfileInfo -> {
                profileInfo.completeProfileInformation.profileName ?: ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The value is set on the Main dispatcher because LiveData.value may only be set on the main
     * thread.
     */
    internal fun postEvent(event: ValidationEvent) {
        // The write is launched, not done at once, so events posted from a background coroutine
        // reach observers in launch order.
        viewModelScope.launch(Dispatchers.Main) {
            mutableResult.value = event
        }
    }

    fun publishTransactionResult(
        transactionEntity: TransactionEntity,
        contextWrapper: SdkContextWrapperEntity,
        isFingerprintEnrolled: Boolean,
    ) {
        // Without a keyboard value, Failure is posted and no navigation happens.
        val keyboardValue = contextWrapper.keyboardValue ?: return postEvent(DelayedEmitter.Failure)
        // Requires at least one context; context, id and status message all come from the first
        // entry.
        val transactionContext = contextWrapper.contextList[0].context
        val transactionContextId = contextWrapper.contextList[0].contextId
        // A missing date becomes an empty string.
        val transactionDate = transactionEntity.transactionDate ?: ""
        // Fingerprint is used only when the device is enrolled and the context lists a factor
        // named exactly FINGERPRINT.
        val usesFingerprint = isFingerprintEnrolled
                && contextWrapper.sdkAuthenticationFactorList.firstOrNull { it.name == "FINGERPRINT" } != null
        val icon = transactionEntity.getIconResId()
        val statusMessage = contextWrapper.contextList[0].getStatusMessageResId()
        postEvent(
            ValidationEvent.Navigate(
                transactionId = transactionEntity.transactionId,
                transactionProfileName = profileName,
                transactionContext = transactionContext,
                transactionContextId = transactionContextId,
                transactionDate = transactionDate,
                transactionTitle = transactionEntity.transactionTitle,
                transactionTypeValue = transactionEntity.transactionTypeValue,
                keyboardValue = keyboardValue,
                usesFingerprint = usesFingerprint,
                transactionIconResId = icon,
                statusMessageResId = statusMessage,
            )
        )
    }

}
