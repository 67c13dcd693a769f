package app.fonts;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Hands a font result to callback. Once cancelled is set, both results are ignored.
 */
public final class FontRetrievalCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final CancelableFontCallback.ApplyFont callback;

    public FontRetrievalCallback(CancelableFontCallback.ApplyFont callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // On failure the typeface given at construction is used instead.
        if (!cancelled) {
            this.callback.apply(typeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface retrievedTypeface, boolean isCached) {
        if (!cancelled) {
            this.callback.apply(retrievedTypeface);
        }
    }
}
