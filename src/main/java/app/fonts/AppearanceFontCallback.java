/*
 * Passes an asynchronous font load back to a TextAppearance. On success it applies the
 * appearance's textStyle to the loaded typeface, stores the result in appearance.font and forwards
 * it; on failure it forwards the reason. In both cases fontResolved is set, so later loadFont
 * calls return the stored font without another load.
 */
package app.fonts;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class AppearanceFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public AppearanceFontCallback(TextAppearance appearance, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        this.appearance.fontResolved = true;

        TextAppearanceFontCallback callback = this.callback;
        Typeface font = appearance.font;
        // false marks the result as delivered asynchronously, unlike the synchronous path in
        // fetchFont.
        callback.onFontRetrieved(font, false);
    }
}
