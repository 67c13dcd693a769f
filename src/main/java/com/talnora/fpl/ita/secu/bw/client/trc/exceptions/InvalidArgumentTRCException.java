/*
 * Builds an exception message by decoding a stored format string, filling it with the caller's
 * first and second arguments through String.format and appending the suffix. decodeMessage walks
 * the encoded characters in pairs. Each pair goes through 16 rounds in which each half is replaced
 * by the result of a reflectively resolved four-int method. That method gets the other half, a
 * running sum and one of four char keys. Finished pairs are written back at state.index, and the
 * loop relies on a second reflective call, given the shared state, to reach the next pair.
 * Resolved methods are cached by id in MethodResolver.methodCache.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.BlockDecodeState;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

public class InvalidArgumentTRCException extends TRCException
{
	private static int previousState;
	private static int currentState = 1;
	/**
	 * keyA and keyC are XORed with a long constant and cut to a char before use; keyB and keyD are
	 * passed as they are.
	 */
	private static char keyA = '\u72dd';
	private static char keyB = '\ue001';
	private static char keyC = '\u2d1a';
	private static char keyD = '\u5294';

	public InvalidArgumentTRCException(String first, String second, String suffix) {
		super(message(first, second, suffix));
	}

	private static String message(String first, String second, String suffix) {
		StringBuilder sb = new StringBuilder();

		// Key repeat delay shifted right by 16, plus 32; any delay below 65536 ms gives 32, the
		// number of decoded characters kept.
		int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32;
		Object[] result = new Object[1];

		decodeMessage("", length, result);

		// The decoded text is interned and used as a format string whose placeholders take first
		// and second.
		String format = ((String) result[0]).intern();

		return sb.append(String.format(format, first, second)).append(suffix).toString();
	}

	private static void decodeMessage(String encoded, int length, Object[] result)
	{
		try {
			char[] source = (encoded != null ? encoded.toCharArray() : null);
			BlockDecodeState state = new BlockDecodeState();
			// The output array matches the input length; a null input leaves source null, and this
			// line then fails with a NullPointerException.
			char[] decoded = new char[source.length];
			state.index = 0;
			char[] block = new char[2];
			blocks: while (true) {
				int index = state.index;
				if (index >= source.length) {
					break;
				}
				int nextState = previousState + 81;
				currentState = nextState % 128;
				int parity = nextState % 2;
				int sum = 58224;
				int round;
				if (parity == 0) {
					block[1] = source[index];
					block[1] = source[index << 1];
					round = 1;
				} else {
					// The odd case loads two consecutive characters as the left and right halves
					// of the pair.
					block[0] = source[index];
					index++;
					block[1] = source[index];
					round = 0;
				}
				Throwable failure;
				while (true) {
					// Each block of two chars goes through 16 rounds
					if (round < 16) {
						currentState = (previousState + 47) % 128;
						char right = block[1];
						char left = block[0];
						// Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) +
						// adjusted keyC); the method also gets left >>> 5 and keyD.
						int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x2e975e0cf9ccbb50L);
						int shifted = left >>> 5;
						char keyDValue = keyD;
						HashMap cache;
						char charValue;
						try {
							Object[] args = new Object[4];
							args[3] = (int) keyDValue;
							args[2] = shifted;
							args[1] = mixed;
							args[0] = (int) right;
							// Decoding methods are looked up reflectively once and cached by id
							cache = MethodResolver.methodCache;
							Object method = cache.get(-249257808);
							if (method == null) {
								Class resolved = (Class) MethodResolver.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
										69 - View.MeasureSpec.makeMeasureSpec(0, 0),
										-1 - (byte) KeyEvent.getModifierMetaStateMask());
								Class[] types = new Class[4];
								Class<Integer> intType = int.class;
								types[0] = intType;
								types[1] = intType;
								types[2] = intType;
								types[3] = intType;
								method = resolved.getMethod("", types);
								cache.put(-249257808, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							failure = e1;
							break;
						}
						// The right half is updated first, and its new value feeds the mix for the
						// left half.
						block[1] = charValue;
						char left2 = block[0];
						int mixed2 = charValue + sum
								^ (charValue << 4) + (char) (int) (keyA ^ 0x2e975e0cf9ccbb50L);
						int shifted2 = charValue >>> 5;
						char keyBValue = keyB;
						char charValue1;
						try {
							Object[] args = new Object[4];
							args[3] = (int) keyBValue;
							args[2] = shifted2;
							args[1] = mixed2;
							args[0] = (int) left2;
							Object method = cache.get(-249257808);
							if (method == null) {
								char selector = (char) Color.green(0);
								long elapsedRealtime = SystemClock.elapsedRealtime();
								Class resolved = (Class) MethodResolver.resolveClass(selector,
										(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 68,
										View.resolveSizeAndState(0, 0, 0));
								Class[] types = new Class[4];
								Class<Integer> intType = int.class;
								types[0] = intType;
								types[1] = intType;
								types[2] = intType;
								types[3] = intType;
								method = resolved.getMethod("", types);
								cache.put(-249257808, method);
							}
							charValue1 = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							failure = e1;
							break;
						}
						block[0] = charValue1;
						// The sum starts at 58224 and drops by 40503 each round; it is an int, so
						// after two rounds it is already negative (58224 - 2 × 40503 = -22782).
						sum -= 40503;
						round++;
						currentState = (previousState + 71) % 128;
						continue;
					}
					int position = state.index;
					// The pair is stored at state.index and the slot after it, so decoded needs
					// room for index + 1.
					decoded[position] = block[0];
					decoded[position + 1] = block[1];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						HashMap cache = MethodResolver.methodCache;
						// The loop never changes state.index itself; reaching the next pair
						// depends on this call, which gets the state in both slots.
						Object method = cache.get(-240254257);
						if (method == null) {
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) MethodResolver.resolveClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
									69 - (ViewConfiguration.getPressedStateDuration() >> 16),
									-1 - ExpandableListView.getPackedPositionChild(0L)))
									.getMethod("", Object.class, Object.class);
							cache.put(-240254257, method);
						}
						((Method) method).invoke(null, args);
						continue blocks;
					} catch (Throwable e1) {
						failure = e1;
					}
					break;
				}
				// Reflective calls wrap errors thrown inside the target, so the underlying cause
				// is rethrown when there is one.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Only the first length characters are kept; with the length from message that is 32.
			result[0] = new String(decoded, 0, length);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
