/*
 * Loads pending and past transactions and the user's active profiles for the history screen, and
 * reports the results as StatusEvent values on LiveData. refresh launches
 * loadTransactionsWithContext, which fetches pending transactions and their contexts and then
 * hands them to refreshTransactions, which fetches the history, groups it by date and emits
 * TransactionsLoaded. configuration.isProcessingTA is shared state that stops overlapping loads,
 * while firstLoad and multiMarket carry over between calls. selectProfile loads profiles through
 * loadProfileAccounts, and failures from both launches go through handleError.
 */
package app.history.ui

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ActivationStatus
import app.auth.ProfilesForAppName
import app.auth.ProfilesNamesForAppNameResponseList
import app.auth.ProfilesResponseList
import app.auth.SdkContextEntity
import app.auth.SdkContextWrapperEntity
import app.auth.TAMetaContext
import app.auth.TAProfile
import app.auth.TAProfileInfo
import app.auth.ResultWithFlag as FunctionalError
import app.auth.TechnicalError
import app.auth.TransactionContextsOK
import app.auth.TransactionEntity
import app.auth.TransactionsOK
import app.presentation.base.TaProfileViewModel
import requests.TaRequestOptions
import app.request.TransactionQuery
import app.resume.ProfileRepository
import auth.AuthService
import app.session.SessionManager
import com.talnora.digitalissuing.mob.ta.entities.responses.TABaseResponses.TAErrorException
import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import com.talnora.ta.whitelabel.v2.presentation.data.HistoryTransaction
import com.talnora.ta.whitelabel.v2.presentation.data.SectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.TransactionRepository
import java.util.Calendar

