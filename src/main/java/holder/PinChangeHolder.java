/*
 * Keeps a BarcodeResult and calls its getBounds and getResultPoints once when built, discarding
 * both results.
 */
package holder;

import app.scanner.BarcodeResult;

public final class PinChangeHolder {
    public final BarcodeResult delegate;

    public PinChangeHolder(BarcodeResult delegate) {
        this.delegate = delegate;
        delegate.getBounds();
        delegate.getResultPoints();
    }
}
