/*
 * Gathers the views of one profile item (its root ConstraintLayout, picture, e-mail text and
 * initials text) into final fields, so callers read them directly instead of looking them up;
 * getRoot returns the root to whoever attaches the binding.
 */
package B1;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout user_profile_item_view.xml, merged into the UserProfileItem that builds it.
 */
public final class UserProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView umProfilePic;

    @NonNull
    public final AppCompatTextView umUserEmail;

    @NonNull
    public final AppCompatTextView umUserInitials;

    /**
     * Takes views the caller has already found; nothing here checks them or searches a layout, so
     * each argument must be the matching view of the same inflated item.
     */
    public UserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView umProfilePic,
            @NonNull AppCompatTextView umUserEmail, @NonNull AppCompatTextView umUserInitials) {
        this.rootView = rootView;
        this.umProfilePic = umProfilePic;
        this.umUserEmail = umUserEmail;
        this.umUserInitials = umUserInitials;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
