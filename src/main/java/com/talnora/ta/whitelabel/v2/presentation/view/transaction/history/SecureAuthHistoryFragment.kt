/*
 * Shows the user's operations as one list, with those still to validate above the past ones, fed
 * by TransactionHistoryViewModel. onViewCreated sizes the header from configurationParameters and
 * puts the profile and bank areas into their loading shimmer. It builds the two adapters and
 * subscribes to uiState, which carries load results and failures, and to liveEvents, which carries
 * the bank alias, errors and navigation. Then it starts a full load. Loads are also started by
 * pull to refresh, an incoming message, a result left by the validation screen, the error dialog
 * and a return from background. Every load outcome ends in onRefreshFinished, which removes the
 * spinner and both shimmers.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transaction.history

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnora.ta.whitelabel.v2.configuration.api.LogoSize
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.SecureAuthHistoryBinding
import app.auth.TransactionEntity
import app.history.ui.AccessibilityStateListener
import app.history.ui.GoToDetail
import app.history.ui.HistoryAdapter
import app.history.ui.HistoryItemListener
import app.history.ui.HistoryListener
import app.history.ui.StatusEvent
import app.history.ui.TransactionContextLoader
import app.history.ui.TransactionErrorHandler
import app.history.ui.ProfileSelector
import app.history.ui.UpdateBankAlias
import app.history.ui.GoToValidation
import app.history.ui.NavigateToTransactionValidationAction
import app.history.ui.ShowTAError
import com.talnora.ta.whitelabel.v2.presentation.data.TransactionValidationBundle
import app.dialogs.ActionMenuItemHost
import app.dialogs.ErrorDialogs
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.presentation.base.TaProfileViewModel
import com.talnora.ta.whitelabel.v2.R
import history.NavArgumentsHolder
import results.AuthResult
import app.history.ui.SecureAuthHistoryFragmentBase
import app.history.ui.TransactionHistoryAdapter
import app.history.ui.TransactionHistoryViewModel
import javax.inject.Inject

@AndroidEntryPoint
class SecureAuthHistoryFragment : SecureAuthHistoryFragmentBase(), HistoryListener, HistoryItemListener {

    /**
     * Fragment-scoped, so the coroutines started through viewModelScope outlive the view but not
     * the fragment.
     */
    override val viewModel: TransactionHistoryViewModel by viewModels()
    /**
     * Supplies shouldNotify, which every full load passes on as its second flag.
     */
    private val argsViewModel: NavArgumentsHolder by navArgs()

    override fun isUserProfileOverview(): Boolean = true

    /**
     * An incoming message starts a refresh with both flags false, unlike the full loads, which
     * pass true and shouldNotify.
     */
    override fun onMessageReceived(remoteMessage: String) {
        viewModel.refresh(false, false)
    }

    /**
     * Injected by Hilt when the fragment is attached.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * Both adapters are created in onViewCreated and must not be read before it.
     */
    lateinit var pendingAdapter: TransactionHistoryAdapter

    lateinit var historyAdapter: HistoryAdapter

    /**
     * Set in onViewCreated only when a context is present; onDestroyView reads it.
     */
    lateinit var accessibilityManager: AccessibilityManager

    /**
     * The same listener instance is added and removed, so the removal matches the registration.
     */
    private val accessibilityListener = AccessibilityStateListener(this)

    val binding: SecureAuthHistoryBinding
        get() = viewBinding!! as SecureAuthHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = SecureAuthHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The configured logo height is in dp and is turned into pixels with the system density;
        // for example, 40 at density 2.0 gives 80 px.
        if (configurationParameters.logoRatio is LogoSize.LogoConfiguration) {
            val heightLogo = (configurationParameters.logoRatio as LogoSize.LogoConfiguration).heightLogo
            binding.logo.layoutParams.height =
                (heightLogo * Resources.getSystem().displayMetrics.density).toInt()
        }
        if (configurationParameters.isMultiProfile || configurationParameters.isMultiMarket) {
            setFragmentResultListener("SELECT_ITEM_REQUEST_KEY_PROFILE") { _, _ ->
            }
        }
        // The header container shows when any of the three flags is set, but the profile selector
        // inside it shows only for multi-profile.
        binding.multiProfileContainer.visibility = if (configurationParameters.isMultiProfile || configurationParameters.isMultiMarket || configurationParameters.isDisplayProfileName) View.VISIBLE else View.GONE
        if (configurationParameters.isMultiProfile) {
            binding.profileSelector.visibility = View.VISIBLE
        } else {
            binding.profileSelector.visibility = View.GONE
        }
        if (configurationParameters.isMultiMarket) {
            binding.bank.visibility = View.VISIBLE
            setFragmentResultListener("SELECT_ITEM_REQUEST_KEY_BANK") { _, _ ->
            }
        } else {
            binding.bank.visibility = View.GONE
        }
        // Both header areas start in their loading state, and onRefreshFinished switches them back
        // after the first load outcome.
        setProfileSelectorVisible(true)
        setEmptyStateVisible(true)

        pendingAdapter = TransactionHistoryAdapter(this, configurationParameters)
        historyAdapter = HistoryAdapter(this, configurationParameters)

        // ConcatAdapter places every pending row before every history row in one scrolling list.
        binding.list.adapter = ConcatAdapter(pendingAdapter, historyAdapter)
        binding.list.layoutManager = LinearLayoutManager(context)

        binding.filter.setOnClickListener { }
        binding.refresh.setOnRefreshListener {
            viewModel.refresh(false, false)
        }
        context?.let {
            accessibilityManager = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            accessibilityManager.addAccessibilityStateChangeListener(accessibilityListener)
        }
        // The validation screen can leave a value under this key on this back stack entry to
        // report that it finished.
        val backStackEntry = view.findNavController().currentBackStackEntry
        if (backStackEntry != null) {
            val savedStateHandle = backStackEntry.savedStateHandle
            savedStateHandle.getLiveData<String>(
                "RESULT_FROM_SECURE_TA_AUTHENTICATION_REDIRECT_URL_KEY"
            ).observe(backStackEntry) {
                // The key is removed first so the same value does not trigger another load when
                // the LiveData is observed again.
                savedStateHandle.remove<String>("RESULT_FROM_SECURE_TA_AUTHENTICATION_REDIRECT_URL_KEY")
                viewModel.refresh(true, argsViewModel.shouldNotify)
            }
        }

        // All three failure kinds are handled the same way: they end the refresh and show the
        // error dialog. Other states are ignored.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StatusEvent.TransactionsLoaded -> {
                    onRefreshFinished()
                    showTransactions(state)
                    // After the first load the bank alias is read; that step also ends the
                    // processing that blocks further loads.
                    if (state.isAppFreshlyLaunched) {
                        TaProfileViewModel.launchInScope(viewModel.viewModelScope, TransactionErrorHandler(viewModel, 3)) {
                            ProfileSelector(viewModel).select()
                        }
                    }
                }
                is StatusEvent.Failure -> {
                    onRefreshFinished()
                    showError(state.error)
                }
                is StatusEvent.FunctionalFailure -> {
                    onRefreshFinished()
                    showError(state.error)
                }
                is StatusEvent.TechnicalFailure -> {
                    onRefreshFinished()
                    showError(state.error)
                }
                else -> Unit
            }
        }
        // Opening one operation of the list loads its context, then shows its detail.
        viewModel.liveEvents.observe(viewLifecycleOwner) { event ->
            if (event is UpdateBankAlias) {
                // Comes from the bank alias read after the first load, together with the end of
                // the bank shimmer from onRefreshFinished.
                binding.bankName.text = event.bankAlias
            } else if (event is ShowTAError) {
                showError(event.taError)
            } else if (event is GoToValidation) {
                // An operation to validate from the list: on to the PIN or biometry screen.
                view.findNavController().navigate(
                    NavigateToTransactionValidationAction(
                        TransactionValidationBundle(
                            transactionId = event.transactionId,
                            profileName = viewModel.profileName,
                            contextId = event.contextId,
                            transactionContext = event.transactionContext,
                            transactionDate = event.transactionDate,
                            transactionTitle = event.transactionTitle,
                            transactionType = event.transactionType,
                            keyboardValues = event.keyboardValues,
                            isBioAvailable = event.isBioAvailable,
                            iconForTemplateId = event.iconId,
                            redirectUrl = event.redirectUrl,
                        )
                    )
                )
            } else if (event is GoToDetail) {
                // The bundle keys must match the argument names that the detail screen reads:
                // transactionTitle, transactionDate and transactionContext.
                view.findNavController().navigate(
                    R.id.action_secure_auth_history_to_secure_auth_detail,
                    bundleOf(
                        "transactionTitle" to event.transactionTitle,
                        "transactionDate" to event.transactionDate,
                        "transactionContext" to event.transactionContext,
                    )
                )
            }
        }
        // The initial full load. Its outcome arrives through the uiState observer set up above.
        viewModel.refresh(true, argsViewModel.shouldNotify)
    }

    // onResume is kept by the base class; onStart runs at the same moments when coming back from the background.
    override fun onStart() {
        super.onStart()
        // Reloads only when the configuration reports that the app came back from the background.
        if (configurationParameters.wasInBackground) viewModel.refresh(true, argsViewModel.shouldNotify)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registration made in onViewCreated so the manager no longer holds this
        // fragment's listener.
        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener)
    }

    /**
     * Runs on every load outcome, success or failure: it hides the loading view, stops the
     * pull-to-refresh spinner and ends both shimmers.
     */
    fun onRefreshFinished() {
        hideLoading()
        binding.refresh.isRefreshing = false
        setProfileSelectorVisible(false)
        setEmptyStateVisible(false)
    }

    /**
     * Nothing is shown when the fragment has no activity, and the host activity is cast to
     * MainActivity.
     */
    fun showError(error: AuthResult) {
        val hostActivity = activity
        if (hostActivity != null) {
            // Retry in the error dialog repeats the full load with the flag from the arguments.
            ErrorDialogs.showTaErrorDialog(this, hostActivity as MainActivity, error, true, ActionMenuItemHost(R.string.common_ok) { _, _ ->
                viewModel.refresh(true, argsViewModel.shouldNotify)
            }, null, null, 160)
        }
    }

    // Operations to validate first, then the past ones in sections; the empty state when both are empty.
    private fun showTransactions(state: StatusEvent.TransactionsLoaded) {
        // Each load replaces both lists and rebinds them fully. The empty state shows only when
        // both are empty; one pending operation alone hides it.
        pendingAdapter.transactions = state.pending
        pendingAdapter.notifyDataSetChanged()
        historyAdapter.items = state.history
        historyAdapter.notifyDataSetChanged()
        binding.emptyState.visibility =
            if (state.history.isEmpty() && state.pending.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Runs in the view model's scope, so the load continues even if the view is destroyed, and its
     * errors go through TransactionErrorHandler.
     */
    override fun onHistoryItemClicked(transaction: TransactionEntity) {
        TaProfileViewModel.launchInScope(viewModel.viewModelScope, TransactionErrorHandler(viewModel, 1)) {
            TransactionContextLoader(viewModel, transaction).load()
        }
    }

    // While loading, the bank name is replaced by its shimmer and the bank selector is not clickable.
    fun setEmptyStateVisible(loading: Boolean) {
        if (loading) {
            binding.bankShimmer.visibility = View.VISIBLE
            binding.bankName.visibility = View.GONE
            binding.bank.setOnClickListener(null)
        } else {
            binding.bankShimmer.visibility = View.GONE
            binding.bankName.visibility = View.VISIBLE
            binding.bank.setOnClickListener { }
        }
    }

    // While loading, the profile name is replaced by its shimmer and the profile selector is not clickable.
    fun setProfileSelectorVisible(loading: Boolean) {
        if (loading) {
            binding.profileShimmer.visibility = View.VISIBLE
            binding.multiProfileCurrentProfileName.visibility = View.GONE
            binding.multiProfileContainer.setOnClickListener(null)
        } else {
            binding.profileShimmer.visibility = View.GONE
            binding.multiProfileCurrentProfileName.visibility = View.VISIBLE
            val profileName = binding.multiProfileCurrentProfileName
            // The selection is set in a posted task, so it applies after the pending layout of the
            // name.
            profileName.post { profileName.isSelected = true }
            // Without multi-profile, the container keeps the null click listener set while it was
            // loading.
            if (configurationParameters.isMultiProfile) {
                binding.multiProfileContainer.setOnClickListener { }
            }
        }
    }
}
