/*
 * Defines dialog operations: check visibility, dismiss, cancel, and get the list view.
 */
package app.ui;

import android.widget.ListView;

public interface Dialog2 {

    public boolean isShowing();
    public void dismiss();
    public void cancel();
    public ListView getContentView();
}
