/*
 * Shows a confirmation sheet and follows the deletion through the state the view model posts.
 * While the deletion runs, the confirm button is disabled. On failure the button is enabled again
 * and an error text is shown. Once the deletion is done, the sheet closes and navigates according
 * to remainingProfiles. The Hilt component manager and the wrapped factory let viewModels() build
 * an injected ConsentViewModel.
 */
package deleteprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.agreement.ConsentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnora.ta.whitelabel.v2.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Asks to confirm the deletion of the current profile; once deleted, the app goes back to the
 * onboarding when no profile is left, else to its home.
 */
class DeleteProfileBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val viewModel: ConsentViewModel by viewModels()

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory with Hilt's, so the view model made by viewModels() can receive
     * injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.delete_profile_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.requireViewById<TextView>(R.id.delete_profile_message)
        val confirm = view.requireViewById<Button>(R.id.delete_profile_confirm)
        // Cancel only dismisses; nothing reaches the view model.
        view.requireViewById<Button>(R.id.delete_profile_cancel).setOnClickListener { dismiss() }
        confirm.setOnClickListener { viewModel.deleteProfile() }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed even if
        // the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            when (val state = event.getContentIfNotHandled()) {
                // Disabling confirm keeps repeated taps from asking for a second deletion while
                // one runs.
                ConsentViewModel.DeletionState.Deleting -> confirm.isEnabled = false
                is ConsentViewModel.DeletionState.Deleted -> {
                    // The controller is looked up before dismiss, while the sheet is still
                    // attached.
                    val navController = findNavController()
                    dismiss()
                    // Example: remainingProfiles 0 goes to onboarding; 2 goes to home.
                    navController.navigate(
                        if (state.remainingProfiles == 0) R.id.action_delete_profile_to_onboarding
                        else R.id.action_delete_profile_to_home,
                    )
                }
                ConsentViewModel.DeletionState.Failed -> {
                    confirm.isEnabled = true
                    message.setText(R.string.up_delete_profile_failed)
                }
                // A null content changes nothing on screen.
                null -> Unit
            }
        }
    }
}
