/*
 * Runs one of several unrelated deferred actions chosen by the integer mode, casting its three
 * Object slots to the types that mode expects. Each mode must be paired with arguments of matching
 * types, or run throws ClassCastException. The modes cover loading emoji metadata on a pool,
 * delivering a remote call's reply or failure, handling an intent, ending a view transition,
 * branching on capture state, attaching a preview surface, publishing a fragment selection,
 * re-registering a LiveData observer, chaining a callable's result, registering a camera callback
 * and reporting a prepared surface.
 */
package app.emoji;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import app.auth3.AuthService;
import app.net.DelegatingHandler;
import app.net.IntHasher;
import app.preview.ListenerTable;
import app.preview.SurfaceCallback;
import app.preview.SurfacePreview;
import camera.CameraSession;
import capture.CaptureEntry;
import capture.CaptureState;
import diagnostics.DebugLog;
import http.RemoteCall;
import http.ReplyListener;
import http.ServerReply;
import listeners.CompletionRelay;
import logging.ErrorLogger;
import messaging.IntentWorker;
import messaging.ReleaseListener;
import selection.ui.ProfileSelectionFragment;
import sessions.SessionCallbackWrapper;
import sessions.SessionCallbacks;
import support.Bundles;
import support.EmojiSetups;
import support.FragmentResults;
import support.MetadataLoadListener;
import surfaces.SurfaceOrder;
import transitions.EffectController;
import transitions.TransitionEffect;
import tuples.KeyValue;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import tasks.g_2;
import tasks.m_2;

