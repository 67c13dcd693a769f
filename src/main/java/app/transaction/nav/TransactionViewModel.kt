package app.transaction.nav

import messaging.TransactionRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import app.presentation.base.TaProfileViewModel
import auth.AuthService
import app.session.SessionManager
import app.resume.ProfileRepository
import requests.TaRequestOptions
import app.auth.AuthenticationMethod
import app.auth.SdkContextEntity
import app.auth.RefuseAuthenticationOk
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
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
    private val mutableUiState = MutableLiveData<Any>()
    val uiState: LiveData<Any>

    var profileName: String? = null
    var profileId: String? = null
    var threeDsAppUrl: String? = null

    init {
        uiState = mutableUiState
    }

    /**
     * Never returns null; a failed lookup or a missing name gives an empty string.
     */
    internal suspend fun loadProfileName(): String {
        val result = transactionUseCase.getProfileInfo(TaRequestOptions(isCompleteProfileInfo = true))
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
            mutableUiState.value = event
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
        val firstContext = contextWrapper.contextList[0] as SdkContextEntity
        val transactionContext = firstContext.context
        val transactionContextId = firstContext.contextId
        // A missing date becomes an empty string.
        val transactionDate = transactionEntity.transactionDateValue ?: ""
        // Fingerprint is used only when the device is enrolled and the context lists a factor
        // named exactly FINGERPRINT.
        val usesFingerprint = isFingerprintEnrolled
                && contextWrapper.sdkAuthenticationFactorList.filterIsInstance<AuthenticationMethod>().firstOrNull { it.name == "FINGERPRINT" } != null
        val icon = transactionEntity.getIconResId()
        postEvent(
            NavigateToValidation(
                transactionEntity.transactionId,
                profileName,
                transactionContext,
                transactionContextId,
                transactionDate,
                transactionEntity.transactionTitle,
                transactionEntity.transactionTypeValue,
                keyboardValue,
                usesFingerprint,
                icon,
                threeDsAppUrl,
            )
        )
    }

    fun emit(event: ValidationEvent) = postEvent(event)

    /** True when the device has a fingerprint registered with the SDK for this profile. */
    suspend fun isFingerprintEnrolled(): Boolean = hasAuthenticationFactors()

    /**
     * Loads the operation transactionId (looked up in the current profile, then in the others with
     * pending operations) for the full screen review; the outcome arrives on uiState.
     */
    fun launchInScope(seaId: String, transactionId: String) {
        profileId = seaId
        TaProfileViewModel.launchInScope(viewModelScope, { handleError(it) }) {
            ProfileTransactionLoader(this@TransactionViewModel, transactionId).run()
        }
    }

    /** Loads the context of one operation for the contextual bottom sheet. */
    suspend fun getTransactionContext(transactionId: String) {
        TransactionContextFetcher(this, transactionId).run()
    }

    /** Validation from the full screen review: goes on to the PIN or biometry screen. */
    fun confirmTransaction(transaction: TransactionEntity, contextWrapper: SdkContextWrapperEntity, shouldNotify: Boolean) {
        TaProfileViewModel.launchInScope(viewModelScope, { handleError(it) }) {
            publishTransactionResult(transaction, contextWrapper, isFingerprintEnrolled())
        }
    }

    /**
     * Refusal of the operation; the server records it, then TransactionRefusedSuccessfully follows,
     * or DelayedEmitter.Error on a failure.
     */
    fun refuseTransaction(transaction: TransactionEntity, contextWrapper: SdkContextWrapperEntity) =
        refuseTransaction(transaction.transactionId, (contextWrapper.contextList[0] as SdkContextEntity).contextId)

    /**
     * Refuses the operation on one of its contexts, in the view model scope: the server records it,
     * then TransactionRefusedSuccessfully follows, or DelayedEmitter.Error on a failure.
     */
    fun refuseTransaction(transactionId: String, contextId: String) {
        TaProfileViewModel.launchInScope(viewModelScope, { handleError(it) }) {
            val response = repository.refuseAuthentication(transactionId, contextId)
            if (response.result is RefuseAuthenticationOk) postEvent(TransactionRefusedSuccessfully(threeDsAppUrl))
            else postEvent(DelayedEmitter.Error)
        }
    }

    /** The contextual flow ends here: the screens above the dashboard are left. */
    fun sendValidationFlowSuccess() {
        postEvent(PlainEvent.fifth)
    }

    fun handleError(error: Throwable) {
        when (error) {
            is TAErrorException -> postEvent(ShowTAError(error.response))
            else -> postEvent(DelayedEmitter.Error)
        }
    }
}
