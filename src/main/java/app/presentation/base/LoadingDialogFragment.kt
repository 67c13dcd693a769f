/*
 * A bottom sheet dialog fragment that owns a second, separate loading dialog it can dismiss on
 * demand. From attach until dismissal it sets isLoadingShowing on the first fragment of its
 * parent's child manager, when that fragment is a BaseFragment. The loading dialog is built in
 * onCreate and dismissed in onStop and onDestroy.
 */
package app.presentation.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class LoadingDialogFragment : BottomSheetDialogFragment() {

    /**
     * Distinct from the bottom sheet's own dialog; assigned in onCreate only when a context is
     * available.
     */
    private lateinit var loadingDialog: Dialog
    protected var viewBinding: ViewBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Flags the first fragment of the parent's child manager while this dialog is attached
        (parentFragment?.childFragmentManager?.fragments?.get(0) as? BaseFragment)?.isLoadingShowing = true
    }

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

    final override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    final override fun onDestroy() {
        loadingDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Does nothing once the fragment is detached or has no activity.
     */
    fun dismissLoadingDialog() {
        if (isAdded && activity != null) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Clears the flag set in onAttach, using the same first-child lookup.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment?.childFragmentManager?.fragments?.get(0) as? BaseFragment)?.isLoadingShowing = false
    }
}
