/*
 * Keeps a frame's pixel source next to its width, height, rotation and a format code. The Bitmap
 * constructor reads the size from the bitmap and fixes rotation at 0. The Image constructor takes
 * size and rotation from the caller and validates the rotation before storing it.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

/**
 * A camera frame held either as a Bitmap or as a media Image. Only one source is set,
 * depending on the constructor used.
 */
public final class ImageFrame {
    public final int format;
    public final int height;
    public final int rotationDegrees;

    public final int width;
    /**
     * These two fields are not final, so they can be reassigned after construction; volatile makes
     * such writes visible to other threads.
     */
    public volatile Bitmap bitmap;
    public volatile Image image;

    /**
     * checkNotNull rejects a null bitmap before its size is read. A format of -1 marks a
     * bitmap-backed frame.
     */
    public ImageFrame(Bitmap bitmap) {
        Preconditions.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();

        this.format = -1;
        checkRotation(0);
        this.rotationDegrees = 0;
    }

    /**
     * The image is not null-checked here. A rotation of 45 throws from checkRotation, so the
     * rotation and format fields are never assigned.
     */
    public ImageFrame(Image image, int width, int height, int rotationDegrees) {
        this.image = image;
        this.width = width;
        this.height = height;
        checkRotation(rotationDegrees);
        this.rotationDegrees = rotationDegrees;
        this.format = 35;
    }

    /**
     * Passes only for 0, 90, 180 and 270. Any other value, such as -90 or 360, fails checkArgument
     * with the message below.
     */
    public static void checkRotation(int i) {
        boolean z = true;
        if (!(i == 0 || i == 90 || i == 180 || i == 270)) {
            z = false;
        }
        Preconditions.checkArgument(z, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    }

    /**
     * Returns null for bitmap-backed frames instead of throwing. The volatile field is read once
     * into a local so that the null check and getPlanes act on the same object.
     */
    public final Image.Plane[] getPlanes() {
        Image image = this.image;
        return image == null ? null : image.getPlanes();
    }
}
