package app.dialogs;

import android.content.DialogInterface;

/**
 * A dialog button: the string resource of its text and what a tap on it does.
 */
public final class ActionMenuItemHost {
    /**
     * A string resource id, not the text itself.
     */
    public final int textResId;
    public final DialogInterface.OnClickListener listener;

    public ActionMenuItemHost(int textResId, DialogInterface.OnClickListener listener) {
        this.textResId = textResId;
        this.listener = listener;
    }
}
