/*
 * Holds a CoordinatorLayout root, a MaterialButton, a RecyclerView and an AppCompatTextView of one
 * inflated layout as final fields set by the constructor. The class stores only these references
 * and does no lookups itself; getRoot returns the CoordinatorLayout.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final CoordinatorLayout root;

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public RecyclerBinding(CoordinatorLayout root, MaterialButton actionButton, RecyclerView recyclerView, AppCompatTextView titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
