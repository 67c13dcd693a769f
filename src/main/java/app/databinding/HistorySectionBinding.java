/*
 * Holds a section header's root FrameLayout and its title text, both supplied through the
 * constructor with no lookup, so code can set the title directly.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one section header of the history (layout history_section).
 */
public final class HistorySectionBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView title;

    public HistorySectionBinding(FrameLayout root, AppCompatTextView title) {
        this.root = root;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
