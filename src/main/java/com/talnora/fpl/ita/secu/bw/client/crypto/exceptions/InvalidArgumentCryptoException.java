/*
 * Builds an invalid-argument crypto exception whose message is a format pattern produced by the
 * private decrypt routine, filled with the argument's value and the name, then followed by the
 * encoded material. decrypt turns a char array into a string in three stages: a per-character pass
 * that adds a shift and sends each char through a reflected static method, an optional left
 * rotation by n, and an optional reversal. Reflected methods are looked up once and kept in the
 * shared MethodResolver.methodCache for later calls. Any throwable is rethrown unchecked through
 * sneakyThrow.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.crypto2.ErrorMessage;

import com.talnora.fpl.ita.secu.bw.client.internal.IntCursor;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;

import java.lang.reflect.Method;
import java.util.HashMap;

import keytypes.FormatArgument;

public class InvalidArgumentCryptoException extends CryptoException {
	private static int stateNext;

	private static int stateCurrent = 1;
	/**
	 * Passed as the second argument to the first reflected helper for every character.
	 */
	private static int key = -153260042;

	/**
	 * Instantiates a new Invalid argument crypto exception.
	 *
	 * @param logger                  the logger
	 * @param argument                the argument
	 * @param name                    the name
	 * @param encodedMaterial         the encoded material
	 */
	public InvalidArgumentCryptoException(ErrorMessage logger, FormatArgument argument, String name, String encodedMaterial) {
		// The pattern is interned, then String.format fills it with argument.getValue() and name;
		// encodedMaterial is appended after formatting, so any % characters in it are never read
		// as format specifiers.
		super(logger,
			String.format(
				((String) decrypt(false, 30 - TextUtils.indexOf("", '0', 0), 131 - android.os.Process.getGidForName(""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32, "", new Object[1])[0]).intern(),
				argument.getValue(), name) + encodedMaterial);
	}

	/**
	 * Decodes an obfuscated string; the decoded text is stored in result[0].
	 */
	private static Object[] decrypt(boolean reverse, int n, int shift, int size, String text, Object[] result) {
		// Everything sits in one try so checked throwables from reflection reach the caller
		// unchanged through sneakyThrow.
		try {
			char[] textChars = text != null ? text.toCharArray() : null;
			// The cursor carries the current index and last char between this loop and the
			// reflected helpers, which receive it as an argument.
			IntCursor cursor = new IntCursor();
			// Output length comes from size, not from the text, so text must hold at least size
			// chars.
			char[] output = new char[size];
			cursor.index = 0;
			stateNext = (stateCurrent + 75) % 128;
			while (cursor.index < size) {
				stateCurrent = (stateNext + 119) % 128;
				int index = cursor.index;
				// Adds shift to the raw char with 16-bit wraparound, for example shift 3 turns 'a'
				// (97) into 100; the sum is also kept in cursor.value.
				char value = output[index] = (char) (shift + (cursor.value = textChars[index]));
				HashMap methodCache;
				char decoded;
				try {
					Object[] arguments = new Object[2];
					arguments[1] = key;
					arguments[0] = (int) value;
					methodCache = MethodResolver.methodCache;
					// The int key names one cache slot, so the class and method are resolved only
					// on the first miss and reused afterwards.
					Object method = methodCache.get(680770707);
					if (method == null) {
						char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
						long uptimeMillis = SystemClock.uptimeMillis();
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class resolved = (Class) MethodResolver.loadClass(classKey, Long.compare(uptimeMillis, 0L) + 68,
							Long.compare(elapsedRealtime, 0L) - 1);
						method = resolved.getMethod("", int.class, int.class);
						methodCache.put(680770707, method);
					}
					// The helper's result, from the shifted char and key, replaces the char just
					// stored.
					decoded = (Character) ((Method) method).invoke(null, arguments);
				} catch (Throwable throwable) {
					// Method.invoke wraps a helper's exception, so unwrapping the cause rethrows
					// the helper's own exception rather than the wrapper.
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				output[index] = decoded;

				// Nothing else in this loop changes cursor.index, so the loop ends only if this
				// call moves it forward.
				try {
					Object[] arguments = new Object[2];
					arguments[1] = cursor;
					arguments[0] = cursor;
					Object method = methodCache.get(1629832859);
					if (method == null) {
						method = ((Class) MethodResolver.loadClass((char) View.MeasureSpec.getSize(0),
							ExpandableListView.getPackedPositionGroup(0L) + 69,
							ViewConfiguration.getJumpTapTimeout() >> 16))
							.getMethod("", Object.class, Object.class);
						methodCache.put(1629832859, method);
					}
					((Method) method).invoke(null, arguments);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				stateNext = (stateCurrent + 67) % 128;
			}
			// Left-rotates by n: for size 5 and n 2, "abcde" becomes "cdeab"; n must not exceed
			// size or arraycopy throws IndexOutOfBoundsException.
			if (n > 0) {
				stateCurrent = (stateNext + 59) % 128;
				cursor.shift = n;
				char[] temporal = new char[size];
				System.arraycopy(output, 0, temporal, 0, size);
				System.arraycopy(temporal, 0, output, size - cursor.shift, cursor.shift);
				System.arraycopy(temporal, cursor.shift, output, 0, size - cursor.shift);
			}
			if (reverse) {
				char[] temporal = new char[size];
				cursor.index = 0;
				while (cursor.index < size) {
					// Fills temporal back to front, so "cdeab" becomes "baedc"; the same cached
					// helper advances cursor.index.
					temporal[cursor.index] = output[size - cursor.index - 1];
					try {
						Object[] arguments = new Object[2];
						arguments[1] = cursor;
						arguments[0] = cursor;
						// The cache is fetched again because the earlier local is scoped to the
						// first loop.
						HashMap methodCache = MethodResolver.methodCache;
						Object method = methodCache.get(1629832859);
						if (method == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							char classKey = (char) ((packedPositionForChild < 0L ? -1
								: packedPositionForChild == 0L ? 0 : 1) + 1);
							int classIndex = 69 - (ViewConfiguration.getJumpTapTimeout() >> 16);
							float length = PointF.length(0.0F, 0.0F);
							method = ((Class) MethodResolver.loadClass(classKey, classIndex, length > 0.0F ? 1 : length == 0.0F ? 0 : -1))
								.getMethod("", Object.class, Object.class);
							methodCache.put(1629832859, method);
						}
						((Method) method).invoke(null, arguments);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
				}
				output = temporal;
			}
			// The string goes into the caller's array, which the constructor reads at index 0.
			result[0] = new String(output);
			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Instantiates a new Invalid argument crypto exception.
	 *
	 * @param message the message
	 */
	public InvalidArgumentCryptoException(String message) {
		// Passes the message through unchanged, with no formatting or decrypt step.
		super(message);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
