/*
 * Wraps a metadata loader callback so that the worker pool used for loading is shut down once
 * loading ends, whether it succeeded or failed. Each callback forwards to the delegate first, and
 * the finally block shuts the pool down even if the delegate throws.
 */
package app.emoji;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
    @Override
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
    @Override
    public final void onLoaded(MetadataRepo transactionRepository) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(transactionRepository);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