public final class SwitchTask implements Runnable {
    public final int outer;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchTask(Object first, Object second, Object third, int outer) {
        this.outer = outer;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final void run() {
        switch (this.outer) {
            // Builds the emoji setup from the handler's context and gives the pool to the font
            // fetcher under the fetcher's lock. It then loads with a callback that shuts the pool
            // down when loading ends.
            case 0:
                DelegatingHandler delegatingHandler = (DelegatingHandler) this.first;
                MetadataLoadListener loadListener = (MetadataLoadListener) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiSetup setup = EmojiSetups.create((Context) delegatingHandler.context);
                    if (setup == null) {
                        // A null setup becomes an exception, so the catch below reports it to the
                        // listener and shuts the pool down.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataFetcher fetcher = (FontMetadataFetcher) setup.loader;
                    synchronized (fetcher.lock) {
                        fetcher.executor = threadPoolExecutor;
                    }
                    ((MenuItemChecker) setup.loader).load(new ShutdownCallback(loadListener, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loadListener.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Delivers the reply unless the call was canceled in the meantime; in that case the
            // listener gets an IOException instead.
            case 1:
                RemoteCall call = ((IntHasher) this.first).call;
                if (call.cancelSignal.isCanceled()) {
                    ((ReplyListener) this.second).failed(call, new IOException("Canceled"));
                    return;
                } else {
                    ((ReplyListener) this.second).replied(call, (ServerReply) this.third);
                    return;
                }
            // Reports the stored throwable as the call's failure.
            case 2:
                RemoteCall failedCall = ((IntHasher) this.first).call;
                ((ReplyListener) this.second).failed(failedCall, (Throwable) this.third);
                return;
            // The finally block calls b with null on the third argument even when handle throws,
            // and the exception still propagates out of run.
            case 3:
                Intent intent = (Intent) this.second;
                g_2 taskCompletionSource = (g_2) this.third;
                IntentWorker worker = (IntentWorker) this.first;
                try {
                    worker.handle(intent);
                    return;
                } finally {
                    taskCompletionSource.b(null);
                }
            // Ends the view's transition in the group before telling the effect's controller that
            // the effect is complete.
            case 4:
                ViewGroup viewGroup = (ViewGroup) this.first;
                TransitionEffect effect = (TransitionEffect) this.third;
                viewGroup.endViewTransition((View) this.second);
                ((EffectController) effect.operation.controller).complete(effect);
                return;
            // Runs the second runnable when the capture state is active, otherwise the third.
            case 5:
                if (((CaptureState) this.first).active) {
                    ((Runnable) this.second).run();
                    return;
                } else {
                    ((Runnable) this.third).run();
                    return;
                }
            case 6:
                ((B1.b_2) this.first).h((CaptureEntry) this.second, (Map.Entry) this.third);
                return;
            // Resets the preview's surface callback. It then either cancels the new order because
            // a close was pending, or records the order and tries to attach.
            case 7:
                SurfaceCallback surfaceCallback = ((SurfacePreview) this.first).callback;
                surfaceCallback.reset();
                SurfaceOrder surfaceOrder = (SurfaceOrder) this.second;
                boolean closePending = surfaceCallback.closePending;
                // A pending close consumes the order: the flag is cleared, the order is cancelled
                // and its completion is resolved with null.
                if (closePending) {
                    surfaceCallback.closePending = false;
                    surfaceOrder.cancel();
                    surfaceOrder.completion.resolve(null);
                    return;
                } else {
                    surfaceCallback.request = surfaceOrder;
                    surfaceCallback.listener = (ReleaseListener) this.third;
                    Size size = surfaceOrder.resolution;
                    surfaceCallback.size = size;
                    surfaceCallback.attached = false;
                    // If attaching fails now, the holder is sized to the requested resolution, for
                    // example 1920 by 1080, and attachment waits for the new surface.
                    if (!surfaceCallback.tryAttach()) {
                        DebugLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        return;
                    }
                    return;
                }
            // Publishes the selected item under the request key that matches the result key. Any
            // other key publishes nothing but still closes the fragment.
            case 8:
                String key = (String) this.first;
                ProfileSelectionFragment fragment = (ProfileSelectionFragment) this.second;
                String selectedItem = (String) this.third;
                try {
                    if ("PROFILE_KEY_RESULT".equals(key)) {
                        FragmentResults.publish(fragment, "SELECT_ITEM_REQUEST_KEY_PROFILE", Bundles.of(new KeyValue("SELECTED_PROFILE_ID_KEY", selectedItem)));
                    } else if ("BANK_KEY_RESULT".equals(key)) {
                        FragmentResults.publish(fragment, "SELECT_ITEM_REQUEST_KEY_BANK", Bundles.of(new KeyValue("SELECTED_BANK_NAME_KEY", selectedItem)));
                    }
                    fragment.close();
                    return;
                } catch (IllegalStateException unused) {
                    ErrorLogger.report();
                    return;
                }
            // The previous observer, if one is given, is removed first, so after this call only
            // the new observer is attached by this task.
            case 9:
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.MutableLiveData) ((AuthService) this.first).primary;
                Object obj = this.second;
                if (obj != null) {
                    observable.removeObserver((androidx.camera.core.impl.O_2) obj);
                }
                observable.observeForever((androidx.camera.core.impl.O_2) this.third);
                return;
            // An exception from the callable or the chaining call is passed to a on the third
            // argument instead of propagating.
            case 10:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                g_2 taskCompletionSource2 = (g_2) this.third;
                try {
                    ((m_2) callable.call()).d(executor, new CompletionRelay(taskCompletionSource2, 2));
                    return;
                } catch (Exception e) {
                    taskCompletionSource2.a(e);
                    return;
                }
            // Adds the callback to the registry's set and maps it to its executor. A duplicate
            // callback keeps a single set entry, and its executor is replaced.
            case 11:
                ListenerTable listenerTable = ((CameraSession) this.first).registry;
                ((HashSet) listenerTable.callbacks).add((androidx.camera.core.impl.i) this.third);
                ((ArrayMap) listenerTable.executors).put((androidx.camera.core.impl.i) this.third, (Executor) this.second);
                return;
            // Any other mode forwards the session and surface to the wrapped callback's
            // surface-prepared notification.
            default:
                SessionCallbacks.notifySurfacePrepared(((SessionCallbackWrapper) this.first).callback, (CameraCaptureSession) this.second, (Surface) this.third);
        }
    }
}
