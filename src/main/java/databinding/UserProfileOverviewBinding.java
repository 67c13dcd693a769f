/*
 * Gives typed references to the views of the user_profile_overview layout. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks up thirteen views by id in a
 * fixed order and builds the binding only when every one is found, so no field of a returned
 * binding is null. The binding keeps no state beyond these final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout user_profile_overview.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class UserProfileOverviewBinding implements ViewBinding {
    /**
     * Typed as ScrollView, which bind's cast requires of the layout root; getRoot returns it with
     * that type, so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView greeting;

    @NonNull
    public final AppCompatTextView changeProfileItem;

    @NonNull
    public final AppCompatTextView multiProfileItem;

    @NonNull
    public final AppCompatTextView changePasswordItem;

    @NonNull
    public final AppCompatTextView biometricsItem;

    @NonNull
    public final AppCompatTextView emailUpdateItem;

    /**
     * Typed as plain View, so bind accepts any view class under this id; termsAndConditionsDivider
     * is typed the same way.
     */
    @NonNull
    public final View deviceNameDivider;

    /**
     * deviceNameLayout and termsAndConditionsItem are typed LinearLayout; a view of another class
     * under their ids makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout deviceNameLayout;

    @NonNull
    public final AppCompatTextView deviceNameItem;

    @NonNull
    public final View termsAndConditionsDivider;

    @NonNull
    public final LinearLayout termsAndConditionsItem;

    @NonNull
    public final AppCompatTextView termsAndConditionsTitle;

    @NonNull
    public final AppCompatTextView logoutItem;

    /**
     * Private: instances come only from bind, which passes views already checked for null.
     */
    private UserProfileOverviewBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView greeting, @NonNull AppCompatTextView changeProfileItem, @NonNull AppCompatTextView multiProfileItem, @NonNull AppCompatTextView changePasswordItem, @NonNull AppCompatTextView biometricsItem, @NonNull AppCompatTextView emailUpdateItem, @NonNull View deviceNameDivider, @NonNull LinearLayout deviceNameLayout, @NonNull AppCompatTextView deviceNameItem, @NonNull View termsAndConditionsDivider, @NonNull LinearLayout termsAndConditionsItem, @NonNull AppCompatTextView termsAndConditionsTitle, @NonNull AppCompatTextView logoutItem) {
        this.rootView = rootView;
        this.greeting = greeting;
        this.changeProfileItem = changeProfileItem;
        this.multiProfileItem = multiProfileItem;
        this.changePasswordItem = changePasswordItem;
        this.biometricsItem = biometricsItem;
        this.emailUpdateItem = emailUpdateItem;
        this.deviceNameDivider = deviceNameDivider;
        this.deviceNameLayout = deviceNameLayout;
        this.deviceNameItem = deviceNameItem;
        this.termsAndConditionsDivider = termsAndConditionsDivider;
        this.termsAndConditionsItem = termsAndConditionsItem;
        this.termsAndConditionsTitle = termsAndConditionsTitle;
        this.logoutItem = logoutItem;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is inflated without a container's layout params and
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for the root's layout params; false keeps the inflater from
        // attaching, which happens by addView below when asked.
        View root = inflater.inflate(R.layout.user_profile_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileOverviewBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the id that failed,
        // and only a run that finds all thirteen views reaches the return inside it.
        missingId: {
            // Lookups stop at the first missing view, so only that one is reported even when later
            // ones are missing too.
            id = R.id.greeting;
            AppCompatTextView greeting = ViewBindings.findChildViewById(rootView, id);
            if (greeting == null) {
                break missingId;
            }

            id = R.id.change_profile_item;
            AppCompatTextView changeProfileItem = ViewBindings.findChildViewById(rootView, id);
            if (changeProfileItem == null) {
                break missingId;
            }

            id = R.id.multi_profile_item;
            AppCompatTextView multiProfileItem = ViewBindings.findChildViewById(rootView, id);
            if (multiProfileItem == null) {
                break missingId;
            }

            id = R.id.change_password_item;
            AppCompatTextView changePasswordItem = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordItem == null) {
                break missingId;
            }

            id = R.id.biometrics_item;
            AppCompatTextView biometricsItem = ViewBindings.findChildViewById(rootView, id);
            if (biometricsItem == null) {
                break missingId;
            }

            id = R.id.email_update_item;
            AppCompatTextView emailUpdateItem = ViewBindings.findChildViewById(rootView, id);
            if (emailUpdateItem == null) {
                break missingId;
            }

            // Example: if the six views above are found but device_name_divider is not, the break
            // leaves id at R.id.device_name_divider and the exception names that resource.
            id = R.id.device_name_divider;
            View deviceNameDivider = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameDivider == null) {
                break missingId;
            }

            id = R.id.device_name_layout;
            LinearLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameLayout == null) {
                break missingId;
            }

            id = R.id.device_name_item;
            AppCompatTextView deviceNameItem = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameItem == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_divider;
            View termsAndConditionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsDivider == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_item;
            LinearLayout termsAndConditionsItem = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsItem == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_title;
            AppCompatTextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsTitle == null) {
                break missingId;
            }

            id = R.id.logout_item;
            AppCompatTextView logoutItem = ViewBindings.findChildViewById(rootView, id);
            if (logoutItem == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ScrollView; another root class throws
            // ClassCastException rather than the missing-view exception.
            return new UserProfileOverviewBinding((ScrollView) rootView, greeting, changeProfileItem, multiProfileItem, changePasswordItem, biometricsItem, emailUpdateItem, deviceNameDivider, deviceNameLayout, deviceNameItem, termsAndConditionsDivider, termsAndConditionsItem, termsAndConditionsTitle, logoutItem);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the failed id, so the message points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's result non-null for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
