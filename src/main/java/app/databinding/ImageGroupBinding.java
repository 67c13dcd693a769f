/*
 * Holds a ConstraintLayout root, an AppCompatImageView and a ConstraintLayout Group from one
 * inflated layout; the Group lets callers set the visibility of all the views it references at
 * once.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ImageGroupBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView iconView;

    public final Group group;

    public ImageGroupBinding(ConstraintLayout root, AppCompatImageView iconView, Group group) {
        this.root = root;
        this.iconView = iconView;
        this.group = group;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
