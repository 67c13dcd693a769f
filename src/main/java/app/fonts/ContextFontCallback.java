/*
 * Wraps a caller's font callback so that a retrieved typeface is first applied to the given
 * TextPaint through TextAppearance.applyTextAppearance, then forwarded with its synchronous flag
 * unchanged. On failure nothing is applied: the paint keeps the typeface set before the fetch, and
 * only the caller is told.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ContextFontCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public ContextFontCallback(TextAppearance appearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasSynchronous) {
        appearance.applyTextAppearance(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontWasSynchronous);
    }
}
