/*
 * Runs emoji initialization inside a trace section when built with mode 0, while other modes do
 * nothing. The load starts only if EmojiCompat is already configured, and the section is ended on
 * both the normal path and the throwing path.
 */
package app.emoji;

import android.os.Trace;

import android.os.Build;

import androidx.emoji2.text.EmojiCompat;

public final class TracedInitializer implements Runnable {
    public final int outer;

    public TracedInitializer(int outer) {
        this.outer = outer;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (this.outer) {
            case 0:
                try {
                    int level = Build.VERSION.SDK_INT;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } catch (Throwable e) {
                    int level = Build.VERSION.SDK_INT;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
                return;
            default:
                return;
        }
    }
}
