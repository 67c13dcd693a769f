/*
 * Shows the screen that asks whether to turn on biometry. It inflates its binding, sets the
 * toolbar title and subscribes to the state of a LoginPresenter that belongs to the parent
 * fragment, so sibling screens share that presenter. The skip button sends BiometryEvent.SKIP to
 * the presenter. skipBiometry closes any open confirmation dialog, then navigates with a false
 * argument.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.onboarding.biometry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.presentation.base.BaseActivity
import base.ObserverAdapter
import base.StateObserver
import biometry.ActionMenuItemHost
import biometry.ActivateBiometryDirectionAction
import biometry.BackNavigationCallback
import login.LoginPresenter
import com.talnora.ta.whitelabel.v2.R
import databinding.OnboardingActivateBiometryBinding
import login.BiometryEvent

/**
 * OnboardingActivateBiometryFragment
 *
 * Fragment presenting the prompt to the user asking if they want to activate biometry or not
 * for this application on this phone.
 */
internal class OnboardingActivateBiometryFragment : ActionMenuItemHost() {
    /**
     * Scoped to the parent fragment through requireParentFragment, so this fragment must be hosted
     * as a child fragment or creating the model throws IllegalStateException.
     */
    override val viewModel: LoginPresenter by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Nothing here assigns it, so skipBiometry checks isInitialized first; reading it unassigned
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var confirmationDialog: Dialog

    /**
     * Throws if the base class holds no binding or a binding of another type, so only read it
     * while the view exists.
     */
    private val binding: OnboardingActivateBiometryBinding
        get() = viewBinding!! as OnboardingActivateBiometryBinding

    /**
     * @see [Fragment.onCreateView]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = OnboardingActivateBiometryBinding.inflate(inflater, container, false)
        // With no context or no base activity, the toolbar title is silently left unchanged.
        getContext()?.getString(R.string.biometry_title)?.let {
            val baseActivity: BaseActivity? = getBaseActivity()
            baseActivity?.setToolbarTitle(it)
        }
        return binding.root
    }

    /**
     * @see [Fragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so a recreated view gets one fresh observer instead of
        // stacking them.
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(3, StateObserver(this, 5, view)))

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackNavigationCallback(this, view))

        // Same as the shared click listeners' cases 3 and 5: activate, or decline.
        binding.button.setOnClickListener { onActivateClicked(view) }

        binding.actionButton.setOnClickListener { viewModel.handleEvent(BiometryEvent.SKIP) }
    }

    fun skipBiometry(view: View) {
        // Dismisses only a dialog that is assigned and currently showing; otherwise it goes
        // straight to navigation.
        when {
            ::confirmationDialog.isInitialized && confirmationDialog.isShowing -> confirmationDialog.dismiss()
        }
        // User said No.
        val action: NavDirections = ActivateBiometryDirectionAction(false)
        // Resolves the NavController from the given view, which must sit inside a navigation host.
        Navigation.findNavController(view).navigate(action)
    }

}
