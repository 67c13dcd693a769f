/*
 * No-argument lambda that builds a new SimpleDateFormat for the default locale from a pattern
 * string resource: variant 0 gives the date pattern and any other value gives the time pattern.
 */
package ta.fullscreen;

import com.talnora.ta.whitelabel.v2.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.fullscreen.FullScreenTransactionFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatProvider extends Lambda implements Function0 {
    public final int variant;
    public final FullScreenTransactionFragment fragment;

    public DateFormatProvider(FullScreenTransactionFragment fullScreenTransactionFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = fullScreenTransactionFragment;
    }

    @Override
    public final Object invoke() {
        // The pattern comes from a string resource picked by the variant
        switch (this.variant) {
            case 0:
                // Reads the resource from the fragment when invoked, so the fragment must be
                // attached at that point.
                return new SimpleDateFormat(this.fragment.getString(R.string.transaction_date_pattern), Locale.getDefault());
            // Every value other than 0, including negative ones, falls through to the time
            // pattern.
            default:
                return new SimpleDateFormat(this.fragment.getString(R.string.transaction_time_pattern), Locale.getDefault());
        }
    }
}
