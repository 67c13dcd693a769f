/*
 * A read-only view of one decoded barcode: its points, format, bounds, text and type.
 */
package app.scanner;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {

    public Point[] getResultPoints();

    int getFormat();

    Rect getBounds();

    String getText();

    int getType();
}
