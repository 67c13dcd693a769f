/*
 * Drives a secure-channel handshake by checking the channel's state and reporting exactly one
 * outcome to a HandshakeListener, and supplies the string decoder used for its internal-error
 * message. performHandshake checks isActive, isReady and isOpen in that order, and a
 * SecureChannelException from those checks or from getToken goes to onError instead of
 * propagating. decryptString rebuilds text from the shared byte table by invoking helper methods
 * resolved reflectively and kept in ClassResolver.cache, so each helper is looked up once per
 * cache key. The static counters are mutable state shared by both methods.
 */
package app.crypto2;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InternalSecureChannelErrorException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.internal.ClassResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.DecodeState;

import app.securechannel.HandshakeListener;
import app.securechannel.Handshaker;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ChannelHandshake extends SecureChannel implements Handshaker
{
	public static int stateA;
	public static int stateB = 1;
	public static int stateC;
	public static int stateD = 1;
	/**
	 * Source table for decryptString, read both by direct index and backward through state.offset;
	 * any computed index outside its 56 entries ends the call with an
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final byte[] encodedBytes = { 74, -77, 95, -81, 97, 108, -62, -68, 96, 98, -125, 6, 89, 91, 38, -99, 79, 89, -80, -87, 106, 6, 103, -73, -88, 97, 88, -83, 38, 7, 98, 35, -15, -85, 73, -57, 91, 9, -24, 93, -83, 100, 103, -77, 95, 25, -15, -87, -73, 74, -74, -86, 9, -15, -73, -88 };

	// Decodes an obfuscated string from encodedBytes; the result is stored in result[0].
	public static void decryptString(final int key, final byte mask,
			final int lengthSeed, final short shift, final int startSeed, final Object[] result) {
		// Any failure inside, from reflection or from array access, reaches the outer handler and
		// is rethrown unchecked, so callers get the original Throwable without a throws clause.
		try {
			final byte[] encodedBytes2 = ChannelHandshake.encodedBytes;
			final DecodeState state = new DecodeState();
			final StringBuilder sb = new StringBuilder();
			Throwable failure;
			decode: {
				int length;
				try {
					Object[] arguments = new Object[2];
					// Helper "k" receives lengthSeed and a fixed second argument and returns the
					// string length; its Method is cached under the same key that the start-index
					// lookup below reuses.
					arguments[1] = 1622897532;
					arguments[0] = lengthSeed;
					HashMap cache = ClassResolver.cache;
					Object method = cache.get(1140621061);
					if (method == null) {
						Class resolved = (Class) ClassResolver.resolve((char) (-1
								- TextUtils.lastIndexOf("", '0')), AndroidCharacter.getMirror('0') + 21,
								ViewConfiguration.getKeyRepeatTimeout() >> 16);
						Class[] types = new Class[2];
						types[1] = types[0] = int.class;
						method = resolved.getMethod("k", types);
						cache.put(1140621061, method);
					}
					length = (Integer) ((Method) method).invoke(null, arguments);
				} catch (Throwable t) {
					failure = t;
					break decode;
				}
				int computed;
				// A length of -1 means the length must be read from the table instead, at an index
				// derived from startSeed.
				if (length == -1) {
					ChannelHandshake.stateC = (ChannelHandshake.stateD + 77) % 128;
					computed = 1;
				} else {
					computed = 0;
				}
				if (computed != 0) {
					int counter = ChannelHandshake.stateC + 69;
					ChannelHandshake.stateD = counter % 128;
					if (counter % 2 == 0) {
						throw null;
					}
					final byte[] array3 = new byte[56];
					for (int n4 = 0; n4 < 56; ++n4) {
						byte encoded = encodedBytes2[n4];
						byte byteValue;
						try {
							Object[] arguments = {(int) encoded};
							HashMap cache = ClassResolver.cache;
							Object method = cache.get(-916996993);
							if (method == null) {
								method = ((Class) ClassResolver.resolve((char) (KeyEvent.getMaxKeyCode()
										>> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 69,
										android.os.Process.myPid() >> 22)).getMethod("l", int.class);
								cache.put(-916996993, method);
							}
							byteValue = (Byte) ((Method) method).invoke(null, arguments);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
						array3[n4] = byteValue;
					}
					int lengthIndex;
					try {
						Object[] arguments = new Object[2];
						arguments[1] = 1908963594;
						arguments[0] = startSeed;
						HashMap cache = ClassResolver.cache;
						Object method = cache.get(1140621061);
						if (method == null) {
							Class resolved = (Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
									'0', 0) + 1), View.resolveSize(0, 0) + 69,
									-1 - TextUtils.lastIndexOf("", '0', 0, 0));
							Class[] types = new Class[2];
							types[1] = types[0] = int.class;
							method = resolved.getMethod("k", types);
							cache.put(1140621061, method);
						}
						lengthIndex = (Integer) ((Method) method).invoke(null, arguments);
					} catch (Throwable t) {
						failure = t;
						break decode;
					}
					// Both terms are narrowed before the add and the sum is cast again, so the
					// recovered length always lies in -128..127.
					length = (byte) ((byte) (int) (encodedBytes2[lengthIndex] ^ 0x3482f96760bb737bL)
							+ (int) (1622897532 ^ 0x3482f96760bb737bL));
				}
				// A zero or negative length skips decoding, leaving result[0] as the empty string.
				if (length > 0) {
					int counter = (ChannelHandshake.stateD + 51) % 128;
					ChannelHandshake.stateC = counter;
					// Decoding starts near the end of the string's span in the table and walks
					// backward; one extra step is added when the length came from the table.
					int start = startSeed + length - 2 + (int) (1908963594 ^ 0x3482f96760bb737bL);
					int adjustment;
					if (computed != 1) {
						adjustment = 0;
					} else {
						counter += 9;
						ChannelHandshake.stateD = counter % 128;
						adjustment = 1;
					}
					state.offset = start + adjustment;
					Object appended;
					try {
						Object[] arguments = new Object[4];
						arguments[3] = sb;
						arguments[2] = -742984170;
						arguments[1] = key;
						arguments[0] = state;
						HashMap cache = ClassResolver.cache;
						Object method = cache.get(997963176);
						if (method == null) {
							char first = (char) (ViewConfiguration.getEdgeSlop() >> 16);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class resolved = (Class) ClassResolver.resolve(first,
									70 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
									View.MeasureSpec.makeMeasureSpec(0, 0));
							Class[] types = new Class[4];
							types[0] = Object.class;
							types[2] = types[1] = int.class;
							types[3] = Object.class;
							method = resolved.getMethod("n", types);
							cache.put(997963176, method);
						}
						// Helper "n" receives the state, key and builder and returns the builder;
						// state.current is then appended as the first character and becomes the
						// previous character for the chaining below.
						appended = ((Method) method).invoke(null, arguments);
					} catch (Throwable t) {
						failure = t;
						break decode;
					}
					((StringBuilder) appended).append(state.current);
					state.previous = state.current;
					final byte[] array3 = new byte[56];
					for (int n4 = 0; n4 < 56; n4++) {
						array3[n4] = (byte) (int) (encodedBytes2[n4] ^ 0x3482f96760bb737bL);
					}
					ChannelHandshake.stateD = (ChannelHandshake.stateC + 39) % 128;
					int next = 1;
					// Each later character is the previous one plus ((tableByte + shift) ^ mask),
					// so output at position i depends on output at i-1, and state.offset moves
					// down one entry per character.
					while (true) {
						state.position = next;
						if (state.position >= length) {
							break;
						}
						byte decoded = (byte) (int) (encodedBytes2[state.offset--] ^ 0x3482f96760bb737bL);
						sb.append(state.current = (char) (state.previous + ((byte) (decoded + shift) ^ mask)));
						state.previous = state.current;
						next = state.position + 1;
					}
				}
				result[0] = sb.toString();
				return;
			}
			// Reflection wraps a helper's exception in InvocationTargetException, so the cause is
			// thrown when present to surface the helper's own error.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	//公開されている機能
	public final void performHandshake(final HandshakeListener handshakeListener) {
		try {
			// An already active channel skips the handshake and lets the listener continue with
			// the current token.
			if (this.isActive()) {
				handshakeListener.onContinueHandshake(this.getToken());
				return;
			}
			if (!this.isReady()) {
				// These arguments come from platform constants and are passed to decryptString to
				// produce the error text, which is interned before use.
				int key = Color.alpha(0) + 1290959623;
				float minVolume = AudioTrack.getMinVolume();
				byte mask = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40);
				int lengthSeed = -8 - (ViewConfiguration.getTapTimeout() >> 16);
				short shift = (short) (TextUtils.indexOf("", '0') + 10);
				int startSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 292751985;
				Object[] result = new Object[1];
				decryptString(key, mask, lengthSeed, shift, startSeed, result);
				String message = ((String) result[0]).intern();
				handshakeListener.onError(new InternalSecureChannelErrorException(message));
				return;
			}
		}
		catch (final SecureChannelException ex) {
			handshakeListener.onError(ex);
			return;
		}
		ChannelHandshake.stateB = (ChannelHandshake.stateA + 73) % 128;
		try {
			// A ready channel that is not open gets the token-less onReady; an open one gets
			// onReady with its token.
			if (!this.isOpen()) {
				handshakeListener.onReady();
				return;
			}
		}
		catch (final SecureChannelException ex) {
			handshakeListener.onError(ex);
			return;
		}
		ChannelHandshake.stateA = (ChannelHandshake.stateB + 79) % 128;
		try {
			handshakeListener.onReady(this.getToken());
		}
		catch (final SecureChannelException ex) {
			handshakeListener.onError(ex);
			return;
		}
		int counter = ChannelHandshake.stateB + 19;
		ChannelHandshake.stateA = counter % 128;
		if (counter % 2 != 0) {
			int unused = 12 / 0;
		}
	}

	/**
	 * Throws any Throwable without declaring it, because T is inferred as an unchecked type at the
	 * call site; the RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
