/*
 * Static helpers for the dialog and transaction screens: resource lookups for transaction icons
 * and statuses, loading Base64-encoded HTML into a WebView, reading the requestor app URL from SDK
 * meta contexts, and building alert dialogs. showTaErrorDialog turns an AuthResult into a message
 * string and a positive button, then hands both to showDialog. showDialog styles the title and
 * message with theme colours and attaches the buttons and listeners. The int mask parameters of
 * both dialog methods pick default values, with each set bit replacing its argument. Actionable
 * errors get an ActionClickListener or ActivityClickListener button; others fall back to a
 * DismissClickListener.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.talnora.ta.whitelabel.v2.R;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import app.auth.AF01GenericError;
import app.auth.AF02GenericError;
import app.auth.AF03GenericError;
import app.auth.AFNotAvailableError;
import app.auth.ActivationError;
import app.auth.AuthStatus;
import app.auth.AuthenticationFailed;
import app.auth.CheckSdkNotEnoughSpaceError;
import app.auth.DeviceHasNoFingerprintsError;
import app.auth.DeviceNotSecuredAfError;
import app.auth.ExpiredOtpError;
import app.auth.GetContextFailedTxAlreadyValidated;
import app.auth.HardwareUnavailableError;
import app.auth.InvalidBiometricKeysError;
import app.auth.MissingBiometricPermissionError;
import app.auth.OSTooOldForAFError;
import app.auth.ProfileLockedError;
import app.auth.ProfileRevokedError;
import app.auth.SdkContextEntity;
import app.auth.SdkInitFailedError;
import app.auth.TAAuthenticationRequiredError;
import app.auth.TAIntegrityError;
import app.auth.TAInvalidConfiguration;
import app.auth.TAInvalidPin;
import app.auth.TAMaintenanceError;
import app.auth.TAMetaContext;
import app.auth.TAMethodUsedError;
import app.auth.TANetworkError;
import app.auth.TANoProfilesError;
import app.auth.TechnicalError;
import app.auth.TimeoutError;
import app.auth.TransactionEntity;
import app.auth.TransactionNoLongerAvailable;
import app.auth.UpdateRequired;
import app.auth.VersionDeclarationError;
import app.auth.AFAlreadyInitializedError;
import app.auth.AFAlreadyListeningError;
import app.auth.AFAlreadyRegisteredError;
import app.auth.AfNotRegisteredForProfileError;
import app.auth.IncorrectOTPError;
import app.auth.IncorrectPINDuringEnrolmentWithCallback;
import app.auth.InvalidContextData;
import app.auth.PinExpiredError;
import app.auth.SecurityTrcError;
import app.auth.TAInvalidNewPin;
import app.auth.TAInvalidPinFormat;
import app.auth.TAPinAlreadyUsedPreviously;
import app.auth.TAProfilePINExpiredError;
import app.auth.TAUninstallForbiddenError;
import app.auth.TooManyDevicesForLoginError;
import app.auth.TooManyFailedOtpAttemptsError;
import results.AuthResult;
import app.presentation.base.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import timber.log.Timber;

public final class ErrorDialogs {
    /**
     * Pure delegation to TermsText.appendStyledText with the same view and context.
     */
    public static void appendStyledText(AppCompatTextView view, FragmentContextWrapper context) {
        TermsText.appendStyledText(view, context);
    }

    /**
     * Returns the first child of the parent fragment's child fragment manager when it is a
     * BaseFragment, otherwise null.
     */
    public static BaseFragment getChildFragment(Fragment fragment) {
        // The lookup goes through the parent's child fragment manager, so index 0 is the first
        // fragment hosted alongside this one (possibly this fragment itself); a fragment without a
        // parent yields null.
        Fragment hostFragment = fragment.getParentFragment();
        FragmentManager childFragmentManager;
        List fragments;
        Fragment child;
        if (hostFragment != null && (childFragmentManager = hostFragment.getChildFragmentManager()) != null
                && (fragments = childFragmentManager.getFragments()) != null) {
            child = (Fragment) fragments.get(0);
        } else {
            child = null;
        }
        // instanceof is false for null, so the no-parent case also ends in return null.
        if (child instanceof BaseFragment) {
            return (BaseFragment) child;
        }
        return null;
    }

    /**
     * Every transaction type (OobType) maps to an icon. OOBVS, OOBVSC and OOBMI share one resource,
     * and an unlisted type throws.
     */
    public static int getIconResId(TransactionEntity transaction) {
        int resId;
        switch (transaction.type) {
            case OOBA:
                resId = R.drawable.ic_operation_authentication;
                break;
            case OOBVR:
                resId = R.drawable.ic_operation_refusal;
                break;
            case OOBVS:
            case OOBVSC:
                resId = R.drawable.ic_operation_signature;
                break;
            case OOBMI:
                resId = R.drawable.ic_operation_signature;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Maps each AuthStatus to its message string; a status with no case throws.
     */
    public static int getStatusMessageResId(AuthStatus status) {
        int resId;
        switch (status) {
            case AUTH_DONE_OK:
                resId = R.string.transaction_status_validated;
                break;
            case AUTH_DONE_KO:
                resId = R.string.transaction_status_refused;
                break;
            case CANCELED:
                resId = R.string.transaction_status_canceled;
                break;
            case WAIT_IN_PROGRESS:
                resId = R.string.transaction_status_in_progress;
                break;
            case TIMEOUT:
                resId = R.string.transaction_status_expired;
                break;
            case WAIT_CREATED:
                resId = R.string.transaction_status_created;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    public static void loadBase64Html(WebView webView, String encodedHtml) {
        // Malformed Base64 makes decode throw IllegalArgumentException, so nothing is loaded into
        // the WebView in that case.
        byte[] decoded = Base64.decode(encodedHtml, Base64.DEFAULT);
        Charset charset = StandardCharsets.UTF_8;
        // The bytes are decoded as UTF-8, and the same charset is declared in both the MIME type
        // and the encoding argument, so the WebView reads the text the same way.
        webView.loadDataWithBaseURL(null, new String(decoded, charset), "text/html; charset=utf-8", "UTF-8", null);
    }

    public static String getRequestorAppUrl(SdkContextEntity sdkContextEntity) {
        Object match;
        // A null list skips the search and the method returns null.
        Iterable metaContexts = sdkContextEntity.sdkMetaContextList;
        if (metaContexts != null) {
            Iterator iterator = metaContexts.iterator();
            // Linear search for the first entry whose key equals threeDsRequestorAppUrl; later
            // entries with the same key are ignored, and areEqual tolerates a null key. Example:
            // for entries with keys a and threeDsRequestorAppUrl (value "req"), the loop stops at
            // the second entry and "req" is returned.
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((TAMetaContext) match).key, "threeDsRequestorAppUrl")) {
                    break;
                }
            }
            TAMetaContext entry = (TAMetaContext) match;
            String value = entry != null ? entry.value : null;
            // A missing entry, a null value, or a blank value all give null, so
            // callers get either null or the stored string.
            if (value == null || StringsKt.isBlank(value)) {
                return null;
            }
            return value;
        }
        return null;
    }

    public static void showErrorDialog(BaseFragment fragment, WLTAException exception, ActionMenuItemHost positiveButton) {
        // Mask 209 sets bits 1, 16, 64 and 128: title and cancel listener become null, the dialog
        // is cancelable and HTML parsing is off. The exception message and the given positive
        // button are kept, and no negative button is passed.
        showDialog(fragment, null, exception.getMessage(), positiveButton, null, null, false, false, 209);
    }

    public static void showDialog(BaseFragment fragment, String title, String message, ActionMenuItemHost positiveButton, ActionMenuItemHost negativeButton, DialogInterface.OnCancelListener cancelListener, boolean allCaps, boolean html, int mask) {
        // Kotlin default-argument mask: a set bit means the default value is used
        if ((mask & 1) != 0) {
            title = null;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 8) != 0) {
            negativeButton = null;
        }
        if ((mask & 16) != 0) {
            cancelListener = null;
        }
        // Cancelability comes only from bit 64, not from any argument; with that bit clear, back
        // presses and outside taps cannot close the dialog.
        boolean cancelable = (mask & 64) != 0;
        // Bit 128 forces plain text even when html is true; with the bit clear, the html flag
        // decides.
        boolean fromHtml = (mask & 128) != 0 ? false : html;
        // getContext() is null when the fragment is not attached; then nothing is shown and the
        // method returns silently.
        Context context = fragment.getContext();
        if (context != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_Security_AlertDialog);
            if (title != null) {
                SpannableString titleText = new SpannableString(title);
                TypedValue titleColor = new TypedValue();
                // With resolveRefs true, data holds the final colour value, which is then spanned
                // over the whole title.
                context.getTheme().resolveAttribute(R.attr.colorPrimary, titleColor, true);
                titleText.setSpan(new ForegroundColorSpan(titleColor.data), 0, titleText.length(), 0);
                builder.setTitle(titleText);
            }
            CharSequence messageText;
            // A null or empty message falls back to the error_dialog_title string, so the body is
            // never blank.
            if (message == null || message.length() == 0) {
                messageText = fragment.getString(R.string.error_dialog_title);
            } else if (fromHtml) {
                // Flag 0 is FROM_HTML_MODE_LEGACY; links parsed here become tappable through the
                // movement method set after show().
                messageText = Html.fromHtml(message, 0);
            } else {
                messageText = message;
            }
            SpannableString messageSpan = new SpannableString(messageText);
            TypedValue messageColor = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorOnSurface, messageColor, true);
            messageSpan.setSpan(new ForegroundColorSpan(messageColor.data), 0, messageSpan.length(), 0);
            builder.setMessage(messageSpan);
            // Supplied button labels are resolved through the builder's themed context, while the
            // fallback OK label below uses the fragment's getString.
            Context paramsContext = builder.getContext();
            if (positiveButton != null) {
                builder.setPositiveButton(paramsContext.getText(positiveButton.textResId), positiveButton.listener);
            }
            if (negativeButton != null) {
                builder.setNegativeButton(paramsContext.getText(negativeButton.textResId), negativeButton.listener);
            }
            // With neither button supplied, an OK button with a null listener is added; an
            // AlertDialog button click dismisses the dialog by default, so this button only closes
            // it.
            if (positiveButton == null && negativeButton == null) {
                builder.setPositiveButton(fragment.getString(R.string.common_ok), null);
            }
            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new DialogDismissListener(fragment));
            dialog.setOnShowListener(new DialogShowListener(fragment));
            dialog.setCancelable(cancelable);
            // With bit 64 clear, back presses and outside taps do not reach this listener.
            dialog.setOnCancelListener(cancelListener);
            dialog.show();
            // getButton and findViewById return the views only once the dialog has been shown,
            // which is why the caps and link settings come after show().
            TextView positiveView = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positiveView != null) {
                positiveView.setAllCaps(allCaps);
            }
            TextView negativeView = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (negativeView != null) {
                negativeView.setAllCaps(allCaps);
            }
            TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                // LinkMovementMethod makes URL spans in the message, such as those produced from
                // HTML, respond to taps.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static void showTaErrorDialog(final BaseFragment fragment, final MainActivity activity, AuthResult authResult, boolean showRetry, ActionMenuItemHost positiveButton, ActionMenuItemHost negativeButton, String actionValue, int mask) {
        boolean showAction = false;
        // Each set bit resets its argument: 4 clears showRetry, 8 the caller's positive button, 32
        // the negative button and 128 the action value.
        if ((mask & 4) != 0) {
            showRetry = false;
        }
        if ((mask & 8) != 0) {
            positiveButton = null;
        }
        if ((mask & 32) != 0) {
            negativeButton = null;
        }
        if ((mask & 128) != 0) {
            actionValue = null;
        }
        Timber.Forest logTree = Timber.Forest;
        String resultText = authResult.toString();
        logTree.getClass();
        // The result's toString is written to the debug log before any mapping is done.
        Timber.d(resultText, new Object[0]);
        // showAction decides whether OK performs an activity action rather than only dismissing.
        // UpdateRequired uses its forceUpdate flag, and TimeoutError is actionable only when no
        // retry is offered. TAInvalidConfiguration is actionable unless its label is
        // INVALID_APPNAME, and SdkInitFailedError unless its code is SEA_P_INI_01. The listed
        // technical, profile, maintenance, session and PIN errors always are.
        boolean isUpdateError = authResult instanceof UpdateRequired;
        if (isUpdateError) {
            showAction = ((UpdateRequired) authResult).forceUpdate;
        } else if (authResult instanceof TimeoutError ? !showRetry
                : authResult instanceof TAInvalidConfiguration
                        ? !Intrinsics.areEqual(((TAInvalidConfiguration) authResult).label, "INVALID_APPNAME")
                        : (authResult instanceof TechnicalError
                                || authResult instanceof CheckSdkNotEnoughSpaceError || authResult instanceof SecurityTrcError
                                || authResult instanceof TANoProfilesError
                                || authResult instanceof TAMaintenanceError || authResult instanceof TAAuthenticationRequiredError
                                || authResult instanceof ProfileLockedError || authResult instanceof TAInvalidPin)
                                || (authResult instanceof SdkInitFailedError
                                        && !Intrinsics.areEqual(((SdkInitFailedError) authResult).code, "SEA_P_INI_01"))) {
            showAction = true;
        }
        int messageResId;
        // The chain is tested top to bottom and the first match wins. Any AuthResult subtype not
        // listed reaches the final branch and throws NoWhenBranchMatchedException.
        if (authResult instanceof AFNotAvailableError || authResult instanceof DeviceNotSecuredAfError
                || authResult instanceof OSTooOldForAFError || authResult instanceof MissingBiometricPermissionError) {
            messageResId = R.string.error_biometric_not_available;
        } else if (authResult instanceof DeviceHasNoFingerprintsError) {
            messageResId = R.string.error_biometric_not_enrolled;
        } else if (authResult instanceof HardwareUnavailableError) {
            messageResId = R.string.error_biometric_not_available;
        } else if (authResult instanceof InvalidBiometricKeysError) {
            messageResId = R.string.error_biometric_invalid_keys;
        } else if (authResult instanceof AF01GenericError || authResult instanceof AF02GenericError
                || authResult instanceof AF03GenericError) {
            messageResId = R.string.error_biometric_failed;
        } else if (authResult instanceof AuthenticationFailed) {
            messageResId = R.string.error_authentication_failed;
        } else if (authResult instanceof TAMethodUsedError) {
            messageResId = R.string.error_transaction_already_validated;
        } else if (authResult instanceof VersionDeclarationError) {
            messageResId = R.string.error_version_check;
        } else if (authResult instanceof TAIntegrityError) {
            messageResId = R.string.error_device_integrity;
        } else if (isUpdateError) {
            // Example: forceUpdate true gives error_update_required and an action button; false
            // gives error_update_available and, unless the caller supplied one, a plain dismiss
            // button.
            messageResId = ((UpdateRequired) authResult).forceUpdate ? R.string.error_update_required : R.string.error_update_available;
        } else if (authResult instanceof TANetworkError) {
            messageResId = R.string.error_no_network;
        } else if (authResult instanceof TimeoutError) {
            // Example: showRetry true gives the retry wording and keeps the caller's buttons;
            // showRetry false gives the plain timeout text and an action button.
            messageResId = showRetry ? R.string.error_request_timeout_retry : R.string.error_request_timeout;
        } else if (authResult instanceof TAMaintenanceError) {
            messageResId = R.string.error_server_unavailable;
        } else if (authResult instanceof TAAuthenticationRequiredError) {
            messageResId = R.string.error_session_expired;
        } else if (authResult instanceof ExpiredOtpError) {
            messageResId = R.string.error_activation_expired;
        } else if (authResult instanceof TransactionNoLongerAvailable) {
            messageResId = R.string.error_transaction_expired;
        } else if (authResult instanceof IncorrectOTPError || authResult instanceof TooManyFailedOtpAttemptsError
                || authResult instanceof TooManyDevicesForLoginError || authResult instanceof IncorrectPINDuringEnrolmentWithCallback) {
            messageResId = R.string.error_enrollment;
        } else if (authResult instanceof GetContextFailedTxAlreadyValidated) {
            messageResId = R.string.error_transaction_already_validated;
        } else if (authResult instanceof ProfileRevokedError) {
            messageResId = R.string.error_activation_expired;
        } else if (authResult instanceof ActivationError) {
            // Only code "01" gets the wrong-code text; any other code, null included, gets the
            // generic activation message.
            messageResId = Intrinsics.areEqual(((ActivationError) authResult).code, "01") ? R.string.error_activation_code_wrong : R.string.error_activation_code;
        } else if (authResult instanceof TANoProfilesError) {
            messageResId = R.string.error_unregistered_device;
        } else if (authResult instanceof ProfileLockedError) {
            messageResId = R.string.error_blocked_account;
        } else if (authResult instanceof TAInvalidPin) {
            messageResId = R.string.error_pin;
        } else if (authResult instanceof TAInvalidConfiguration) {
            messageResId = Intrinsics.areEqual(((TAInvalidConfiguration) authResult).label, "INVALID_APPNAME") ? R.string.error_invalid_app_name : R.string.error_technical;
        } else if (authResult instanceof TAInvalidNewPin || authResult instanceof TAInvalidPinFormat
                || authResult instanceof TAPinAlreadyUsedPreviously || authResult instanceof AFAlreadyRegisteredError
                || authResult instanceof AFAlreadyInitializedError || authResult instanceof AfNotRegisteredForProfileError
                || authResult instanceof PinExpiredError || authResult instanceof TAProfilePINExpiredError
                || authResult instanceof TAUninstallForbiddenError || authResult instanceof InvalidContextData
                || authResult instanceof AFAlreadyListeningError || authResult instanceof SecurityTrcError
                || authResult instanceof CheckSdkNotEnoughSpaceError || authResult instanceof TechnicalError) {
            messageResId = R.string.error_technical;
        } else if (authResult instanceof SdkInitFailedError) {
            // Code SEA_P_INI_01 maps to the invalid-keys message with no action; every other code
            // is a technical error with an action button.
            messageResId = !Intrinsics.areEqual(((SdkInitFailedError) authResult).code, "SEA_P_INI_01") ? R.string.error_technical : R.string.error_biometric_invalid_keys;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The text is resolved with the activity's resources; showDialog still shows nothing if
        // the fragment has no context.
        String message = activity.getString(messageResId);
        authResult.getTaErrorLabel();
        authResult.getTaErrorCode();
        // An actionable error always replaces any positive button the caller passed; otherwise the
        // caller's button is kept, with a DismissClickListener OK button as the fallback.
        if (showAction) {
            if (authResult instanceof TAAuthenticationRequiredError) {
                // A session-expired error goes through ActivityClickListener; every other action
                // error passes actionValue on to the activity's relaunchWithUrl.
                positiveButton = new ActionMenuItemHost(R.string.common_ok, new ActivityClickListener(0, activity));
            } else {
                // actionValue becomes the String payload that ActionClickListener action 0 passes
                // to relaunchWithUrl; it is null when bit 128 was set.
                positiveButton = new ActionMenuItemHost(R.string.common_ok, new ActionClickListener(activity, 0, actionValue));
            }
        } else if (positiveButton == null) {
            positiveButton = new ActionMenuItemHost(R.string.common_ok, new DismissClickListener(0));
        }
        // Mask 145 sets bits 1, 16 and 128: no title, no cancel listener and no HTML. With bit 64
        // clear, the dialog is not cancelable, so only a button closes it. allCaps true
        // upper-cases both button labels.
        showDialog(fragment, null, message, positiveButton, negativeButton, null, true, false, 145);
    }
}
