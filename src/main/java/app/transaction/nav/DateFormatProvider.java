package app.transaction.nav;

import com.talnora.ta.whitelabel.v2.presentation.view.transaction.validation.contextual.ContextualValidateTransactionBottomSheet;

import lambdas.NoArgFunction;
import runtime.LambdaBase;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormatProvider extends LambdaBase implements NoArgFunction {
    public final int id;
    public final ContextualValidateTransactionBottomSheet sheet;

    public DateFormatProvider(ContextualValidateTransactionBottomSheet sheet, int id) {
        super(0);
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Id 0 picks the first pattern; any other id falls back to the second.
        switch (id) {
            case 0:
                // The pattern comes from a string resource and uses the device locale, so the
                // output follows the user's language.
                return new SimpleDateFormat(sheet.getString(2132017569), Locale.getDefault());
            default:
                return new SimpleDateFormat(sheet.getString(2132017577), Locale.getDefault());
        }
    }
}
