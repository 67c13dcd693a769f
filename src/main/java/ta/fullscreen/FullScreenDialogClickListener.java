/*
 * Dialog button listener that calls the fragment's goBackToApp on every click, whatever index it
 * holds.
 */
package ta.fullscreen;

import android.content.DialogInterface;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;

public final class FullScreenDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionIndex;
    public final FullScreenTransactionFragment fragment;

    public FullScreenDialogClickListener(FullScreenTransactionFragment fullScreenTransactionFragment, int i) {
        this.actionIndex = i;
        this.fragment = fullScreenTransactionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each branch does the same thing, and the clicked button index is ignored.
        switch (this.actionIndex) {
            case 0:
                // Unlike the cancel listener, this does not dismiss the dialog itself before
                // leaving.
                this.fragment.goBackToApp();
                break;
            case 1:
                this.fragment.goBackToApp();
                break;
            default:
                this.fragment.goBackToApp();
                break;
        }
    }
}
