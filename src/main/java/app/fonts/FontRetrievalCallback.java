package app.fonts;

import android.graphics.Typeface;

import app.notification.NotificationParams;
import support.TextFontCallback;
import text.TextLayoutHelper;

/**
 * Applies a font result to the TextLayoutHelper held in callback.delegate. Once cancelled is set,
 * both results are ignored.
 */
public final class FontRetrievalCallback extends TextFontCallback {
    public boolean cancelled;
    public final Typeface typeface;
    public final NotificationParams callback;

    public FontRetrievalCallback(NotificationParams callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontFailed(int reason) {
        // On failure the typeface given at construction is used instead. recalculate runs only
        // when updateTypeface reports a change.
        if (!cancelled) {
            TextLayoutHelper cache = (TextLayoutHelper) this.callback.delegate;
            if (cache.updateTypeface(typeface)) {
                cache.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface retrievedTypeface, boolean isCached) {
        if (!cancelled) {
            TextLayoutHelper cache = (TextLayoutHelper) this.callback.delegate;
            if (cache.updateTypeface(retrievedTypeface)) {
                cache.recalculate(false);
            }
        }
    }
}
