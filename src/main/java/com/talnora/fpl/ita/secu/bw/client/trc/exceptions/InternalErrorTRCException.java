/*
 * Builds an exception message from a text decoded at run time and the caller's message, joined
 * through BuilderUtils.formatMessage. buildMessage derives five keys from platform calls and
 * constants and passes them to decodeMessage with a one-slot result array. decodeMessage first
 * gets a length from a reflectively resolved static method. Depending on that result, it either
 * uses the length directly or recomputes it from the static bytes or shorts table. It then
 * produces the first character through another reflective call and each later one from the
 * previous character and a table entry read backwards. Reflected methods are cached by id in
 * MethodResolver.methodCache, and the static counters are shared by all calls.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.ByteDecodeState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class InternalErrorTRCException extends TRCException {
	private static int previousState2;

	private static int currentState = 1;

	private static short[] shorts;

	/**
	 * XORed with a long constant and cut to an int, it offsets both the table index and the start
	 * position.
	 */
	private static int base = -1758532535;

	/**
	 * Passed raw to the first length call, and XORed and cut to an int when added to a
	 * table-derived length.
	 */
	private static int seed = 1622897463;

	private static byte[] bytes = {};

	/**
	 * Passed unchanged to the method that produces the first character.
	 */
	private static int mask = -1858888009;

	public InternalErrorTRCException(String message)
	{
		super(buildMessage(message));
	}

	private static String buildMessage(String message)
	{
		StringBuilder sb = new StringBuilder();
		// The keys come from platform calls plus constants; decodeMessage uses charKey for the
		// first character, xorKey and shift for each later one, lengthKey for the length and
		// startKey for the start position.
		int charKey = TextUtils.getOffsetAfter("", 0) + 242684541;
		byte xorKey = (byte) (-1 - android.os.Process.getGidForName(""));
		int lengthKey = -77 - TextUtils.getTrimmedLength("");
		short shift = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 107);
		int startKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 141189326;
		Object[] result = new Object[1];
		decodeMessage(charKey, xorKey, lengthKey, shift, startKey, result);
		return BuilderUtils.formatMessage((String) result[0], sb, message);
	}

	private static void decodeMessage(int charKey, byte xorKey,
			int lengthKey, short shift, int startKey, Object[] result)
	{
		try {
			ByteDecodeState state = new ByteDecodeState();
			StringBuilder localStringBuilder = new StringBuilder();
			int seedValue = seed;
			Throwable failure;
			decode: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = seedValue;
					args[0] = lengthKey;
					// Decoding methods are looked up reflectively once and cached by id
					HashMap cache = MethodResolver.methodCache;
					Object method = cache.get(1140621061);
					if (method == null) {
						Class resolved = (Class) MethodResolver.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
								TextUtils.lastIndexOf("", '0') + 70, -1 - (byte) KeyEvent.getModifierMetaStateMask());
						Class[] types = new Class[2];
						types[1] = types[0] = int.class;
						method = resolved.getMethod("", types);
						cache.put(1140621061, method);
					}
					// The result is the character count; -1 instead selects the table path below,
					// and any other value is used as it is.
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					failure = e1;
					break decode;
				}
				int useTable;
				if (length == -1) {
					useTable = 1;
				} else {
					useTable = 0;
				}
				if (useTable != 0) {
					byte[] table = bytes;
					if (table != null) {
						int tableLength = table.length;
						byte[] decodedTable = new byte[tableLength];
						// Each stored byte is replaced through a one-int reflective method; a
						// failure leaves the loop and goes through the shared failure handling at
						// the end.
						for (int i = 0; i < tableLength; i++) {
							byte value = table[i];
							byte byteValue;
							try {
								Object[] args = {(int) value};
								HashMap cache = MethodResolver.methodCache;
								Object method = cache.get(-916996993);
								if (method == null) {
									method = ((Class) MethodResolver.resolveClass((char) TextUtils.getOffsetAfter("", 0),
											(KeyEvent.getMaxKeyCode() >> 16) + 69, Color.blue(0)))
											.getMethod("", int.class);
									cache.put(-916996993, method);
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								failure = e1;
								break decode;
							}
							decodedTable[i] = byteValue;
						}
						table = decodedTable;
					}
					if (table != null) {
						previousState2 = (currentState + 13) % 128;
						byte[] source = bytes;
						int baseValue = base;
						int index;
						try {
							Object[] args = new Object[2];
							args[1] = baseValue;
							args[0] = startKey;
							HashMap cache = MethodResolver.methodCache;
							// This id was stored by the length lookup above, which either
							// succeeded or already left the block, so the lookup here finds it and
							// the resolution branch is skipped.
							Object method = cache.get(1140621061);
							if (method == null) {
								char selector = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class resolved = (Class) MethodResolver.resolveClass(selector,
										69 - (convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", ""));
								Class[] types = new Class[2];
								types[1] = types[0] = int.class;
								method = resolved.getMethod("", types);
								cache.put(1140621061, method);
							}
							index = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							failure = e1;
							break decode;
						}
						// The length is the table byte at the returned index plus the adjusted
						// seed, both XORed with the same long constant, with the sum cut to a
						// byte.
						length = (byte) ((byte) (int) (source[index] ^ 0x3482f96760bb737bL)
								+ (int) (seed ^ 0x3482f96760bb737bL));
					} else {
						// Taken only when the length call returned -1 and bytes is null; the
						// shorts entry at startKey plus the adjusted base gives the length, cut to
						// a short.
						length = (short) ((short) (int) (shorts[startKey
								+ (int) (base ^ 0x3482f96760bb737bL)]
								^ 0x3482f96760bb737bL) + (int) (seed ^ 0x3482f96760bb737bL));
					}
				}
				if (length > 0) {
					// Characters are read backwards from this position; for instance startKey 10,
					// length 3 and an adjusted base of 0 give 11, and the table path adds one,
					// giving 12.
					int position = startKey + length - 2 + (int) (base ^ 0x3482f96760bb737bL);
					int adjust;
					if (useTable != 0) {
						previousState2 = (currentState + 29) % 128;
						adjust = 1;
					} else {
						adjust = 0;
					}
					state.position = position + adjust;
					int maskValue = mask;
					Object appended;
					try {
						Object[] args = new Object[4];
						args[3] = localStringBuilder;
						args[2] = maskValue;
						args[1] = charKey;
						args[0] = state;
						HashMap cache = MethodResolver.methodCache;
						Object method = cache.get(997963176);
						if (method == null) {
							Class resolved = (Class) MethodResolver.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
									android.os.Process.getGidForName("") + 70, Color.argb(0, 0, 0, 0));
							Class[] types = new Class[4];
							types[0] = Object.class;
							types[2] = types[1] = int.class;
							types[3] = Object.class;
							method = resolved.getMethod("", types);
							cache.put(997963176, method);
						}
						// The returned object is used as a StringBuilder; state.ch is appended to
						// it and kept as previous, which seeds the chain for the later characters.
						appended = ((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						failure = e1;
						break decode;
					}
					((StringBuilder) appended).append(state.ch);
					state.previous = state.ch;
					byte[] table = bytes;
					if (table != null) {
						int tableLength = table.length;
						byte[] decodedTable = new byte[tableLength];
						currentState = (previousState2 + 73) % 128;
						for (int i = 0; i < tableLength; i++) {
							// Each byte is XORed with the long constant, keeping its low eight
							// bits.
							decodedTable[i] = (byte) (int) (table[i] ^ 0x3482f96760bb737bL);
						}
						table = decodedTable;
					}
					int fromTable = table != null ? 1 : 0;
					// The first character is already written, so the loop runs from 1 up to length
					// minus 1; with length 3 it adds two characters.
					int counter = 1;
					while (true) {
						state.counter = counter;
						if (state.counter >= length) {
							break;
						}
						if (fromTable != 0) {
							int nextState = previousState2 + 97;
							currentState = nextState % 128;
							char ch;
							// The branch depends on the parity of the shared counter; the odd
							// branch reads the current entry and then steps the position back by
							// one.
							if (nextState % 2 == 0) {
								byte value = (byte) (int) (bytes[state.position = state.position]
										& 0x3482f96760bb737bL);
								ch = (char) (state.previous >> ((byte) (value / shift) ^ xorKey));
							} else {
								byte value = (byte) (int) (bytes[state.position--]
										^ 0x3482f96760bb737bL);
								ch = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
							}
							state.ch = ch;
						} else {
							short value = (short) (int) (shorts[state.position--] ^ 0x3482f96760bb737bL);
							// Each character is the previous one plus the shifted entry XORed with
							// xorKey, cast back to char so the sum wraps at 16 bits.
							state.ch = (char) (state.previous + ((short) (value + shift) ^ xorKey));
						}
						localStringBuilder.append(state.ch);
						state.previous = state.ch;
						counter = state.counter + 1;
					}
				}
				result[0] = localStringBuilder.toString();
				return;
			}
			// Reflective calls wrap errors thrown inside the target, so the underlying cause is
			// rethrown when there is one.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
