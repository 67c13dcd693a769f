/*
 * Wraps a cause or a message in an exception whose message begins with a string built at
 * construction by the private decrypt routine. decrypt copies a key array and a vector, adjusts
 * them with keyint and v, then walks the input one char at a time. For each char, reflected
 * helpers fetched once through MethodResolver and cached in its shared methodCache take an
 * OffsetCursor, supply indices i and j and remix the vector and key arrays. Each output char is
 * the key char XORed with the input char and three masked static fields. Checked failures escape
 * unchecked via sneakyThrow.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.OffsetCursor;

import java.lang.reflect.Method;
import java.util.HashMap;

import strings.BuilderUtils;

public class ConfidentialDataPoolException extends BlackWhiteException {
	private static int stateNext;

	private static int stateCurrent = 1;
	/**
	 * These three fields enter only the final XOR, each masked with the same 64-bit constant.
	 */
	private static char keyChar = '\ue2ce';
	private static int keyInt = -1645283093;
	private static long keyLong = 1243808607287310571L;

	/**
	 * Instantiates a new Confidential data pool exception.
	 *
	 * @param t the cause
	 */
	public ConfidentialDataPoolException(Throwable t) {
		// The decoded text is interned and becomes the message, with t kept as the cause.
		super(((String) decrypt("\0\0\0\0", -670111719 - View.combineMeasuredStates(0, 0), "", (char) (TextUtils.getOffsetAfter("", 0) + 31474), "", new Object[1])[0]).intern(), t);
	}

	/**
	 * Decodes an obfuscated string; the decoded text is stored in result[0].
	 */
	private static Object[] decrypt(String keyV, int v, String keychar, char keyint, String encrypted, Object[] result) {
		try {
			char[] encryptedChars;
			if (encrypted != null) {
				stateCurrent = (stateNext + 113) % 128;
				encryptedChars = encrypted.toCharArray();
			} else {
				encryptedChars = null;
			}
			char[] keysString = keychar != null ? keychar.toCharArray() : null;
			char[] vBytes = keyV != null ? keyV.toCharArray() : null;
			OffsetCursor cursor = new OffsetCursor();
			// Working copies that the loop mutates; keychar needs at least four chars because the
			// loop indexes it with position % 4, and keyV at least three for index 2.
			char[] keychar2 = new char[keysString.length];
			char[] vbytes2 = new char[vBytes.length];
			System.arraycopy(keysString, 0, keychar2, 0, keysString.length);
			System.arraycopy(vBytes, 0, vbytes2, 0, vBytes.length);
			keychar2[0] ^= keyint;
			// v is cut to 16 bits before adding, for example 70000 becomes 4464, and the sum wraps
			// modulo 65536.
			vbytes2[2] += (char) v;
			// Output has one char per input char, so the loop runs encrypted.length times.
			char[] decrypted = new char[encryptedChars.length];
			cursor.position = 0;
			stateCurrent = (stateNext + 73) % 128;
			while (cursor.position < decrypted.length) {
				stateCurrent = (stateNext + 17) % 128;

				HashMap methodCache;
				int i;
				int j;
				try {
					Object[] arguments = {cursor};
					methodCache = MethodResolver.methodCache;
					Object method = methodCache.get(1671661527);
					if (method == null) {
						method = ((Class) MethodResolver.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
							(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 69,
							ViewConfiguration.getTouchSlop() >> 8)).getMethod("", Object.class);
						methodCache.put(1671661527, method);
					}
					// i and j come from two helpers given the cursor; they index vbytes2 and
					// keychar2, so each must stay inside those arrays.
					i = (Integer) ((Method) method).invoke(null, arguments);
					Object[] secondArguments = {cursor};
					Object secondMethod = methodCache.get(2094363353);
					if (secondMethod == null) {
						secondMethod = ((Class) MethodResolver.loadClass((char) TextUtils.getOffsetAfter("", 0), KeyEvent.getDeadChar(0, 0) + 69,
							ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", Object.class);
						methodCache.put(2094363353, secondMethod);
					}
					j = (Integer) ((Method) secondMethod).invoke(null, secondArguments);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				// 0x7FCE is 32718; at position 5 this multiplies keychar2[1], and the product
				// stays an int, not a char.
				int multiplication = (0x7FCE) * keychar2[cursor.position % 4];
				char vbyte = vbytes2[i];

				// This helper's return is ignored, so its effect can reach later steps only
				// through the cursor it receives.
				try {
					Object[] arguments = new Object[3];
					arguments[2] = (int) vbyte;
					arguments[1] = multiplication;
					arguments[0] = cursor;
					Object method = methodCache.get(-1276821637);
					if (method == null) {
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						Class resolved = (Class) MethodResolver.loadClass((char) ((packedPositionForChild < 0L ? -1
							: packedPositionForChild == 0L ? 0 : 1) + 1), ImageFormat.getBitsPerPixel(0) + 70,
							Color.red(0));
						method = resolved.getMethod("", Object.class, int.class, int.class);
						methodCache.put(-1276821637, method);
					}
					((Method) method).invoke(null, arguments);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				// Recomputed from keychar2[j] and vbytes2[i] for the helper whose char result is
				// stored at vbytes2[j].
				multiplication = (0x7FCE) * keychar2[j];
				vbyte = vbytes2[i];

				char mixed;
				try {
					Object[] arguments = new Object[2];
					arguments[1] = (int) vbyte;
					arguments[0] = multiplication;
					Object method = methodCache.get(-349284083);
					if (method == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class resolved = (Class) MethodResolver.loadClass((char) ((scrollFriction > 0.0F ? 1
							: scrollFriction == 0.0F ? 0 : -1) - 1),
							(ViewConfiguration.getLongPressTimeout() >> 16) + 69,
							ViewConfiguration.getKeyRepeatTimeout() >> 16);
						method = resolved.getMethod("", int.class, int.class);
						methodCache.put(-349284083, method);
					}
					mixed = (Character) ((Method) method).invoke(null, arguments);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				vbytes2[j] = mixed;

				// cursor.value, read after the helper calls, becomes both the new key char at j
				// and this position's XOR term.
				char keyValue = keychar2[j] = cursor.value;
				int position = cursor.position;
				// The three field terms do not depend on position, so they act as one fixed mask
				// per call; the final cast keeps only the low 16 bits of the long result.
				decrypted[position] = (char) (int) (keyValue ^ encryptedChars[position]
					^ (keyLong ^ 0x1142E5_569DEEF8EBL)
					^ (int) (keyInt ^ 0x1142E5_569DEEF8EBL)
					^ (char) (int) (keyChar ^ 0x1142E5_569DEEF8EBL));
				// Advancing position here is what ends the loop after the last input char.
				cursor.position = position + 1;
			}
			// The string goes into the caller's array, which the constructors read at index 0.
			result[0] = new String(decrypted);
			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Instantiates a new Confidential data pool exception.
	 *
	 * @param message the message
	 */
	public ConfidentialDataPoolException(String message) {
		// BuilderUtils.concat receives the decoded text, a fresh StringBuilder and the caller's
		// message, and its result becomes the message; no cause is set.
		super(BuilderUtils.concat((String) decrypt("\0\0\0\0", (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 670111719, "", (char) (31474 - (ViewConfiguration.getScrollBarSize() >> 8)), "", new Object[1])[0], new StringBuilder(), message));
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The erased cast lets checked throwables escape undeclared, and the RuntimeException
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
