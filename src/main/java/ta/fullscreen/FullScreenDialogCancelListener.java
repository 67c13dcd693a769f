/*
 * Dialog cancel listener that dismisses the dialog and then sends the fragment back to the app;
 * the stored index does not change the behaviour.
 */
package ta.fullscreen;

import android.content.DialogInterface;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;

public final class FullScreenDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int actionIndex;
    public final FullScreenTransactionFragment fragment;

    public FullScreenDialogCancelListener(FullScreenTransactionFragment fullScreenTransactionFragment, int i) {
        this.actionIndex = i;
        this.fragment = fullScreenTransactionFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // All three branches are the same, so any actionIndex gives the same dismiss-then-return
        // sequence.
        switch (this.actionIndex) {
            case 0:
                // The dialog is dismissed before the fragment navigates away.
                dialogInterface.dismiss();
                this.fragment.goBackToApp();
                break;
            case 1:
                dialogInterface.dismiss();
                this.fragment.goBackToApp();
                break;
            default:
                dialogInterface.dismiss();
                this.fragment.goBackToApp();
                break;
        }
    }
}
