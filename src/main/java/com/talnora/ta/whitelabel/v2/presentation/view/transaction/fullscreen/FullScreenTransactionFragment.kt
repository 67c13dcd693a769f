/*
 * Shows one pending operation full screen and lets the user confirm or refuse it, driven by the
 * states that TransactionViewModel publishes on uiState. On view creation the fragment subscribes
 * to uiState and emits PlainEvent.first. It then either closes at once when the seaId argument is
 * empty or asks the view model to load that seaId and transaction. render turns each state into
 * screen changes, such as the spinner, the operation content, navigation to validation or leaving
 * after a refusal. Every exit goes through handleBackNavigation.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import databinding.FullScreenTransactionBinding
import ta.fullscreen.ActionToSecureAuthHistory
import ta.fullscreen.FullScreenTransactionArgs
import ta.fullscreen.TransactionConfirmClickListener
import app.auth.SdkContextEntity
import app.transaction.ActionNavigateTransactionValidation
import app.transaction.nav.DelayedEmitter
import app.transaction.nav.NavigateToValidation
import app.transaction.nav.TransactionRefusedSuccessfully
import app.transaction.nav.UpdateView
import android.util.Base64
import com.talnora.ta.whitelabel.v2.presentation.data.TransactionValidationBundle
import java.nio.charset.StandardCharsets
import ta.fullscreen.HiltFragmentBase
import app.transaction.nav.PlainEvent
import app.transaction.nav.TransactionViewModel

class FullScreenTransactionFragment : HiltFragmentBase() {

    /**
     * Scoped to this fragment, so the loaded state survives a configuration change of the same
     * fragment.
     */
    override val viewModel: TransactionViewModel by viewModels()
    /**
     * Navigation arguments: seaId and transactionId select the operation, and shouldNotify is
     * passed on to the confirm listener and the validation bundle.
     */
    private val stateViewModel: FullScreenTransactionArgs by navArgs()

    /**
     * Created disabled, so it only takes over the back key once something enables it; then back
     * goes through handleBackNavigation.
     */
    private val onBackLazy = lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }
    }

    /**
     * Also disabled at first; when enabled, back emits PlainEvent.fourth, which the uiState
     * observer turns into back navigation.
     */
    private val onRetryLazy = lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.emit(PlainEvent.fourth)
            }
        }
    }

    /**
     * Valid only after onCreateView has set viewBinding; reading it earlier throws.
     */
    val binding: FullScreenTransactionBinding
        get() = viewBinding!! as FullScreenTransactionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FullScreenTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PlainEvent.fourth is never rendered: it is the signal to leave the screen, whether the
        // fragment or the view model emits it.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == PlainEvent.fourth) handleBackNavigation()
            else render(state)
        }
        val seaId = stateViewModel.seaId
        viewModel.emit(PlainEvent.first)
        // Without a seaId nothing can be loaded, so the screen closes right away through the same
        // path as any other exit.
        if (seaId.isEmpty()) viewModel.emit(PlainEvent.fourth)
        else viewModel.launchInScope(seaId, stateViewModel.transactionId)
    }

    // Goes back, unless the screen was opened straight from the splash screen; then the history is shown.
    fun handleBackNavigation() {
        // With no previous entry on the back stack, the code skips navigateUp and falls through to
        // the history screen.
        if (view?.findNavController()?.previousBackStackEntry != null) {
            val previousLabel = view?.findNavController()?.previousBackStackEntry?.destination?.label
            if (previousLabel != "SplashScreenFragment") {
                view?.findNavController()?.navigateUp()
                return
            }
        }
        // Reached when there is nothing to go back to or the previous screen is the splash screen;
        // the history action is built with false as its argument.
        view?.findNavController()?.navigate(ActionToSecureAuthHistory(false))
    }

    /**
     * Same exit as the back key.
     */
    fun goBackToApp() {
        handleBackNavigation()
    }

    // The operation as the server sent it: title, date and context, then validation or refusal.
    private fun render(state: Any?) {
        when (state) {
            DelayedEmitter.Loading -> binding.progress.visibility = View.VISIBLE
            is UpdateView -> {
                binding.progress.visibility = View.GONE
                // Only the first entry of contextList is read, and it is cast to SdkContextEntity.
                val context = (state.contextWrapper.contextList[0] as SdkContextEntity).context
                binding.transactionTitle.text = state.transaction.transactionTitle
                binding.transactionDate.text = state.transaction.transactionDateValue
                // The context is Base64-encoded HTML. It is decoded as UTF-8 and loaded with no
                // base URL, so relative links in it have nothing to resolve against.
                binding.transactionContext.loadDataWithBaseURL(
                    null, String(Base64.decode(context, Base64.DEFAULT), StandardCharsets.UTF_8),
                    "text/html; charset=utf-8", "UTF-8", null
                )
                // The confirm listener carries this fragment, the operation, its context wrapper
                // and the shouldNotify argument.
                binding.confirmButton.setOnClickListener(
                    TransactionConfirmClickListener(this, state.transaction, state.contextWrapper, stateViewModel.shouldNotify)
                )
                // The refusal result comes back through uiState as TransactionRefusedSuccessfully,
                // and render then closes the screen.
                binding.refuseButton.setOnClickListener {
                    viewModel.refuseTransaction(state.transaction, state.contextWrapper)
                }
            }
            is NavigateToValidation -> view?.findNavController()?.navigate(
                ActionNavigateTransactionValidation(
                    TransactionValidationBundle(
                        transactionId = state.transactionId,
                        profileName = state.profileName,
                        contextId = state.contextId,
                        transactionContext = state.transactionContext,
                        transactionDate = state.transactionDate,
                        transactionTitle = state.transactionTitle,
                        transactionType = state.transactionType,
                        keyboardValues = state.keyboardValue,
                        isBioAvailable = state.bioAvailable,
                        isFromNotification = stateViewModel.shouldNotify,
                        iconForTemplateId = state.iconId,
                        redirectUrl = state.redirectUrl,
                    )
                )
            )
            is TransactionRefusedSuccessfully -> handleBackNavigation()
            // These end states only stop the spinner and leave the last rendered content in place;
            // any state not listed in this when is ignored.
            DelayedEmitter.Done, DelayedEmitter.Failure, DelayedEmitter.Error -> binding.progress.visibility = View.GONE
        }
    }

}
