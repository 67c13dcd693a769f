package selection.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import timber.log.Timber

/**
 * Run after the selection sheet's short delay: hands the picked profile or bank to the screen that
 * asked for it, then closes the sheet.
 */
class SelectionResultTask(
    private val awaitedKey: String?,
    private val fragment: ProfileSelectionFragment,
    private val selectedItem: String?,
) : Runnable {

    override fun run() {
        try {
            // Only these two keys publish a result; any other key just closes the sheet.
            if ("PROFILE_KEY_RESULT" == awaitedKey) {
                // The result is set before dismiss, so the waiting screen gets it as the sheet
                // closes. A null selectedItem is put in the bundle as null.
                fragment.setFragmentResult("SELECT_ITEM_REQUEST_KEY_PROFILE", bundleOf("SELECTED_PROFILE_ID_KEY" to selectedItem))
            } else if ("BANK_KEY_RESULT" == awaitedKey) {
                fragment.setFragmentResult("SELECT_ITEM_REQUEST_KEY_BANK", bundleOf("SELECTED_BANK_NAME_KEY" to selectedItem))
            }
            // Runs for any key, including an unknown one.
            fragment.dismiss()
        } catch (exception: IllegalStateException) {
            // The sheet was already detached when the delay ran out.
            Timber.e(exception)
        }
    }
}
