/*
 * Bundles the views of one history row into final fields handed in by the caller, with no
 * inflation or id lookup of its own; getRoot returns the row's root layout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one history row (layout history_item), built by HistoryAdapter from the inflated row.
 * root and container are the same ConstraintLayout.
 */
public final class HistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final AppCompatTextView date;
    public final AppCompatImageView icon;
    public final AppCompatTextView status;
    public final AppCompatTextView title;

    /**
     * Stores each argument as given, with no checks or lookups, so the caller must pass views that
     * all belong to one inflated history_item row.
     */
    public HistoryItemBinding(ConstraintLayout root, ConstraintLayout container, AppCompatTextView date, AppCompatImageView icon, AppCompatTextView status, AppCompatTextView title) {
        this.root = root;
        this.container = container;
        this.date = date;
        this.icon = icon;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
