/*
 * Turns the onboarding_credential_qr_code layout into a typed holder for its ScrollView root and
 * six child views. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and passes them all to the private constructor. A missing child stops bind with a
 * NullPointerException that names it, so a returned instance never holds a null field.
 */
package com.talnora.ta.whitelabel.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout onboarding_credential_qr_code.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class OnboardingCredentialQrCodeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final AppCompatTextView qrCodeCguButton;

    @NonNull
    public final AppCompatTextView qrCodeAcceptButton;

    @NonNull
    public final View qrCodeSeparator;

    @NonNull
    public final MaterialButton qrCodeScanButton;

    @NonNull
    public final MaterialButton qrCodeLaterButton;

    private OnboardingCredentialQrCodeBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView logo, @NonNull AppCompatTextView qrCodeCguButton, @NonNull AppCompatTextView qrCodeAcceptButton, @NonNull View qrCodeSeparator, @NonNull MaterialButton qrCodeScanButton, @NonNull MaterialButton qrCodeLaterButton) {
        this.rootView = rootView;
        this.logo = logo;
        this.qrCodeCguButton = qrCodeCguButton;
        this.qrCodeAcceptButton = qrCodeAcceptButton;
        this.qrCodeSeparator = qrCodeSeparator;
        this.qrCodeScanButton = qrCodeScanButton;
        this.qrCodeLaterButton = qrCodeLaterButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingCredentialQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingCredentialQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, only supplies layout params
        // for the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.onboarding_credential_qr_code, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingCredentialQrCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.logo;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. If rootView is not a ViewGroup it returns null, and bind reports
            // the logo id.
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.qr_code_cgu_button;
            AppCompatTextView qrCodeCguButton = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeCguButton == null) {
                break missingId;
            }

            id = R.id.qr_code_accept_button;
            AppCompatTextView qrCodeAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeAcceptButton == null) {
                break missingId;
            }

            id = R.id.qr_code_separator;
            View qrCodeSeparator = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeSeparator == null) {
                break missingId;
            }

            id = R.id.qr_code_scan_button;
            MaterialButton qrCodeScanButton = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeScanButton == null) {
                break missingId;
            }

            id = R.id.qr_code_later_button;
            MaterialButton qrCodeLaterButton = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLaterButton == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ScrollView, even when all six
            // children were found.
            return new OnboardingCredentialQrCodeBinding((ScrollView) rootView, logo, qrCodeCguButton, qrCodeAcceptButton, qrCodeSeparator, qrCodeScanButton, qrCodeLaterButton);
        }
        // id still holds the lookup that failed. For example, if logo and qr_code_cgu_button are
        // found but qr_code_accept_button is not, the message ends with a resource name of the
        // form package:id/qr_code_accept_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
