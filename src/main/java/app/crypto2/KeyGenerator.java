/*
 * Generates or imports keys through native calls, returns them as KeyHandle objects, and deciphers
 * the argument names used in its error messages. decodeString turns each pair of ints into four
 * characters with a 16-round Feistel network whose subkey schedule is derived from keyData by the
 * reflective helper "h". The static initializer runs initKeyData so the schedule source exists
 * before any decode. createKey validates its descriptor and key type, then makes one native call
 * under the shared native lock. Static counters are shared mutable state updated along the way.
 */
package app.crypto2;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.BlackAndWhiteKeyAttestationException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.CryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InternalCryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidKeyException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.MissingArgumentCryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotAuthorizedAccessException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotExtractableKeyException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotSupportedAlgorithmException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotSupportedFormatException;
import com.talnora.fpl.ita.secu.bw.client.internal.CipherState;
import com.talnora.fpl.ita.secu.bw.client.internal.ClassResolver;

import app.crypto.NativeCrypto;

import errors.ErrorCategory;
import keys.KeyProvider;
import algorithms.KeyDescriptor;
import keytypes.FormatArgument;
import keytypes.KeyType;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class KeyGenerator extends NativeCrypto implements KeyProvider {
	/**
	 * Source words for decodeString's subkey schedule; the rounds read indices 0 through 17, so it
	 * needs at least 18 entries.
	 */
	public static int[] keyData;
	public static int stateA = 1;
	public static int stateB;
	public static int stateC = 1;
	public static final int stateD;

	static {
		// Fills keyData before any decodeString call can read it.
		initKeyData();
		ViewConfiguration.getJumpTapTimeout();
		stateD = (stateA + 125) % 128;
	}

	public KeyGenerator() {
	}

	public static void initKeyData() {
		keyData = new int[]{
			344702868, -2089575560, 409415271, -540513083, -686730362,
			-2011784304, -115111191, 1588521830, -1379571693,
			-1769249973, -616884619, 1253975683, 1117870105,
			838059697, 1810077381, -1397743588, 501376112, 1022625029
		};
	}

	// Decodes an obfuscated string of the given length; the result is stored in result[0].
	public static void decodeString(int length, int[] encoded, Object[] result) {
		try {
			CipherState state = new CipherState();
			char[] block = new char[4];
			char[] decoded = new char[encoded.length * 2];
			int[] keyData2 = keyData;
			Throwable failure;
			decode: {
				// First pass: each keyData word goes through helper "h", and the schedule array is
				// sized from this result.
				if (keyData2 != null) {
					int keyLength = keyData2.length;
					int[] transformed = new int[keyLength];
					stateB = (stateC + 79) % 128;
					for (int i = 0; i < keyLength; i++) {
						stateC = (stateB + 115) % 128;
						int value = keyData2[i];
						int intValue;
						try {
							Object[] arguments = {value};
							HashMap cache = ClassResolver.cache;
							Object method = cache.get(-917116157);
							if (method == null) {
								char first = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
								float minVolume = AudioTrack.getMinVolume();
								float pointLength = PointF.length(0.0F, 0.0F);
								method = ((Class) ClassResolver.resolve(first,
										69 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).getMethod("h", int.class);
								cache.put(-917116157, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, arguments);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
						transformed[i] = intValue;
					}
					keyData2 = transformed;
				}
				int length2 = keyData2.length;
				int[] schedule = new int[length2];
				int[] keyData3 = keyData;
				// Second pass produces the schedule values themselves, again passing each keyData
				// word through "h".
				if (keyData3 != null) {
					int keyLength = keyData3.length;
					int[] transformed = new int[keyLength];
					int index = 0;
					while (index < keyLength) {
						int counter = stateC + 69;
						stateB = counter % 128;
						if (counter % 2 != 0) {
							int value = keyData3[index];
							int intValue;
							try {
								Object[] arguments = {value};
								HashMap cache = ClassResolver.cache;
								Object method = cache.get(-917116157);
								if (method == null) {
									char first = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
									long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									method = ((Class) ClassResolver.resolve(first,
											70 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
											-1 - ImageFormat.getBitsPerPixel(0))).getMethod("h", int.class);
									cache.put(-917116157, method);
								}
								intValue = (Integer) ((Method) method).invoke(null, arguments);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
							transformed[index] = intValue;
							index >>= 1;
							continue;
						}
						int value = keyData3[index];
						int intValue;
						try {
							Object[] arguments = {value};
							HashMap cache = ClassResolver.cache;
							Object method = cache.get(-917116157);
							if (method == null) {
								method = ((Class) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
										TextUtils.indexOf("", "", 0) + 69,
										ViewConfiguration.getMaximumFlingVelocity() >> 16)).getMethod("h", int.class);
								cache.put(-917116157, method);
							}
							intValue = (Integer) ((Method) method).invoke(null, arguments);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
						transformed[index] = intValue;
						index++;
					}
					stateB = (stateC + 121) % 128;
					keyData3 = transformed;
				}
				// keyData3 and keyData2 both derive from keyData, so they share a length and the
				// copy fills the whole schedule.
				System.arraycopy(keyData3, 0, schedule, 0, length2);
				state.blockIndex = 0;
				blocks: while (true) {
					int blockIndex = state.blockIndex;
					if (blockIndex < encoded.length) {
						// Each block takes two ints, splits them into four 16-bit chars, then
						// rejoins them into the left and right halves; encoded.length must be even
						// or the second read runs past the end.
						int firstWord = encoded[blockIndex];
						char c1 = block[0] = (char) (firstWord >> 16);
						char c2 = block[1] = (char) firstWord;
						blockIndex++;
						int secondWord = encoded[blockIndex];
						char c3 = block[2] = (char) (secondWord >> 16);
						char c4 = block[3] = (char) secondWord;
						state.left = (c1 << 16) + c2;
						state.right = (c3 << 16) + c4;
						// The schedule is reversed for the rounds and reversed back after the
						// block, so the rounds consume subkeys in reverse order, as a Feistel
						// decryption does.
						CipherState.reverseInts(schedule);
						stateB = (stateC + 71) % 128;
						// Each round XORs left with a subkey, passes a table lookup of it to
						// helper "i", and swaps halves so the helper's result becomes the new
						// right half.
						for (int round = 0; round < 16; round++) {
							int lookup = CipherState.tableLookup(state.left ^= schedule[round]);
							int intValue;
							try {
								Object[] arguments = new Object[4];
								arguments[3] = state;
								arguments[2] = state;
								arguments[1] = lookup;
								arguments[0] = state;
								HashMap cache = ClassResolver.cache;
								Object method = cache.get(1735543634);
								if (method == null) {
									method = ((Class) ClassResolver.resolve((char) TextUtils.indexOf("",
											"", 0), 69 - (ViewConfiguration.getEdgeSlop() >> 16),
											ViewConfiguration.getLongPressTimeout() >> 16))
											.getMethod("i", Object.class, int.class, Object.class, Object.class);
									cache.put(1735543634, method);
								}
								intValue = (Integer) ((Method) method).invoke(null, arguments);
							} catch (Throwable t) {
								failure = t;
								break blocks;
							}
							state.left = state.right;
							state.right = intValue;
						}
						// After 16 rounds the halves are swapped back and XORed with the last two
						// subkeys, schedule[16] and schedule[17].
						int left = state.left;
						int right = state.right;
						int newRight = left ^ schedule[16];
						state.right = newRight;
						int newLeft = right ^ schedule[17];
						state.left = newLeft;
						block[0] = (char) (newLeft >>> 16);
						block[1] = (char) newLeft;
						block[2] = (char) (newRight >>> 16);
						block[3] = (char) newRight;
						CipherState.reverseInts(schedule);
						// A block read from ints blockIndex and blockIndex+1 fills chars
						// 2*blockIndex through 2*blockIndex+3; for example the block at blockIndex
						// 2 fills chars 4 to 7.
						int position = state.blockIndex * 2;
						decoded[position] = block[0];
						decoded[position + 1] = block[1];
						decoded[position + 2] = block[2];
						decoded[position + 3] = block[3];
						// Helper "g" is called with the state before the loop rereads
						// state.blockIndex, and the loop ends only once that field reaches
						// encoded.length.
						try {
							Object[] arguments = new Object[2];
							arguments[1] = state;
							arguments[0] = state;
							HashMap cache = ClassResolver.cache;
							Object method = cache.get(1089185985);
							if (method == null) {
								char first = (char) (KeyEvent.getMaxKeyCode() >> 16);
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								method = ((Class) ClassResolver.resolve(first,
										69 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
										View.getDefaultSize(0, 0))).getMethod("g", Object.class, Object.class);
								cache.put(1089185985, method);
							}
							((Method) method).invoke(null, arguments);
							continue;
						} catch (Throwable t) {
							failure = t;
							break;
						}
					}
					// Only the first length chars are kept, dropping the last block's padding; six
					// ints give twelve chars, of which the first createKey call keeps nine.
					String string = new String(decoded, 0, length);
					int counter = stateB + 71;
					stateC = counter % 128;
					if (counter % 2 == 0) {
						int unused = 43 / 0;
						result[0] = string;
						return;
					}
					result[0] = string;
					return;
				}
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Passes the crypto exception classes to native hrr; the counter's parity picks which of two
	 * argument sets follows the classes.
	 */
	public static void registerExceptions() {
		int counter = stateD + 109;
		stateA = counter % 128;
		if (counter % 2 == 0) {
			NativeCrypto.hrr(CryptoException.class, InternalCryptoException.class, InvalidArgumentCryptoException.class,
					InvalidKeyException.class, MissingArgumentCryptoException.class, NotAuthorizedAccessException.class,
					NotExtractableKeyException.class, NotSupportedAlgorithmException.class,
					NotSupportedFormatException.class, BlackAndWhiteKeyAttestationException.class, false, null, 0L,
					false, null);
		} else {
			NativeCrypto.hrr(CryptoException.class, InternalCryptoException.class, InvalidArgumentCryptoException.class,
					InvalidKeyException.class, MissingArgumentCryptoException.class, NotAuthorizedAccessException.class,
					NotExtractableKeyException.class, NotSupportedAlgorithmException.class,
					NotSupportedFormatException.class, BlackAndWhiteKeyAttestationException.class, true, null, 1L, true,
					null);
		}
	}

	//公開されている機能
	@Override
	public final KeyHandle createKey(final KeyDescriptor keyDescriptor, final KeyType keyType, final byte[] array) throws InvalidArgumentCryptoException {
		// Every argument error raised here is tagged with the key-generation format argument.
		final FormatArgument generate_KEY = FormatArgument.GENERATE_KEY;
		// Names the first argument for its error message: six ints decode to twelve chars, and
		// nameLength is 9 because getMaxKeyCode() is far below 65536, so the shift by 16 gives 0.
		int[] encodedName = {1881185431, 456530928, -2039867035, 2096202812, -917376312, 844154500};
		int nameLength = 9 - (KeyEvent.getMaxKeyCode() >> 16);
		Object[] array2 = new Object[1];
		decodeString(nameLength, encodedName, array2);
		final String string = ((String) array2[0]).intern();
		if (keyDescriptor == null) {
			throw new InvalidArgumentCryptoException(ErrorCategory.INVALID_ARGUMENT, generate_KEY, string, "the argument is null");
		}
		int[] encodedName2 = {-1026962954, -947300611, 505702137, -358493136};
		// getOffsetBefore on an empty string at offset 0 returns 0, so all eight decoded chars of
		// the second name are kept.
		int nameLength2 = 8 - TextUtils.getOffsetBefore("", 0);
		Object[] array3 = new Object[1];
		decodeString(nameLength2, encodedName2, array3);
		final String string2 = ((String) array3[0]).intern();
		if (keyType == null) {
			throw new InvalidArgumentCryptoException(ErrorCategory.INVALID_ARGUMENT, generate_KEY, string2, "the argument is null");
		}
		// Converts the key type to the native identifier that both native calls take.
		final long nativeType = KeyType.toNative(keyType);
		long handle;
		// Without key bytes a new key is generated through dkq; with bytes they are passed to upx.
		// Both calls hold the shared native lock, so native key work is serialized across threads.
		if (array == null) {
			synchronized (BlackWhiteAPI.nativeLock) {
				handle = NativeCrypto.dkq(keyDescriptor.nativeHandle(), 256, nativeType, false, null, 1, true, 1L, true, null, 1L);
			}
		} else {
			synchronized (BlackWhiteAPI.nativeLock) {
				handle = NativeCrypto.upx(keyDescriptor.nativeHandle(), 256, nativeType, false, array, null, true, 1L, 1, null, 1L, 1L, 1L, true);
			}
		}
		// The native result is wrapped as is; what the value means is decided by the native side.
		return new KeyHandle(handle);
	}

	public KeyGenerator(int i) {
	}

	/**
	 * Same unchecked rethrow as in ChannelHandshake.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