class TransactionHistoryViewModel(
    val transactionService: TransactionRepository,
    internal val eventBus: AuthService,
    internal val sessionManager: SessionManager,
    val configuration: ConfigurationParameters,
    val repository: ProfileRepository
) : TaProfileViewModel() {

    private val _events = MutableLiveData<StatusEvent>()
    /**
     * events and uiState expose the same backing LiveData, so both receive every StatusEvent.
     */
    val events: LiveData<StatusEvent> = _events

    /** The screen state, as the history screen observes it. */
    val uiState: LiveData<StatusEvent> = _events

    /** One-off events of the screen: the detail to open, an error to show. */
    val liveEvents = MutableLiveData<HistoryEvent>()

    /**
     * Posts on the main dispatcher, so it can be called from any coroutine; LiveData.value may
     * only be set on the main thread.
     */
    fun emit(event: HistoryEvent) {
        viewModelScope.launch(Dispatchers.Main) { liveEvents.value = event }
    }

    @JvmField
    var profileName: String? = null

    /** Profile name of each pending operation, by operation id. */
    @JvmField
    val transactionContexts = LinkedHashMap<String, String>()

    /** Requestor app URL to go back to after the last refusal, if the operation named one. */
    var threeDsRedirectUrl: String? = null
    /**
     * Stays true until the first TransactionsLoaded event is emitted; refresh with reset sets it
     * back.
     */
    internal var firstLoad = true
    /**
     * Read from the configuration at construction; only refresh with reset reads it again.
     */
    @JvmField
    internal var multiMarket = configuration.isMultiMarket

    /** Set by the history screen before it navigates on from the list. */
    @JvmField
    var navigationPending = false

    /**
     * Requestor app URL of each pending transaction, by transaction id, or null when the context
     * has none.
     */
    private val txContextAppUrls = mutableMapOf<String, String?>()

    /**
     * Delivers its result through events, not a return value. A pending transaction whose context
     * request fails is left out of the pending list, and only the first context of each is read.
     * If the pending request itself fails, the history is still loaded with an empty pending list.
     */
    internal suspend fun loadTransactionsWithContext() {
        val mappedList = mutableListOf<Pair<TransactionEntity, SdkContextWrapperEntity>>()

        // configuration.isProcessingTA acts as a re-entry guard: while it is set, further calls
        // return without loading until the flag is cleared.
        if (configuration.isProcessingTA) {
            return
        }

        // Set before any request and cleared only in refreshTransactions, once firstLoad is false
        // and multiMarket is false; otherwise it stays set after the load.
        configuration.isProcessingTA = true

        val response = transactionService.getTransactions(TransactionQuery.PENDING)

        response.result.let { outcome ->
            if (outcome is TransactionsOK) {
                val pendingTransactions = outcome.transactions.filterIsInstance<TransactionEntity>()

                for (item in pendingTransactions) {
                    val contextResult = transactionService.getTransactionContexts(item.transactionId).result
                    if (contextResult is TransactionContextsOK) {
                        val response = contextResult.contextWrapper
                        val transaction = response.contextList[0] as SdkContextEntity
                        // A blank or missing threeDsRequestorAppUrl entry is stored as null;
                        // otherwise the first matching entry's value is kept.
                        val appUrl = transaction.sdkMetaContextList?.filterIsInstance<TAMetaContext>()?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value.takeUnless { it.isNullOrBlank() }
                        txContextAppUrls[item.transactionId] = appUrl
                        mappedList.add(Pair(item, response))
                    }
                }

                refreshTransactions(mappedList)
            } else {
                refreshTransactions(mappedList)
            }
        }
    }

    /**
     * Same main-thread posting as the HistoryEvent overload, but into the StatusEvent stream.
     */
    private fun emit(event: StatusEvent) {
        viewModelScope.launch(Dispatchers.Main) { _events.value = event }
    }

    /**
     * Returns the active profiles listed under the given profile name.
     */
    internal suspend fun loadProfileAccounts(profileId: String?): Array<TAProfile> {
        // profileId is matched against appName, and that entry's profiles list gives the seaIds to
        // keep; the result is the active or locked profiles, in seaId order, whose seaId is in
        // that list.
        val accounts = repository.getProfileNames().let { result ->
            val allProfiles = result.result as ProfilesNamesForAppNameResponseList

            val profiles = allProfiles.profileList.filterIsInstance<ProfilesForAppName>()
            val currentProfile = profiles
                .firstOrNull { it.appName == profileId }
            val appID = currentProfile?.profiles

            // Get registered profiles
            val tokens = repository.getProfiles(null, null)
            val usr = arrayOf<TAProfile>()
            // If the profile request does not return a profile list, a Failure is emitted and an
            // empty array is returned.
            when (val status = tokens.result) {
                is ProfilesResponseList -> {
                    val cards: Array<TAProfile> = filterActiveCards(status.profileList.filterIsInstance<TAProfile>()).toTypedArray()

                    val result = mutableListOf<TAProfile>()

                    for (card in cards) {
                        if (appID!!.contains(card.seaId)) {
                            result.add(card)
                        }
                    }

                    result.toTypedArray()
                }

                else -> {
                    emit(StatusEvent.Failure(TechnicalError("99", "Unknown error")))
                    usr
                }
            }
        }

        return accounts
    }

    /**
     * Returns the active profiles listed under the same profile name as the current profile.
     */
    internal suspend fun loadProfileCards(): Array<TAProfile> {
        val cards: Array<TAProfile> = arrayOf()

        // The current profile's seaId picks the first name group that contains it, and that
        // group's ids filter the active profiles, so profiles under other names are left out.
        val loaded = repository.getProfileInfo(TaRequestOptions(true, true)).result
        val initialProfileId = (loaded as TAProfileInfo).completeProfileInformation.seaId
        val availableProfiles = (repository.getProfileNames().result as ProfilesNamesForAppNameResponseList).profileList.filterIsInstance<ProfilesForAppName>()

        val groupName = availableProfiles.firstOrNull { it.profiles.contains(initialProfileId) }?.appName
        val profileIds = availableProfiles.firstOrNull { it.appName == groupName!! }?.profiles

        return repository.getProfiles(null, null).let { response ->
            when (val payload = response.result) {
                is ProfilesResponseList -> filterActiveCards(payload.profileList.filterIsInstance<TAProfile>()).filter { fl: TAProfile ->
                    profileIds!!.contains(fl.seaId)
                }.toTypedArray()

                else -> {
                    emit(StatusEvent.Failure(TechnicalError("99", "Unknown error")))
                    cards
                }
            }
        }
    }


    /**
     * A ResultWithFlag response, imported as FunctionalError, becomes FunctionalFailure; a
     * TechnicalError becomes TechnicalFailure; any other response becomes Failure.
     */
    private fun handleError(exception: WLTAException) {
        // A wrapped cause other than a TAErrorException is reported as a technical failure.
        when (val error = (exception.wrapped as? TAErrorException)?.response ?: TechnicalError("99", "Unknown error")) {
            is FunctionalError -> emit(StatusEvent.FunctionalFailure(error))
            is TechnicalError -> emit(StatusEvent.TechnicalFailure(error))
            else -> emit(StatusEvent.Failure(error))
        }
    }

    /**
     * Keeps ACTIVATED and LOCKED profiles, sorted by seaId ascending; an empty input gives an
     * empty list.
     */
    private fun filterActiveCards(cards: List<TAProfile>): List<TAProfile> {
        val filteredCards = cards.filter {
            it.status == ActivationStatus.ACTIVATED || it.status == ActivationStatus.LOCKED
        }
        return filteredCards.sortedWith(compareBy<TAProfile> { it.seaId })
    }

    // Handling the display of transaction history depending on date
    private fun groupTransactionsByDate(transactions: List<TransactionEntity>): MutableList<HistoryTransaction> {
        // Builds sections in the order today, yesterday, earlier, each newest first, with a header
        // only for a non-empty section. Transactions without a date appear in no section, and an
        // empty input gives an empty list.
        val response = mutableListOf<HistoryTransaction>()

        val todayTransactions =
            transactions.filter { tx: TransactionEntity ->
                tx.transactionDate?.let { date ->
                    DateUtils.isToday(date.getTime())
                } ?: false
            }.sortedWith(compareByDescending<TransactionEntity> { it.transactionDate })
                .map { tx: TransactionEntity ->
                    HistoryTransaction.ItemTransaction(tx)
                }

        val yesterdayTransactions = transactions.filter { tx ->
            tx.transactionDate?.let { date ->
                DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
            } ?: false
        }.sortedWith(compareByDescending<TransactionEntity> { it.transactionDate })
            .map { tx: TransactionEntity ->
                HistoryTransaction.ItemTransaction(tx)
            }

        // Keeps every date more than 24 hours ago that is not yesterday, with no lower bound.
        val earlierThisMonthTransactions = transactions.filter { tx ->
            tx.transactionDate?.let { date ->
                val monthAgo = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time
                // The second condition keeps yesterday's entries out of this section, so no
                // transaction appears in two sections.
                monthAgo.after(date) && !DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
            } ?: false
        }.sortedWith(compareByDescending<TransactionEntity> { it.transactionDate })
            .map { tx: TransactionEntity ->
                HistoryTransaction.ItemTransaction(tx)
            }

        if (todayTransactions.isNotEmpty()) {
            response.add(HistoryTransaction.SectionTransaction(SectionType.TODAY))
            response.addAll(todayTransactions)
        }

        if (yesterdayTransactions.isNotEmpty()) {
            response.add(HistoryTransaction.SectionTransaction(SectionType.YESTERDAY))
            response.addAll(yesterdayTransactions)
        }

        if (earlierThisMonthTransactions.isNotEmpty()) {
            response.add(HistoryTransaction.SectionTransaction(SectionType.EARLIER_THIS_MONTH))
            response.addAll(earlierThisMonthTransactions)
        }

        return response
    }

    /**
     * Both branches emit TransactionsLoaded and then clear firstLoad; a failed history request
     * only yields an empty history list.
     */
    private suspend fun refreshTransactions(pendingTransactions: List<Pair<TransactionEntity, SdkContextWrapperEntity>>) {
        val response = transactionService.getTransactions(TransactionQuery.HISTORY).result
        if (response is TransactionsOK) {
            val transactions = groupTransactionsByDate(response.transactions.filterIsInstance<TransactionEntity>())

            if (!firstLoad && !multiMarket) {
                configuration.isProcessingTA = false
            }

            // isAppFreshlyLaunched carries firstLoad as it was before this call, so only the first
            // emission after construction or a reset reports true.
            emit(StatusEvent.TransactionsLoaded(
                pending = pendingTransactions,
                history = transactions,
                isAppFreshlyLaunched = firstLoad,
                isMultiMarket = multiMarket))

            if (firstLoad) firstLoad = false
        } else {
            if (!firstLoad && !multiMarket) {
                configuration.isProcessingTA = false
            }

            emit(StatusEvent.TransactionsLoaded(
                pending = pendingTransactions,
                history = groupTransactionsByDate(emptyList()),
                isAppFreshlyLaunched = firstLoad,
                isMultiMarket = multiMarket))

            if (firstLoad) firstLoad = false
        }
    }

    /**
     * Selects the profile entry with the given name and loads its active profiles.
     *
     * @param id The name of the profile entry to select.
     */
    fun selectProfile(id: String?) {
        // LoadingProfiles is posted before the load starts; a failed profile request ends in a
        // Failure event from loadProfileAccounts.
        emit(StatusEvent.LoadingProfiles)
        launchInScope(
            scope = viewModelScope,
            corruptionHandler = { e -> handleError(e as? WLTAException ?: WLTAException(null, e as? java.io.IOException)) },
            block = {
                loadProfileAccounts(id)
            }
        )
    }

    /**
     * Forces a refresh of the transaction history.
     *
     * @param reset If true, resets the "first load" state and re-evaluates multi-market status.
     * @param uiTrigger Indicates whether the refresh was triggered by the user.
     */
    fun refresh(reset: Boolean, uiTrigger: Boolean) {
        // Posted before any load starts, including when isProcessingTA makes
        // loadTransactionsWithContext return without emitting anything.
        emit(StatusEvent.LoadingTransactions)
        if (reset) {
            // After a reset, the next TransactionsLoaded reports isAppFreshlyLaunched as true, and
            // refreshTransactions leaves isProcessingTA set after that load.
            firstLoad = true
            // Re-reads the multi-market flag from the configuration.
            multiMarket = configuration.isMultiMarket
        }
        launchInScope(
            scope = viewModelScope,
            corruptionHandler = { e -> handleError(e as? WLTAException ?: WLTAException(null, e as? java.io.IOException)) },
            block = {
                loadTransactionsWithContext()
            }
        )
    }
}
