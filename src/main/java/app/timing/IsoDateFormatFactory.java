package app.timing;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Builds a fresh formatter per call; SimpleDateFormat keeps mutable state between parses.
 */
public final class IsoDateFormatFactory extends O5.k_2 implements N5.a_2 {
    public static final IsoDateFormatFactory INSTANCE = new IsoDateFormatFactory(0);

    public Object a() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
    }

    public IsoDateFormatFactory(int arity) {
        super(arity);
    }
}
