/*
 * Builds the profile overview screen: onCreateView inflates the binding and hides rows for
 * features the configuration switches off, then onViewCreated attaches a click listener to each
 * row, observes the view model's state and asks it to load the profile. The terms and conditions
 * section is shown or hidden as a whole, depending on whether any terms are configured. The state
 * observer is tied to viewLifecycleOwner, so updates reach only a live view. A received message is
 * treated as a transaction id and opens the transaction history details destination.
 */
package com.talnora.ta.whitelabel.v2.presentation.view.profile.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import base.ObserverAdapter
import com.talnora.ta.whitelabel.v2.R
import com.talnora.ta.whitelabel.v2.configuration.api.TermsAndConditionsConfiguration
import databinding.UserProfileOverviewBinding
import base.StateObserver
import app.nav.args.HiltFragmentBase
import app.nav.args.OverviewClickListener
import app.nav.args.ProfileClickListener
import app.nav.args.ProfileOverviewViewModel as UserProfileOverviewViewModel

class UserProfileOverviewFragment : HiltFragmentBase() {
    override val viewModel: UserProfileOverviewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = UserProfileOverviewBinding.inflate(inflater, container, false)
        val scrolView = getBinding().root
        getBaseActivity()?.setToolbarTitle(getString(R.string.up_overview_title))

        // Each configuration check only hides rows; when a flag is true the row keeps the
        // visibility set in the layout.
        if (!configurationParameters.isMultiProfile) {
            getBinding().multiProfileItem.isVisible = false
        }

        if (!configurationParameters.isBiometryActivated) {
            getBinding().biometricsItem.isVisible = false
        }

        // Hiding the divider with the layout keeps a stray separator from showing where the device
        // name row was.
        if (!configurationParameters.isDeviceNameConfigurable) {
            getBinding().deviceNameDivider.isVisible = false
            getBinding().deviceNameLayout.isVisible = false
        }

        return scrolView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().changeProfileItem.setOnClickListener(ProfileClickListener(this, 5))
        getBinding().changePasswordItem.setOnClickListener(ProfileClickListener(this, 6))
        getBinding().biometricsItem.setOnClickListener(ProfileClickListener(this, 7))
        getBinding().logoutItem.setOnClickListener(ProfileClickListener(this, 4))
        getBinding().deviceNameLayout.setOnClickListener(ProfileClickListener(this, 3))
        // Both branches set visibility explicitly, so the three terms views always agree with each
        // other.
        if (configurationParameters.termsAndConditionsConfiguration is TermsAndConditionsConfiguration.NoTermsAndConditions) {
            getBinding().termsAndConditionsItem.isVisible = false
            getBinding().termsAndConditionsTitle.isVisible = false
            getBinding().termsAndConditionsDivider.isVisible = false
        } else {
            getBinding().termsAndConditionsTitle.isVisible = true
            getBinding().termsAndConditionsDivider.isVisible = true
            getBinding().termsAndConditionsItem.isVisible = true
            // The click listener is attached only when terms exist, since the row is hidden
            // otherwise.
            getBinding().termsAndConditionsItem.setOnClickListener(OverviewClickListener(this, view, 0))
        }
        getBinding().emailUpdateItem.setOnClickListener(ProfileClickListener(this, 0))
        getBinding().multiProfileItem.setOnClickListener(OverviewClickListener(this, view, 1))

        // Binding the observer to viewLifecycleOwner instead of the fragment keeps it from
        // touching views after they are destroyed.
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(15, StateObserver(this, 23, view)))
        viewModel.loadProfile()
    }

    override fun onMessageReceived(message: String) {
        // If the view is already gone, the safe calls skip navigation instead of throwing; the
        // message travels as the "txId" argument.
        view?.findNavController()?.navigate(R.id.transactionHistoryDetailsDestination, bundleOf("txId" to message), null)
    }

    fun getBinding(): UserProfileOverviewBinding {
        // The non-null assertion throws if this is called before onCreateView has assigned
        // viewBinding.
        return viewBinding!! as UserProfileOverviewBinding
    }
}
