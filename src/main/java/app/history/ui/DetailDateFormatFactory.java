/*
 * A zero-argument lambda that builds a SimpleDateFormat for the detail fragment. An integer
 * selector chooses between the date pattern and the time pattern in the string resources, and the
 * device's default locale is applied.
 */
package app.history.ui;

import com.talnora.ta.whitelabel.v2.R;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.history.SecureAuthDetailFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailDateFormatFactory extends Lambda implements Function0 {
    public final int formatType;
    public final SecureAuthDetailFragment fragment;

    public DetailDateFormatFactory(SecureAuthDetailFragment secureAuthDetailFragment, int formatType) {
        super(0);
        this.formatType = formatType;
        this.fragment = secureAuthDetailFragment;
    }

    @Override
    public final Object invoke() {
        // formatType 0 gives the date pattern; any other value, not just 1, gives the time
        // pattern. Each invoke call builds a new formatter, so callers do not share one instance.
        switch (this.formatType) {
            case 0:
                return new SimpleDateFormat(this.fragment.getString(R.string.transaction_date_pattern), Locale.getDefault());
            default:
                return new SimpleDateFormat(this.fragment.getString(R.string.transaction_time_pattern), Locale.getDefault());
        }
    }
}
