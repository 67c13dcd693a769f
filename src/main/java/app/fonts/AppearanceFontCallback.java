package app.fonts;

import android.graphics.Typeface;

import res.ResourceFontCallback;
import support.TextFontCallback;

/**
 * Stores an asynchronously loaded font in the TextAppearance and marks it resolved before
 * notifying callback. Later loadFont calls then return that font.
 */
public final class AppearanceFontCallback extends ResourceFontCallback {
    public final TextAppearance appearance;
    public final TextFontCallback callback;

    public AppearanceFontCallback(TextAppearance appearance, TextFontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontFailed(int reason) {
        this.appearance.fontResolved = true;
        this.callback.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        // textStyle is applied here, so callback receives the styled typeface. The second argument
        // is always false.
        appearance.font = Typeface.create(typeface, appearance.textStyle);
        this.appearance.fontResolved = true;

        TextFontCallback callback = this.callback;
        Typeface font = appearance.font;
        callback.onFontRetrieved(font, false);
    }
}
