/*
 * Binds the camera screen layout. It either inflates the layout or takes a root that is already
 * inflated, then finds the preview view and the close and flash buttons by id and keeps them in
 * final fields. bind checks the three ids in a fixed order and stops at the first one that is
 * missing, so the error names only that id. The root is cast to FrameLayout, so the layout's top
 * view has to be a FrameLayout or bind fails with a ClassCastException.
 */
package com.talnora.ta.whitelabel.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout camera_activity.xml, as the view binding generator writes it: one field per view
 * with an id, looked up once in bind.
 */
public final class CameraActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PreviewView qrCodeScanningPreviewView;

    @NonNull
    public final AppCompatImageButton wlQrCloseButton;

    @NonNull
    public final AppCompatImageButton wlQrFlashButton;

    private CameraActivityBinding(@NonNull FrameLayout rootView, @NonNull PreviewView qrCodeScanningPreviewView, @NonNull AppCompatImageButton wlQrCloseButton, @NonNull AppCompatImageButton wlQrFlashButton) {
        this.rootView = rootView;
        this.qrCodeScanningPreviewView = qrCodeScanningPreviewView;
        this.wlQrCloseButton = wlQrCloseButton;
        this.wlQrFlashButton = wlQrFlashButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it, so that its layout params still come from
        // parent, and it is added to parent afterwards only when asked. With attachToParent set to
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.camera_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out of it while id still holds the id of the
        // missing view, and the code after the block turns that id into a readable resource name.
        missingId: {
            id = R.id.qr_code_scanning_preview_view;
            PreviewView qrCodeScanningPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeScanningPreviewView == null) {
                break missingId;
            }

            id = R.id.wl_qr_close_button;
            AppCompatImageButton wlQrCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (wlQrCloseButton == null) {
                break missingId;
            }

            id = R.id.wl_qr_flash_button;
            AppCompatImageButton wlQrFlashButton = ViewBindings.findChildViewById(rootView, id);
            if (wlQrFlashButton == null) {
                break missingId;
            }

            return new CameraActivityBinding((FrameLayout) rootView, qrCodeScanningPreviewView, wlQrCloseButton, wlQrFlashButton);
        }
        // For example, if only the flash button is missing, id is R.id.wl_qr_flash_button at this
        // point and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
