package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.presentation.base.BaseFragment;

/**
 * When an error dialog appears, the soft keyboard of the screen behind it is closed and the
 * screen's focused field lets go of the focus.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseFragment fragment;

    public DialogShowListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        View view = fragment.getView();
        // Without a view there is no field to unfocus and no window to hide the keyboard from.
        if (view == null) {
            return;
        }
        View focused = view.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        // getSystemService may return null; the keyboard is then left as it is.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Flags 0 hide the keyboard however it was opened, not only when it was opened
            // implicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
