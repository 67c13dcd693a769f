package app.history.ui

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.ErrorResponse
import app.auth.FunctionalError
import app.auth.Profile
import app.auth.ProfileInfoResponse
import app.auth.ProfileNamesResponse
import app.auth.ProfileStatus
import app.auth.ProfilesResponse
import app.auth.TechnicalError
import app.auth.Transaction
import app.auth.TransactionContext
import app.auth.TransactionContexts
import app.auth.TransactionContextsSuccess
import app.auth.TransactionsSuccess
import app.presentation.base.TaProfileViewModel
import app.request.TaRequestOptions
import app.request.TransactionQuery
import app.resume.ProfileRepository
import app.service.AuthService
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

class TransactionViewModel(
    private val transactionService: TransactionRepository,
    private val eventBus: AuthService,
    private val sessionManager: SessionManager,
    val configuration: ConfigurationParameters,
    private val repository: ProfileRepository
) : TaProfileViewModel() {

    private val _events = MutableLiveData<StatusEvent>()
    val events: LiveData<StatusEvent> = _events

    var profileName: String? = null
    private var firstLoad = true
    private var multiMarket = configuration.isMultiMarket

    private val txContextAppUrls = mutableMapOf<String, String?>()

    /**
     * Loads pending transactions with their contexts, then always hands off to
     * refreshTransactions, which emits a single TransactionsLoaded event whether or not the
     * pending call succeeded.
     */
    private suspend fun loadTransactionsWithContext() {
        val mappedList = mutableListOf<Pair<Transaction, TransactionContexts>>()

        // configuration.isProcessingTA acts as a re-entry guard: while it is set, further calls
        // return without loading. It is cleared only in refreshTransactions, and only after the
        // first load and when not multi-market.
        if (configuration.isProcessingTA) {
            return
        }

        configuration.isProcessingTA = true

        val response = transactionService.getTransactions(TransactionQuery.PENDING)

        response.payload.let { outcome ->
            if (outcome is TransactionsSuccess) {
                val historicalTransactions = outcome.transactions

                for (item in historicalTransactions) {
                    // A transaction whose context request fails is left out of mappedList and gets
                    // no txContextAppUrls entry.
                    val contextResult = transactionService.getTransactionContexts(item.id).payload
                    if (contextResult is TransactionContextsSuccess) {
                        val response = contextResult.contexts
                        // Only the first context item is read; an empty items list throws here.
                        val transaction = response.items[0] as TransactionContext
                        // A missing, null or blank attribute value is stored as null, so the map
                        // records the id with no URL rather than skipping it.
                        val appUrl = transaction.attributes?.firstOrNull { it.key == "threeDsRequestorAppUrl" }?.value.takeUnless { it.isNullOrBlank() }
                        txContextAppUrls[item.id] = appUrl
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
     * Posts on the main dispatcher so _events.value is set from the main thread even when called
     * from a background coroutine.
     */
    private fun emit(event: StatusEvent) {
        viewModelScope.launch(Dispatchers.Main) { _events.value = event }
    }

    /**
     * Returns the active profiles listed under the given profile name.
     */
    private suspend fun loadProfileAccounts(profileId: String): Array<Profile> {
        val accounts = repository.getProfileNames().let { result ->
            val allProfiles = result.payload as ProfileNamesResponse

            val profiles = allProfiles.entries
            val currentProfile = profiles
                .firstOrNull { d7.d_2.m(it.name, profileId) }
            val appID = currentProfile?.profileIds

            // Get registered profiles
            val tokens = repository.getProfiles(null, null)
            val usr = arrayOf<Profile>()
            // On any payload other than ProfilesResponse, a generic failure is emitted and an
            // empty array is returned.
            when (val status = tokens.payload) {
                is ProfilesResponse -> {
                    val cards: Array<Profile> = filterActiveCards(status.profiles).toTypedArray()

                    val result = mutableListOf<Profile>()

                    for (card in cards) {
                        // appID is null when no entry name matches profileId; a successful profile
                        // response then throws here.
                        if (appID!!.contains(card.id)) {
                            result.add(card)
                        }
                    }

                    result.toTypedArray()
                }

                else -> {
                    emit(StatusEvent.Failure(ErrorResponse("99", "Unknown error")))
                    usr
                }
            }
        }

        return accounts
    }

    /**
     * Returns the active profiles listed under the same profile name as the current profile.
     */
    private suspend fun loadProfileCards(): Array<Profile> {
        val cards: Array<Profile> = arrayOf()

        val loaded = repository.getProfileInfo(TaRequestOptions(true, true)).payload
        val initialProfileId = (loaded as ProfileInfoResponse).profile.id
        // Both casts throw if the repository returns an error payload instead of the expected
        // response.
        val availableProfiles = repository.getProfileNames().payload as ProfileNamesResponse

        val groupName = availableProfiles.entries.firstOrNull { it.profileIds.contains(initialProfileId) }?.name
        // groupName is null when no entry lists the current profile id, which makes this line
        // throw.
        val profileIds = availableProfiles.entries.firstOrNull { d7.d_2.m(it.name, groupName!!) }?.profileIds

        return repository.getProfiles(null, null).let { response ->
            when (val payload = response.payload) {
                is ProfilesResponse -> filterActiveCards(payload.profiles).filter { fl: Profile ->
                    profileIds!!.contains(fl.id)
                }.toTypedArray()

                else -> {
                    emit(StatusEvent.Failure(ErrorResponse("99", "Unknown error")))
                    cards
                }
            }
        }
    }


    private fun handleError(exception: WLTAException) {
        // Assumes the wrapped ioException is a TAErrorException; any other cause throws a
        // ClassCastException.
        when (val error = (exception.ioException as TAErrorException).response) {
            is FunctionalError -> emit(StatusEvent.FunctionalFailure(error))
            is TechnicalError -> emit(StatusEvent.TechnicalFailure(error))
            else -> emit(StatusEvent.Failure(error))
        }
    }

    /**
     * Keeps only ACTIVATED and LOCKED profiles, ordered by id, so every caller sees a stable
     * order.
     */
    private fun filterActiveCards(cards: List<Profile>): List<Profile> {
        val filteredCards = cards.filter {
            it.status == ProfileStatus.ACTIVATED || it.status == ProfileStatus.LOCKED
        }
        return filteredCards.sortedWith(compareBy<Profile> { it.id })
    }

    // Handling the display of transaction history depending on date
    private fun groupTransactionsByDate(transactions: List<Transaction>): MutableList<HistoryTransaction> {
        val response = mutableListOf<HistoryTransaction>()

        // Transactions with a null date fall in no section and are dropped.
        val todayTransactions =
            transactions.filter { tx: Transaction ->
                tx.date?.let { date ->
                    DateUtils.isToday(date.getTime())
                } ?: false
            }.sortedWith(compareByDescending<Transaction> { it.date })
                .map { tx: Transaction ->
                    HistoryTransaction.ItemTransaction(tx)
                }

        // A date counts as yesterday when adding one day lands it on today.
        val yesterdayTransactions = transactions.filter { tx ->
            tx.date?.let { date ->
                DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)
            } ?: false
        }.sortedWith(compareByDescending<Transaction> { it.date })
            .map { tx: Transaction ->
                HistoryTransaction.ItemTransaction(tx)
            }

        // Despite the name, this keeps every date earlier than exactly 24 hours before now, with
        // no lower bound. A transaction from 30 hours ago therefore appears under both YESTERDAY
        // and EARLIER_THIS_MONTH.
        val earlierThisMonthTransactions = transactions.filter { tx ->
            tx.date?.let { date ->
                val monthAgo = Calendar.getInstance().apply
                { add(Calendar.DATE, -1) }.time
                monthAgo.after(date)
            } ?: false
        }.sortedWith(compareByDescending<Transaction> { it.date })
            .map { tx: Transaction ->
                HistoryTransaction.ItemTransaction(tx)
            }

        // A section header is added only when its group is non-empty, so an empty input yields an
        // empty list.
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

    private suspend fun refreshTransactions(historicalTransactions: List<Pair<Transaction, TransactionContexts>>) {
        val response = transactionService.getTransactions(TransactionQuery.HISTORY).payload
        if (response is TransactionsSuccess) {
            val transactions = groupTransactionsByDate(response.transactions)

            // On the first load, or in multi-market mode, isProcessingTA stays set, so later loads
            // are blocked until something else clears it.
            if (!firstLoad && !multiMarket) {
                configuration.isProcessingTA = false
            }

            // The HISTORY query results are passed as pending and the pending-with-context pairs
            // as history.
            emit(StatusEvent.TransactionsLoaded(
                history = historicalTransactions,
                pending = transactions,
                isAppFreshlyLaunched = firstLoad,
                isMultiMarket = multiMarket))

            // Cleared only after the event is emitted, so that event still carries
            // isAppFreshlyLaunched = true.
            if (firstLoad) firstLoad = false
        } else {
            if (!firstLoad && !multiMarket) {
                configuration.isProcessingTA = false
            }

            emit(StatusEvent.TransactionsLoaded(
                history = historicalTransactions,
                pending = groupTransactionsByDate(emptyList()),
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
    fun selectProfile(id: String) {
        emit(StatusEvent.LoadingProfiles)
        // The returned profiles are not emitted or stored here; only LoadingProfiles, or a failure
        // event, reaches observers.
        launchInScope(
            scope = viewModelScope,
            onError = { e -> handleError(e) },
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
        emit(StatusEvent.LoadingTransactions)
        if (reset) {
            firstLoad = true
            // Re-reads the multi-market flag, which is otherwise fixed when the view model is
            // constructed.
            multiMarket = configuration.isMultiMarket
        }
        launchInScope(
            scope = viewModelScope,
            onError = { e -> handleError(e) },
            block = {
                loadTransactionsWithContext()
            }
        )
    }
}
