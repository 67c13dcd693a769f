/*
 * Dialog that edits the profile name through ProfileDetailsViewModel. onCreateDialog inflates the
 * layout and stores it in _binding, and onCreateView later returns that same root. On creation the
 * view wires its buttons, observes the model's notifications and starts a fetch, and the returned
 * name fills the field.
 */
package app.ui.profile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.devicename.BaseDialogFragment
import app.onboarding.FieldValidationWatcher
import app.databinding.EditProfileNameBinding

class EditProfileNameDialog : BaseDialogFragment() {

    /**
     * This throws until onCreateDialog has set _binding, so the view must not be touched before
     * the dialog exists.
     */
    val binding: EditProfileNameBinding get() = _binding!! as EditProfileNameBinding
    private val viewModel by viewModels<ProfileDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            cancel.setOnClickListener { dismiss() }
            // Submits the field text as it stands at click time. Failures go to
            // profileFailureHandler, which turns them into notifications.
            continueAction.setOnClickListener { viewModel.viewModelScope.launchInScope(onError = viewModel.profileFailureHandler()) { viewModel.submitInput(updateProfileNameEditText.text.toString()) } }
            // Any edit clears the error shown on the input layout.
            updateProfileNameEditText.addTextChangedListener { nameInputView.error = null }
            // An empty name disables the save button and says why.
            updateProfileNameEditText.addTextChangedListener(FieldValidationWatcher(2, this@EditProfileNameDialog))
        }
        // Tying the observer to viewLifecycleOwner stops updates once the dialog's view is
        // destroyed.
        viewModel.notificationLiveData.observe(viewLifecycleOwner) { notification ->
            when (notification) {
                is ProfileNameNotification -> binding.updateProfileNameEditText.setText(notification.name)
                // Updated is sent after a successful save, so the dialog closes on its own.
                ActionMenuItemHost.Updated -> dismiss()
                else -> Unit
            }
        }
        // Loads the current profile name into the input field.
        viewModel.viewModelScope.launchInScope(onError = viewModel.profileFailureHandler()) { viewModel.fetchProfile() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireActivity())
            .setView(EditProfileNameBinding.inflate(layoutInflater).also { _binding = it }.root)
            .create()
}
