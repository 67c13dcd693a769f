/*
 * A zero-argument function that builds either a date or a time SimpleDateFormat from the sheet's
 * string resources, using the device's default locale.
 */
package app.transaction.nav;

import com.talnora.ta.whitelabel.v2.R;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.contextual.ContextualValidateTransactionBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatProvider extends Lambda implements Function0 {
    public final int id;
    public final ContextualValidateTransactionBottomSheet sheet;

    public DateFormatProvider(ContextualValidateTransactionBottomSheet sheet, int id) {
        super(0);
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // An id of 0 selects the date pattern and any other value selects the time pattern; each
        // call builds a new formatter.
        switch (id) {
            case 0:
                return new SimpleDateFormat(sheet.getString(R.string.transaction_date_pattern), Locale.getDefault());
            default:
                return new SimpleDateFormat(sheet.getString(R.string.transaction_time_pattern), Locale.getDefault());
        }
    }
}
