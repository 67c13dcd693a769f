/*
 * Holds the native handle value of a key produced by the native layer.
 */
package app.crypto2;

import keys.KeyReference;
import nativebase.WoogiePadImpl;

public final class KeyHandle extends WoogiePadImpl implements KeyReference
{
	public final long handle;

	public KeyHandle(long handle) {
		this.handle = handle;
	}
}
