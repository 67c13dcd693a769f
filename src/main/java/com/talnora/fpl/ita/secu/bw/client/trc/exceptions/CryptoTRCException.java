/*
 * Builds an exception message by decoding a stored text at run time and merging it with the
 * caller's message through BuilderUtils.formatMessage. The constructor hands the message to
 * buildMessage, which gets the text from decodeMessage through a one-slot result array.
 * decodeMessage runs the characters through Permuter.permuteChars and rewrites every character
 * from index 4 on, using two static methods found by reflection and cached in
 * MethodResolver.methodCache. It keeps only the text after the first four characters. The static
 * previousState and currentState counters are shared by all calls and change on each decode.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.Permuter;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class CryptoTRCException extends TRCException {
	private static int previousState;
	private static int currentState = 1;
	/**
	 * XORed with a constant before the permute step, and passed unchanged as the third argument to
	 * the per-character method.
	 */
	private static long key = 3673212247169433242L;

	public CryptoTRCException(String message)
	{
		super(CryptoTRCException.buildMessage(message));
	}

	private static String buildMessage(String message)
	{
		StringBuilder sb = new StringBuilder();

		// Touch slop shifted right by 8, plus one; any slop below 256 gives 1, for example 8 >> 8
		// = 0, so length is 1.
		int length = (ViewConfiguration.getTouchSlop() >> 8) + 1;
		Object[] result = new Object[1];

		decodeMessage("", length, result);

		return BuilderUtils.formatMessage((String) result[0], sb, message);
	}

	private static void decodeMessage(String encoded,
			int length, Object[] result) {
		try {
			int nextState = currentState + 59;
			previousState = nextState % 128;
			if (nextState % 2 != 0) {
				throw null;
			}
			// A null input becomes a null array and is handed on to permuteChars as it is.
			char[] characterArray = (encoded != null ? encoded.toCharArray() : null);
			Permuter state = new Permuter();
			char[] decoded = Permuter.permuteChars(key ^ 0xC7344B3A72244343L,
					characterArray, length);
			// The first four characters are never rewritten; they serve as the rotating mix source
			// decoded[index % 4] and are left out of the result.
			state.index = 4;
			currentState = (previousState + 77) % 128;
			while (true) {
				int index = state.index;
				if (index >= decoded.length) {
					break;
				}
				int offset = state.offset = index - 4;
				// Each character is XORed with one of the first four, chosen by index modulo 4; at
				// index 6 the offset is 2 and the partner is decoded[2].
				long mixed = decoded[index] ^ decoded[index % 4];
				long offsetValue = offset;
				long keyValue = key;
				Throwable failure;
				invoke: {
					HashMap cache;
					char charValue;
					try {
						Object[] args = new Object[3];
						args[2] = keyValue;
						args[1] = offsetValue;
						args[0] = mixed;
						// Decoding methods are looked up reflectively once and cached by id
						cache = MethodResolver.methodCache;
						Object method = cache.get(1943381266);
						if (method == null) {
							Class resolved = (Class) MethodResolver.resolveClass(
									(char) (ViewConfiguration.getLongPressTimeout() >> 16),
									(byte) KeyEvent.getModifierMetaStateMask() + 70, Color.alpha(0));
							Class[] types = new Class[3];
							Class<Long> longType = long.class;
							types[0] = longType;
							types[1] = longType;
							types[2] = longType;
							method = resolved.getMethod("", types);
							cache.put(1943381266, method);
						}
						// The resolved method takes the mixed value, the offset and the key as
						// longs and returns the new character, which overwrites the current slot.
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						failure = e1;
						break invoke;
					}
					decoded[index] = charValue;
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						// The loop never moves state.index itself, so reaching the next character
						// depends on this call, which gets the shared state in both argument
						// slots.
						Object method = cache.get(183392465);
						if (method == null) {
							method = ((Class) MethodResolver.resolveClass((char) View.MeasureSpec.getSize(0),
									MotionEvent.axisFromString("") + 70, TextUtils.indexOf("", "", 0)))
									.getMethod("", Object.class, Object.class);
							cache.put(183392465, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e1) {
						failure = e1;
					}
				}
				// Reflective calls wrap errors thrown inside the target, so the underlying cause
				// is rethrown when there is one.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// The decoded text starts after the four leading characters.
			result[0] = new String(decoded, 4, decoded.length - 4);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
