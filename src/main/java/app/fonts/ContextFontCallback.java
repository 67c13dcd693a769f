package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import support.TextFontCallback;

/**
 * Applies a retrieved font to the paint before passing it on, so late results still reach the
 * paint. Failures pass straight through.
 */
public final class ContextFontCallback extends TextFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextFontCallback callback;

    public ContextFontCallback(TextAppearance appearance, Context context, TextPaint paint, TextFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontFailed(int reason) {
        callback.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasSynchronous) {
        appearance.applyTextAppearance(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontWasSynchronous);
    }
}
