/*
 * Lazily supplies a formatter for either the transaction date or the transaction time, reading the
 * pattern string from the fragment's resources and using the default locale.
 */
package app.timing;

import com.talnora.ta.whitelabel.v2.R;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.ValidateTransactionDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalizedDateFormatFactory extends Lambda implements Function0 {
    // Selects which of the two pattern resources is used.
    public final int variant;
    public final ValidateTransactionDialogFragment fragment;

    public LocalizedDateFormatFactory(ValidateTransactionDialogFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    public Object invoke() {
        ValidateTransactionDialogFragment fragment = this.fragment;
        // Only 0 selects the date pattern; 1 or any other value falls through to the time pattern.
        // getString needs the fragment attached to a context, so invoke must run while it is.
        if (variant == 0) {
            return new SimpleDateFormat(fragment.getString(R.string.transaction_date_pattern), Locale.getDefault());
        }
        return new SimpleDateFormat(fragment.getString(R.string.transaction_time_pattern), Locale.getDefault());
    }
}
