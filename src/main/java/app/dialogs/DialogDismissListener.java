package app.dialogs;

import android.content.DialogInterface;
import android.view.View;

import app.presentation.base.BaseFragment;

/**
 * When an error dialog closes, the screen behind it takes the focus back (DialogShowListener took
 * it away), unless the screen's view is already gone.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseFragment fragment;

    public DialogDismissListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The view is null once the fragment's view is destroyed, for instance when the dialog
        // closes after the screen left.
        View view = fragment.getView();
        if (view != null) {
            view.requestFocus();
        }
    }
}
