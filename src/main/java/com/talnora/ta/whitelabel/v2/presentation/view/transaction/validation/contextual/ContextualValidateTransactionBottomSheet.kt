/*
 * Bottom sheet that loads the transaction context for the txId navigation argument. It shows a
 * shimmer with disabled buttons until the view model emits UpdateView. Loading starts in
 * onViewCreated through launchInScope, with failures routed to the view model's handleError. The
 * uiState observer then reveals the content and wires both buttons, or closes the sheet on
 * DelayedEmitter.Error or Done. Either button reports validation success and returns to the
 * dashboard.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.contextual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.presentation.base.TaProfileViewModel
import app.transaction.nav.DelayedEmitter
import app.transaction.nav.UpdateView
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import dagger.hilt.android.AndroidEntryPoint
import databinding.ContextualValidateTransactionBottomSheetBinding
import javax.inject.Inject
import app.transaction.nav.ContextualValidateTransactionBottomSheetArgs
import app.transaction.nav.HiltBottomSheetFragment
import app.transaction.nav.TransactionViewModel

@AndroidEntryPoint
class ContextualValidateTransactionBottomSheet : HiltBottomSheetFragment() {

    @Inject
    lateinit var configurationParameters: ConfigurationParameters

    /**
     * viewModels() scopes the view model to this fragment, so its state lasts as long as the
     * sheet.
     */
    val transactionViewModel: TransactionViewModel by viewModels()
    private val args: ContextualValidateTransactionBottomSheetArgs by navArgs()

    /**
     * Lazy, so one listener instance is made and reused when UpdateView arrives more than once.
     * The dismiss and confirm listeners perform identical steps.
     */
    val dismissCallback by lazy {
        OnClickListener {
            transactionViewModel.sendValidationFlowSuccess()
            // With inclusive false, every destination above navigation_dashboard is removed, this
            // sheet included, and the dashboard stays on top.
            findNavController().popBackStack(R.id.navigation_dashboard, false)
        }
    }

    val confirmCallback by lazy {
        OnClickListener {
            transactionViewModel.sendValidationFlowSuccess()
            findNavController().popBackStack(R.id.navigation_dashboard, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding belongs to the base class. The binding getter casts it, so it must be
        // assigned here before any access.
        viewBinding = ContextualValidateTransactionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = transactionViewModel
        val navArgs = args
        // The load runs in viewModelScope, so it is not tied to this view. Its errors go to the
        // view model's handleError rather than to the fragment.
        TaProfileViewModel.launchInScope(viewModel.viewModelScope, { viewModel.handleError(it) }) {
            viewModel.getTransactionContext(navArgs.txId)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so handle
        // never touches a cleared binding.
        transactionViewModel.uiState.observe(viewLifecycleOwner) { state ->
            handle(state)
        }

        // LiveData delivers values only after the owner is started, which is later than
        // onViewCreated. So this initial loading state is applied before any state is handled.
        setLoading(true)
        binding.dismissButton.isEnabled = false
        binding.confirmButton.isEnabled = false
    }

    /**
     * Throws if read before onCreateView or after viewBinding is cleared.
     */
    val binding: ContextualValidateTransactionBottomSheetBinding
        get() = viewBinding!! as ContextualValidateTransactionBottomSheetBinding

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.GONE
        } else {
            binding.shimmerLayout.visibility = View.GONE
            binding.contentGroup.visibility = View.VISIBLE
        }
    }

    // The context arrived: the shimmer gives way to the content and both actions become usable.
    private fun handle(state: Any?) {
        // State values other than the ones below are ignored, and the sheet stays as it is.
        when (state) {
            is UpdateView -> {
                setLoading(false)
                binding.dismissButton.setOnClickListener(dismissCallback)
                binding.confirmButton.setOnClickListener(confirmCallback)
                binding.dismissButton.isEnabled = true
                binding.confirmButton.isEnabled = true
            }
            // Error and Done close the sheet without the success report and dashboard navigation
            // that the buttons perform.
            DelayedEmitter.Error, DelayedEmitter.Done -> dismiss()
        }
    }
}
