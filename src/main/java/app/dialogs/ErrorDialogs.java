package app.dialogs;

import H0.V_2;
import H0.y_2;

import T0.z0;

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

import androidx.appcompat.widget.AppCompatTextView;

import com.talnora.ta.whitelabel.v2.common.errorhandling.WLTAException;
import com.talnora.ta.whitelabel.v2.presentation.view.main.MainActivity;

import d7.l_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import app.auth.ActivationCodeError;
import app.auth.ActivationExpiredError;
import app.auth.ActivationInvalidError;
import app.auth.ApplicationError;
import app.auth.AuthenticationAbortedError;
import app.auth.AuthenticationDeclinedError;
import app.auth.AuthenticationFailed;
import app.auth.AuthenticationMethod;
import app.auth.AuthenticationRejectedError;
import app.auth.BiometricCanceledError;
import app.auth.BiometricFailedError;
import app.auth.BiometricLockoutError;
import app.auth.BiometricNotAvailableError;
import app.auth.BiometricNotEnrolledError;
import app.auth.BiometricPermanentLockoutError;
import app.auth.BiometricTimeoutError;
import app.auth.BlockedAccountError;
import app.auth.ConnectionError;
import app.auth.CryptoError;
import app.auth.DeviceIntegrityError;
import app.auth.EnrollmentError;
import app.auth.GeneralError;
import app.auth.GetContextFailedTxAlreadyValidated;
import app.auth.HardwareUnavailableError;
import app.auth.InitializationError;
import app.auth.InvalidBiometricKeysError;
import app.auth.KeystoreError;
import app.auth.NetworkError;
import app.auth.NoNetworkError;
import app.auth.ParsingError;
import app.auth.PinError;
import app.auth.RegistrationError;
import app.auth.RequestTimeoutError;
import app.auth.SdkContextEntity;
import app.auth.SdkMetaContextEntity;
import app.auth.SeaInitError;
import app.auth.ServerError;
import app.auth.ServerUnavailableError;
import app.auth.SessionExpiredError;
import app.auth.StorageError;
import app.auth.TechnicalError;
import app.auth.TransactionAlreadyValidatedError;
import app.auth.TransactionExpiredError;
import app.auth.TransactionStatus;
import app.auth.UnexpectedError;
import app.auth.UnhandledError;
import app.auth.UnregisteredDeviceError;
import app.auth.UpdateAvailableError;
import app.auth.VersionCheckError;
import app.auth.VersionDeclarationError;
import app.errors.AuthResult;
import app.presentation.base.BaseFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public final class ErrorDialogs {
    /**
     * Appends the themed string only when context is non-null; otherwise the view is left
     * unchanged.
     */
    public static void appendStyledText(AppCompatTextView view, FragmentContextWrapper context) {
        if (context != null) {
            String string = context.getString(2132017493);
            SpannableString spannableString = new SpannableString(string);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended next to the span does not pick
            // up its style.
            spannableString.setSpan(new TextAppearanceSpan(context, 2132083871), 0, string.length(), 33);
            view.append(spannableString);
        }
    }

    /**
     * Returns the first child of l0's child fragment manager when it is a BaseFragment, otherwise
     * null.
     */
    public static BaseFragment getChildFragment(y_2 fragment) {
        y_2 hostFragment = fragment.l0;
        V_2 childFragmentManager;
        List fragments;
        y_2 child;
        if (hostFragment != null && (childFragmentManager = hostFragment.o()) != null
                && (fragments = childFragmentManager.c.H()) != null) {
            // Only index 0 is read. An empty list here would throw rather than return null.
            child = (y_2) fragments.get(0);
        } else {
            child = null;
        }
        if (child instanceof BaseFragment) {
            return (BaseFragment) child;
        }
        return null;
    }

    /**
     * Every AuthenticationMethod type maps to an icon. OOBVS, OOBVSC and OOBMI share one resource,
     * and an unlisted type throws.
     */
    public static int getIconResId(AuthenticationMethod authenticationMethod) {
        int resId;
        switch (authenticationMethod.type) {
            case OOBA:
                resId = 2131230882;
                break;
            case OOBVR:
                resId = 2131230910;
                break;
            case OOBVS:
            case OOBVSC:
                resId = 2131230914;
                break;
            case OOBMI:
                resId = 2131230914;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * Maps each TransactionStatus to its message string; a status with no case throws.
     */
    public static int getStatusMessageResId(TransactionStatus status) {
        int resId;
        switch (status) {
            case AUTH_DONE_OK:
                resId = 2132017558;
                break;
            case AUTH_DONE_KO:
                resId = 2132017557;
                break;
            case CANCELED:
                resId = 2132017559;
                break;
            case WAIT_IN_PROGRESS:
                resId = 2132017562;
                break;
            case TIMEOUT:
                resId = 2132017560;
                break;
            case WAIT_CREATED:
                resId = 2132017561;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }

    /**
     * The input must be Base64 that decodes to UTF-8 HTML; bad Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static void loadBase64Html(WebView webView, String encodedHtml) {
        byte[] decoded = Base64.decode(encodedHtml, 0);
        Charset charset = StandardCharsets.UTF_8;
        webView.loadData(new String(decoded, charset), "text/html; charset=utf-8", "UTF-8");
    }

    public static String getRequestorAppUrl(SdkContextEntity sdkContextEntity) {
        Object match;
        Iterable metaContexts = sdkContextEntity.sdkMetaContextList;
        if (metaContexts != null) {
            // Returns the value of the first entry keyed "threeDsRequestorAppUrl"; later entries
            // with the same key are never looked at.
            Iterator iterator = metaContexts.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((SdkMetaContextEntity) match).key, "threeDsRequestorAppUrl")) {
                    break;
                }
            }
            SdkMetaContextEntity entry = (SdkMetaContextEntity) match;
            String value = entry != null ? entry.value : null;
            // A missing entry, a null value, or a value rejected by l_2.f all give null, so
            // callers get either null or the stored string.
            if (value == null || l_2.f(value)) {
                return null;
            }
            return value;
        }
        // A null meta-context list gives null, the same as having no matching entry.
        return null;
    }

    public static void showErrorDialog(BaseFragment fragment, WLTAException exception, ActionMenuItemHost positiveButton) {
        // Mask 209 is 1+16+64+128: no title, no cancel listener, cancelable, and plain text. Bits
        // 2 and 8 are clear, so the message and the null negative button pass through unchanged.
        showDialog(fragment, null, exception.getMessage(), positiveButton, null, null, false, false, 209);
    }

    /**
     * The mask follows Kotlin default-argument rules: a set bit replaces that parameter with its
     * default, whatever the caller passed.
     */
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
        // Cancelable comes only from bit 64 and never from a parameter, so a caller must set that
        // bit to let back or an outside tap dismiss the dialog.
        boolean cancelable = (mask & 64) != 0;
        // Bit 128 forces plain text even when html is true; with mask 209 or 145 the message is
        // therefore never parsed as HTML.
        boolean fromHtml = (mask & 128) != 0 ? false : html;
        Context context = fragment.p();
        if (context != null) {
            z0 builder = new z0(context, 2132083875);
            g.b_2 params = (g.b_2) builder.b;
            if (title != null) {
                SpannableString titleText = new SpannableString(title);
                TypedValue titleColor = new TypedValue();
                context.getTheme().resolveAttribute(2130968584, titleColor, true);
                titleText.setSpan(new ForegroundColorSpan(titleColor.data), 0, titleText.length(), 0);
                params.d = titleText;
            }
            CharSequence messageText;
            // An empty or null message falls back to a fixed string, so the dialog never shows an
            // empty body.
            if (message == null || message.length() == 0) {
                messageText = fragment.s(2132017196);
            } else if (fromHtml) {
                messageText = Html.fromHtml(message, 0);
            } else {
                messageText = message;
            }
            SpannableString messageSpan = new SpannableString(messageText);
            TypedValue messageColor = new TypedValue();
            context.getTheme().resolveAttribute(2130968581, messageColor, true);
            messageSpan.setSpan(new ForegroundColorSpan(messageColor.data), 0, messageSpan.length(), 0);
            params.f = messageSpan;
            Context paramsContext = params.a;
            if (positiveButton != null) {
                params.g = paramsContext.getText(positiveButton.textResId);
                params.h = positiveButton.listener;
            }
            if (negativeButton != null) {
                params.i = paramsContext.getText(negativeButton.textResId);
                params.j = negativeButton.listener;
            }
            // When neither button is given, a single positive button with no listener is added, so
            // the dialog always has at least one way to close it.
            if (positiveButton == null && negativeButton == null) {
                params.g = fragment.s(2132017197);
                params.h = null;
            }
            g.e dialog = builder.d();
            dialog.setOnDismissListener(new DialogDismissListener(fragment));
            dialog.setOnShowListener(new DialogShowListener(fragment));
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);
            // The button and message views exist only after show(), so the all-caps and link setup
            // must come after this call.
            dialog.show();
            g.d_2 controller = dialog.f;
            TextView positiveView = controller.k;
            if (positiveView != null) {
                positiveView.setAllCaps(allCaps);
            }
            TextView negativeView = controller.o;
            if (negativeView != null) {
                negativeView.setAllCaps(allCaps);
            }
            TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                // This lets links in the message respond to taps, for example links produced by
                // Html.fromHtml.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Bits 4, 8, 32 and 128 reset showRetry, positiveButton, negativeButton and actionValue to
     * their defaults before anything else runs.
     */
    public static void showTaErrorDialog(final BaseFragment fragment, final MainActivity activity, AuthResult authResult, boolean showRetry, ActionMenuItemHost positiveButton, ActionMenuItemHost negativeButton, String actionValue, int mask) {
        boolean showAction = false;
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
        w3.d_2 logTree = H7.a_2.a;
        authResult.toString();
        logTree.getClass();
        w3.d_2.a(new Object[0]);
        // showAction decides whether the positive button triggers an error action instead of only
        // closing the dialog.
        boolean isUpdateError = authResult instanceof UpdateAvailableError;
        if (isUpdateError) {
            // An update error shows the action only when the update is forced.
            showAction = ((UpdateAvailableError) authResult).forceUpdate;
        } else if (authResult instanceof RequestTimeoutError ? !showRetry
                : authResult instanceof ApplicationError
                        ? !Intrinsics.areEqual(((ApplicationError) authResult).label, "INVALID_APPNAME")
                        : (authResult instanceof InitializationError || authResult instanceof TechnicalError
                                || authResult instanceof KeystoreError || authResult instanceof ParsingError
                                || authResult instanceof StorageError || authResult instanceof CryptoError
                                || authResult instanceof NetworkError || authResult instanceof ServerError
                                || authResult instanceof ConnectionError || authResult instanceof UnregisteredDeviceError
                                || authResult instanceof ServerUnavailableError || authResult instanceof SessionExpiredError
                                || authResult instanceof BlockedAccountError || authResult instanceof PinError)
                                || (authResult instanceof SeaInitError
                                        && !Intrinsics.areEqual(((SeaInitError) authResult).code, "SEA_P_INI_01"))) {
            showAction = true;
        }
        // The branch order matters wherever classes could overlap: the first matching instanceof
        // wins, and a result that matches none of them throws.
        int messageResId;
        if (authResult instanceof BiometricLockoutError) {
            messageResId = 2132017315;
        } else if (authResult instanceof BiometricNotAvailableError) {
            messageResId = 2132017312;
        } else if (authResult instanceof BiometricNotEnrolledError) {
            messageResId = 2132017311;
        } else if (authResult instanceof BiometricCanceledError) {
            messageResId = 2132017313;
        } else if (authResult instanceof HardwareUnavailableError) {
            messageResId = 2132017312;
        } else if (authResult instanceof InvalidBiometricKeysError) {
            messageResId = 2132017316;
        } else if (authResult instanceof BiometricTimeoutError) {
            messageResId = 2132017310;
        } else if (authResult instanceof BiometricPermanentLockoutError) {
            messageResId = 2132017314;
        } else if (authResult instanceof BiometricFailedError) {
            messageResId = 2132017309;
        } else if (authResult instanceof AuthenticationFailed) {
            messageResId = 2132017337;
        } else if (authResult instanceof TransactionAlreadyValidatedError) {
            messageResId = 2132017339;
        } else if (authResult instanceof VersionCheckError || authResult instanceof VersionDeclarationError) {
            messageResId = 2132017331;
        } else if (authResult instanceof DeviceIntegrityError) {
            messageResId = 2132017328;
        } else if (isUpdateError) {
            messageResId = ((UpdateAvailableError) authResult).forceUpdate ? 2132017325 : 2132017329;
        } else if (authResult instanceof NoNetworkError) {
            messageResId = 2132017327;
        } else if (authResult instanceof RequestTimeoutError) {
            messageResId = showRetry ? 2132017340 : 2132017333;
        } else if (authResult instanceof ServerUnavailableError) {
            messageResId = 2132017326;
        } else if (authResult instanceof SessionExpiredError) {
            messageResId = 2132017330;
        } else if (authResult instanceof ActivationExpiredError) {
            messageResId = 2132017335;
        } else if (authResult instanceof AuthenticationRejectedError) {
            messageResId = 2132017337;
        } else if (authResult instanceof TransactionExpiredError) {
            messageResId = 2132017336;
        } else if (authResult instanceof EnrollmentError) {
            messageResId = 2132017317;
        } else if (authResult instanceof AuthenticationAbortedError) {
            messageResId = 2132017337;
        } else if (authResult instanceof GetContextFailedTxAlreadyValidated) {
            messageResId = 2132017339;
        } else if (authResult instanceof ActivationInvalidError) {
            messageResId = 2132017335;
        } else if (authResult instanceof ActivationCodeError) {
            messageResId = Intrinsics.areEqual(((ActivationCodeError) authResult).code, "01") ? 2132017319 : 2132017323;
        } else if (authResult instanceof UnregisteredDeviceError) {
            messageResId = 2132017322;
        } else if (authResult instanceof BlockedAccountError) {
            messageResId = 2132017324;
        } else if (authResult instanceof PinError) {
            messageResId = 2132017318;
        } else if (authResult instanceof AuthenticationDeclinedError) {
            messageResId = 2132017337;
        } else if (authResult instanceof ApplicationError) {
            messageResId = Intrinsics.areEqual(((ApplicationError) authResult).label, "INVALID_APPNAME") ? 2132017320 : 2132017332;
        } else if (authResult instanceof GeneralError || authResult instanceof RegistrationError
                || authResult instanceof NetworkError || authResult instanceof ServerError
                || authResult instanceof ConnectionError || authResult instanceof ParsingError
                || authResult instanceof StorageError || authResult instanceof CryptoError
                || authResult instanceof KeystoreError || authResult instanceof InitializationError
                || authResult instanceof UnexpectedError || authResult instanceof TechnicalError) {
            messageResId = 2132017332;
        } else if (authResult instanceof SeaInitError) {
            messageResId = !Intrinsics.areEqual(((SeaInitError) authResult).code, "SEA_P_INI_01") ? 2132017332 : 2132017316;
        } else if (authResult instanceof UnhandledError) {
            messageResId = 2132017332;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String message = activity.getString(messageResId);
        authResult.getTaErrorLabel();
        authResult.getTaErrorCode();
        // Any positiveButton passed by the caller is replaced when showAction is true. It is used
        // only when no action is shown.
        if (showAction) {
            if (authResult instanceof SessionExpiredError) {
                // A session-expired error goes through ActivityClickListener; every other action
                // error passes actionValue on to the activity's handleErrorAction.
                positiveButton = new ActionMenuItemHost(2132017197, new ActivityClickListener(0, activity));
            } else {
                positiveButton = new ActionMenuItemHost(2132017197, new ActionClickListener(activity, 0, actionValue));
            }
        } else if (positiveButton == null) {
            positiveButton = new ActionMenuItemHost(2132017197, new DismissClickListener(0));
        }
        // Mask 145 is 1+16+128: no title, no cancel listener, plain text, and not cancelable
        // because bit 64 is clear. allCaps is true.
        showDialog(fragment, null, message, positiveButton, negativeButton, null, true, false, 145);
    }
}
