/*
 * Gives each screen fragment a prebuilt loading dialog, forwards profile results and menu
 * notifications from an optional view model to onScreenSelected, and marks the activity window
 * secure. The dialog is built in onCreate and dismissed again in onStop and onDestroy, so it does
 * not stay up past the visible screen. Loading dialog fragments in this package write
 * isLoadingShowing and isLoadingAttached on whichever BaseFragment is first in their parent's
 * child list. Subclasses override viewModel and onScreenSelected, while the final lifecycle
 * overrides keep the dialog handling fixed.
 */
package app.presentation.base

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talnora.ta.whitelabel.v2.configuration.api.ConfigurationParameters
import com.talnora.ta.whitelabel.v2.presentation.view.profile.overview.UserProfileOverviewFragment

/**
 * Base screen fragment that owns a loading dialog, routes view-model results to onScreenSelected
 * and sets FLAG_SECURE on every screen.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Cleared in onDestroyView so the binding does not hold the view hierarchy once the view is
     * gone.
     */
    var viewBinding: ViewBinding? = null

    private lateinit var loadingDialog: Dialog

    lateinit var configurationParameters: ConfigurationParameters

    /**
     * Written by LoadingDialogFragment and LoadingDialogCompatFragment only while this fragment is
     * first in their parent's child list.
     */
    var isLoadingShowing: Boolean = false
    var isLoadingPending: Boolean = false
    var isLoadingAttached: Boolean = false

    /**
     * Null by default, in which case onViewCreated registers no observers.
     */
    open val viewModel: TaProfileViewModel? get() = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { theContext ->
            loadingDialog = Dialog(theContext, R.style.LoadingDialog)
            val view = View.inflate(context, R.layout.loading_layout, null)
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(theContext, R.color.lru_transparent)))
            loadingDialog.setContentView(view)
        }
    }

    final override fun onStop() {
        loadingDialog.dismiss()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // The guard avoids an uninitialized-property exception when no configuration was ever
        // assigned.
        if (this::configurationParameters.isInitialized) {
            configurationParameters.wasInBackground = false
        }
    }

    final override fun onDestroy() {
        loadingDialog.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are tied to viewLifecycleOwner, so they stop with the view; a
        // notification whose screenId is null reaches onScreenSelected as an empty string.
        viewModel?.result?.observe(viewLifecycleOwner) { result ->
            onScreenSelected(result.menuItemView.screenId)
        }
        viewModel?.notifications?.observe(viewLifecycleOwner) { host ->
            onScreenSelected(host.screenId ?: "")
        }
        // FLAG_SECURE is set on the activity window by every screen, so screenshots stay blocked.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    open fun isUserProfileOverview(): Boolean = this is UserProfileOverviewFragment

    protected fun getBaseActivity(): BaseActivity? = if (activity != null) activity as BaseActivity else null

    protected fun hideLoading() {
        if (isAdded && activity != null) {
            loadingDialog.dismiss()
        }
    }

    protected fun showLoading() {
        if (isAdded && activity != null) {
            loadingDialog.show()
        }
    }

    open fun onScreenSelected(screenId: String) {
    }
}
