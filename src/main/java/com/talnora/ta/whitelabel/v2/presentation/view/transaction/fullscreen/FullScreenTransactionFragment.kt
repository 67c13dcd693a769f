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
import transaction.AuthHistoryDirection
import ta.fullscreen.FullScreenTransactionArgs
import ta.fullscreen.HiltFragmentBase
import app.transaction.nav.PlainEvent
import viewmodel.TransactionViewModel

class FullScreenTransactionFragment : HiltFragmentBase() {

    override val viewModel: TransactionViewModel by viewModels()
    private val stateViewModel: FullScreenTransactionArgs by navArgs()

    /**
     * Created disabled and never added to a dispatcher here, so system back stays with the default
     * handling unless it is registered and enabled.
     */
    private val onBackLazy = lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }
    }

    /**
     * Also created disabled; when active, back emits the same fourth event that the observer in
     * onViewCreated turns into back navigation.
     */
    private val onRetryLazy = lazy {
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.emit(PlainEvent.fourth)
            }
        }
    }

    val binding: FullScreenTransactionBinding
        get() = _binding!! as FullScreenTransactionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FullScreenTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed before any event is emitted, so a fourth event raised for an empty seaId below
        // is still seen and leads straight to back navigation.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == PlainEvent.fourth) handleBackNavigation()
        }
        val seaId = stateViewModel.seaId
        viewModel.emit(PlainEvent.first)
        // An empty seaId leaves nothing to load, so the screen leaves at once instead of launching
        // the view model work.
        if (seaId.isEmpty()) viewModel.emit(PlainEvent.fourth)
        else viewModel.launchInScope(seaId, stateViewModel.transactionData)
    }

    // Goes back, unless the screen was opened straight from the splash screen; then the history is shown.
    fun handleBackNavigation() {
        // With no previous entry, or when the previous destination is labelled
        // SplashScreenFragment, navigating up has no useful target, so the history screen is
        // opened instead.
        if (view?.findNavController()?.previousBackStackEntry != null) {
            val previousLabel = view?.findNavController()?.previousBackStackEntry?.destination?.label
            if (previousLabel != "SplashScreenFragment") {
                view?.findNavController()?.navigateUp()
                return
            }
        }
        view?.findNavController()?.navigate(AuthHistoryDirection(false))
    }

}
