/*
 * Supplies a new SimpleDateFormat for minute-precision ISO-style timestamps in the default locale
 * on each call; a fresh instance per call avoids sharing a formatter that is not thread-safe.
 */
package app.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsoDateFormatFactory extends Lambda implements Function0 {
    public static final IsoDateFormatFactory INSTANCE = new IsoDateFormatFactory(0);

    public Object invoke() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    }

    public IsoDateFormatFactory(int arity) {
        super(arity);
    }
}
