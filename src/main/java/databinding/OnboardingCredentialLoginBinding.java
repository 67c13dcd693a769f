/*
 * Holds typed references to the views of the onboarding_credential_login layout: a logo and a
 * title, two text input layouts each with its own edit text, a checkbox with text views around it,
 * two buttons, a separator and an action text. Callers get an instance from inflate or bind. bind
 * looks up thirteen children under the root in a fixed order and stops at the first one it cannot
 * find, so a built instance has every field non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout onboarding_credential_login.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class OnboardingCredentialLoginBinding implements ViewBinding {
    /**
     * The ScrollView at the top of the tree. bind casts to this type only after all thirteen
     * lookups succeed, so a missing child is reported before any ClassCastException from a root of
     * another class.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView logoImageView;

    @NonNull
    public final AppCompatTextView loginCredentialsTitle;

    @NonNull
    public final TextInputLayout loginCredentialsAccessCodeLayout;

    @NonNull
    public final TextInputEditText loginCredentialsAccessCodeEditText;

    @NonNull
    public final TextInputLayout loginCredentialsRegistrationCodeLayout;

    @NonNull
    public final TextInputEditText loginCredentialsRegistrationCodeEditText;

    @NonNull
    public final AppCompatTextView loginCredentialsCguButtonTop;

    @NonNull
    public final CheckBox loginCredentialsCguCheckBox;

    @NonNull
    public final MaterialButton loginCredentialsButton;

    @NonNull
    public final AppCompatTextView loginCredentialsCguButton;

    /**
     * Declared as plain View, so a view of any class carrying this id satisfies the lookup without
     * a narrowing cast.
     */
    @NonNull
    public final View loginCredentialsSeparator;

    @NonNull
    public final MaterialButton loginCredentialsLinkButton;

    @NonNull
    public final AppCompatTextView loginCredentialsActionText;

    private OnboardingCredentialLoginBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView loginCredentialsTitle, @NonNull TextInputLayout loginCredentialsAccessCodeLayout, @NonNull TextInputEditText loginCredentialsAccessCodeEditText, @NonNull TextInputLayout loginCredentialsRegistrationCodeLayout, @NonNull TextInputEditText loginCredentialsRegistrationCodeEditText, @NonNull AppCompatTextView loginCredentialsCguButtonTop, @NonNull CheckBox loginCredentialsCguCheckBox, @NonNull MaterialButton loginCredentialsButton, @NonNull AppCompatTextView loginCredentialsCguButton, @NonNull View loginCredentialsSeparator, @NonNull MaterialButton loginCredentialsLinkButton, @NonNull AppCompatTextView loginCredentialsActionText) {
        this.rootView = rootView;
        this.logoImageView = logoImageView;
        this.loginCredentialsTitle = loginCredentialsTitle;
        this.loginCredentialsAccessCodeLayout = loginCredentialsAccessCodeLayout;
        this.loginCredentialsAccessCodeEditText = loginCredentialsAccessCodeEditText;
        this.loginCredentialsRegistrationCodeLayout = loginCredentialsRegistrationCodeLayout;
        this.loginCredentialsRegistrationCodeEditText = loginCredentialsRegistrationCodeEditText;
        this.loginCredentialsCguButtonTop = loginCredentialsCguButtonTop;
        this.loginCredentialsCguCheckBox = loginCredentialsCguCheckBox;
        this.loginCredentialsButton = loginCredentialsButton;
        this.loginCredentialsCguButton = loginCredentialsCguButton;
        this.loginCredentialsSeparator = loginCredentialsSeparator;
        this.loginCredentialsLinkButton = loginCredentialsLinkButton;
        this.loginCredentialsActionText = loginCredentialsActionText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingCredentialLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater does not turn the root's layout_ attributes into layout
        // params, so whatever adds the root later has to supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingCredentialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_credential_login, parent, false);
        if (attachToParent) {
            // Adding the view after inflation, instead of passing true to inflate, keeps the
            // returned root equal to the inflated ScrollView rather than the parent. The binding
            // therefore always wraps the layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingCredentialLoginBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a break leaves the block it still names the
        // view that was not found, and the code after the block turns it into the error message.
        int id;
        // Labeled block serving as the single exit for failed lookups. Each null check breaks out
        // to the throw below, and only a run where all thirteen lookups return a view reaches the
        // return inside.
        missingId: {
            id = R.id.logo_image_view;
            // ViewBindings.findChildViewById searches the views below rootView for the id and
            // returns null if none matches. Assigning the result to the declared class casts it,
            // so an id on a view of an incompatible class throws ClassCastException instead of
            // breaking.
            AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.login_credentials_title;
            AppCompatTextView loginCredentialsTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsTitle == null) {
                break missingId;
            }

            id = R.id.login_credentials_access_code_layout;
            TextInputLayout loginCredentialsAccessCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsAccessCodeLayout == null) {
                break missingId;
            }

            id = R.id.login_credentials_access_code_edit_text;
            TextInputEditText loginCredentialsAccessCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsAccessCodeEditText == null) {
                break missingId;
            }

            id = R.id.login_credentials_registration_code_layout;
            TextInputLayout loginCredentialsRegistrationCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsRegistrationCodeLayout == null) {
                break missingId;
            }

            id = R.id.login_credentials_registration_code_edit_text;
            TextInputEditText loginCredentialsRegistrationCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsRegistrationCodeEditText == null) {
                break missingId;
            }

            id = R.id.login_credentials_cgu_button_top;
            AppCompatTextView loginCredentialsCguButtonTop = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsCguButtonTop == null) {
                break missingId;
            }

            id = R.id.login_credentials_cgu_check_box;
            CheckBox loginCredentialsCguCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsCguCheckBox == null) {
                break missingId;
            }

            id = R.id.login_credentials_button;
            MaterialButton loginCredentialsButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsButton == null) {
                break missingId;
            }

            id = R.id.login_credentials_cgu_button;
            AppCompatTextView loginCredentialsCguButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsCguButton == null) {
                break missingId;
            }

            id = R.id.login_credentials_separator;
            View loginCredentialsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsSeparator == null) {
                break missingId;
            }

            id = R.id.login_credentials_link_button;
            MaterialButton loginCredentialsLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsLinkButton == null) {
                break missingId;
            }

            id = R.id.login_credentials_action_text;
            AppCompatTextView loginCredentialsActionText = ViewBindings.findChildViewById(rootView, id);
            if (loginCredentialsActionText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Several parameters share a
            // type, so swapping two text views or two buttons would still compile while wiring the
            // wrong views.
            return new OnboardingCredentialLoginBinding((ScrollView) rootView, logoImageView, loginCredentialsTitle, loginCredentialsAccessCodeLayout, loginCredentialsAccessCodeEditText, loginCredentialsRegistrationCodeLayout, loginCredentialsRegistrationCodeEditText, loginCredentialsCguButtonTop, loginCredentialsCguCheckBox, loginCredentialsButton, loginCredentialsCguButton, loginCredentialsSeparator, loginCredentialsLinkButton, loginCredentialsActionText);
        }
        // Worked case: if the layout lacks login_credentials_cgu_check_box, the seven earlier
        // lookups succeed and id equals R.id.login_credentials_cgu_check_box at the break.
        // getResourceName then gives its package-qualified name ending in
        // id/login_credentials_cgu_check_box, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
