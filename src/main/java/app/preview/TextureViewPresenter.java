/*
 * Presents frames through a TextureView placed in the container. bind builds and sizes the view
 * for a request, and configureSurface turns the view's SurfaceTexture into a Surface for that
 * request once both exist. pendingRequest carries the request from bind to configureSurface, which
 * consumes it. surfaceDetached and detachedTexture let reattachSurfaceTexture restore a texture
 * the view no longer uses.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import executors.ContextExecutors;
import futures.CompleterFuture;
import futures.ListenableTask;
import listeners.IndexedListener;
import messaging.IndexedRunnable;
import messaging.SurfaceListener;
import results.ListenableResult;
import support.CallbackFutures;
import surface.TypeParameterUtils;
import tasks.IndexedResolver;
import tasks.IndexedSurfaceResolver;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPresenter extends PreviewPresenter {

    public TextureView textureView;

    public SurfaceTexture surfaceTexture;
    public SurfaceTexture detachedTexture;
    public boolean surfaceDetached;
    public CompleterFuture surfaceFuture;
    public AtomicReference surfaceTextureRef;

    public TypeParameterUtils pendingRequest;
    public SurfaceListener callback;

    public TextureViewPresenter(FrameLayout container, ThreeDsUrlResult processor) {
        super(container, processor);
    }

    @Override
    public final View getView() {
        return textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        if (textureView != null && textureView.isAvailable()) {
            return textureView.getBitmap();
        }
        return null;
    }

    @Override
    public final void reattachSurfaceTexture() {
        // Restores only after onDetached, only when a texture was saved, and only if the view is
        // not already using it; both markers are then cleared.
        if (surfaceDetached && detachedTexture != null && textureView.getSurfaceTexture() != detachedTexture) {
            textureView.setSurfaceTexture(detachedTexture);
            detachedTexture = null;
            surfaceDetached = false;
        }
    }

    @Override
    public final void onDetached() {
        surfaceDetached = true;
    }

    @Override
    public final void bind(TypeParameterUtils request, SurfaceListener messagingCallback) {
        previewSize = request.resolution;
        callback = messagingCallback;

        FrameLayout root = container;
        // Throws NullPointerException here if the request has no resolution, before the container
        // is touched.
        previewSize.getClass();

        textureView = new TextureView(root.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                previewSize.getWidth(),
                previewSize.getHeight()
        );
        textureView.setLayoutParams(layoutParams);
        
        textureView.setSurfaceTextureListener(new GenericErrorResult(this));
        
        root.removeAllViews();
        root.addView(textureView);

        // A request still waiting for a surface is released before it is replaced.
        TypeParameterUtils previous = pendingRequest;
        if (previous != null) {
            previous.release();
        }
        pendingRequest = request;

        Executor executor = ContextExecutors.mainExecutor(textureView.getContext());
        IndexedRunnable callback = new IndexedRunnable(this, 8, request);
        ListenableTask future = request.session.terminationFuture;
        // When the request's session has a termination future, a listener runs on the main thread
        // once that future completes.
        if (future != null) {
            future.addListener(callback, executor);
        }

        // Does nothing unless surfaceTexture is already set; the request then stays in
        // pendingRequest for a later call.
        configureSurface();
    }

    @Override
    public final ListenableResult getSurfaceFuture() {
        return CallbackFutures.getFuture(new IndexedResolver(18, this));
    }

    public final void configureSurface() {
        if (previewSize != null) {
            // previewSize, surfaceTexture and pendingRequest must all be present; otherwise
            // nothing changes.
            if (surfaceTexture != null && pendingRequest != null) {
                surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
                Surface surface = new Surface(surfaceTexture);
                TypeParameterUtils request = pendingRequest;
                // pendingRequest is cleared before the surface is provided, so a repeated call
                // cannot hand a second surface to the same request.
                pendingRequest = null;
                CompleterFuture future = CallbackFutures.getFuture(new IndexedSurfaceResolver(this, 8, surface));

                surfaceFuture = future;
                IndexedListener listener = new IndexedListener(this, surface, future, request, 2);
                Executor executor = ContextExecutors.mainExecutor(textureView.getContext());
                future.delegate.addListener(listener, executor);

                // configured is set only after the surface future and its main-thread listener are
                // in place; onSurfaceProvided is called after that.
                configured = true;
                onSurfaceProvided();
            }
        }
    }
}
