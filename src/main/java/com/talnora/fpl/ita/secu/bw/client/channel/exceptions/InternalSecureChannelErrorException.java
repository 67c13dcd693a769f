/*
 * Builds an exception for internal secure channel errors whose message prefix is computed at run
 * time by decodeChars. Each constructor goes through a helper that derives a shift, an offset and
 * a length from platform calls and passes them to decodeChars, which writes its result into
 * objArr[0]. decodeChars adds the offset to each source character and passes the sum with
 * cipherKey to a method resolved by reflection and cached in MethodResolver.cache. It then rotates
 * the array by the shift when that is positive and reverses it when the flag is set. A
 * RotationState object carries the loop index and current character between the inline code and
 * the reflective calls.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.RotationState;

import java.lang.reflect.Method;

import strings.BuilderUtils;

public class InternalSecureChannelErrorException extends SecureChannelErrorException {

    /**
     * Passed as the second argument of every per-character decoding call.
     */
    private static int cipherKey = -153260094;
    private static int scrambleStateA = 0;
    private static int scrambleStateB = 1;

    /**
     * Construit une exception indiquant une erreur interne au canal securise.
     * 
     * @param pMessage
     *            le message accompagnant cette exception d'erreur.
     */
    public InternalSecureChannelErrorException(final String pMessage) {
        // The decoded prefix and pMessage are joined by BuilderUtils.concat with a fresh
        // StringBuilder, and no cause is set.
        super(BuilderUtils.concat(InternalSecureChannelErrorException.decodeFirst(), new StringBuilder(), pMessage));
    }

    private static String decodeFirst() {
        // Shift, offset and output length all come from platform calls rather than literals, so
        // their values follow what those calls return.
        int shift = android.os.Process.getGidForName("") + 12;
        int offset = 121 - (android.os.Process.myTid() >> 22);
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
        Object[] objArr = new Object[1];
        // The flag is false here, so decodeChars skips the reversal step.
        decodeChars(false, shift, offset, length, "", objArr);
        return (String) objArr[0];
    }

    // Dechiffre une chaine obfusquee et place le resultat dans objArr[0].
    private static void decodeChars(boolean z, int i, int i2, int i3, String str, Object[] objArr) {
        try {
            scrambleStateB = (scrambleStateA + 77) % 128;
            // A null source gives a null array, and for any positive length the first read from it
            // throws.
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            RotationState state = new RotationState();
            // The output length is i3, not the source length, so a source shorter than i3 makes
            // the read below go out of bounds.
            char[] cArr = new char[i3];
            state.index = 0;
            while (true) {
                int i4 = state.index;
                // state.index is never changed inline in the outer loop, so it reaches i3 only
                // through the reflective call at the end of each pass.
                if (i4 >= i3) {
                    // Rotation du resultat
                    if (i > 0) {
                        // The array is rotated left by the shift: with length 5 and shift 2,
                        // "abcde" becomes "cdeab". A shift larger than the length makes arraycopy
                        // throw.
                        state.shift = i;
                        char[] cArr2 = new char[i3];
                        System.arraycopy(cArr, 0, cArr2, 0, i3);
                        int i5 = state.shift;
                        System.arraycopy(cArr2, 0, cArr, i3 - i5, i5);
                        int i6 = state.shift;
                        System.arraycopy(cArr2, i6, cArr, 0, i3 - i6);
                    }
                    // Inversion du resultat
                    if (z) {
                        // Reverses the result, so position k takes the character at i3 - 1 - k;
                        // with length 5, position 0 takes index 4.
                        char[] cArr3 = new char[i3];
                        state.index = 0;
                        scrambleStateA = (scrambleStateB + 69) % 128;
                        while (true) {
                            int i7 = state.index;
                            if (i7 < i3) {
                                cArr3[i7] = cArr[(i3 - i7) - 1];
                                try {
                                    // The inner loop also changes state.index only through this
                                    // call.
                                    Object[] objArr2 = {state, state};
                                    Method method = (Method) MethodResolver.cache.get(1629832859);
                                    if (method == null) {
                                        method = ((Class) MethodResolver.resolveClass((char) TextUtils.getTrimmedLength(""), (KeyEvent.getMaxKeyCode() >> 16) + 69, ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("", new Class[]{Object.class, Object.class});
                                        MethodResolver.cache.put(1629832859, method);
                                    }
                                    method.invoke(null, objArr2);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            } else {
                                cArr = cArr3;
                                break;
                            }
                        }
                    }
                    objArr[0] = new String(cArr);
                    return;
                }
                scrambleStateB = (scrambleStateA + 9) % 128;
                // The offset is added to the source character and the sum is cut to a char; it is
                // stored, kept in state.current, and replaced by the decoded value below.
                char c = cArr[i4] = (char) (i2 + (state.current = charArray[i4]));
                int key = cipherKey;
                char decoded;
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = key;
                    objArr3[0] = (int) c;
                    Method method2 = (Method) MethodResolver.cache.get(680770707);
                    if (method2 == null) {
                        method2 = ((Class) MethodResolver.resolveClass((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 69, Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) - 1)).getMethod("", new Class[]{Integer.TYPE, Integer.TYPE});
                        MethodResolver.cache.put(680770707, method2);
                    }
                    decoded = (Character) method2.invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr[i4] = decoded;
                try {
                    Object[] objArr4 = {state, state};
                    Method method3 = (Method) MethodResolver.cache.get(1629832859);
                    if (method3 == null) {
                        method3 = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 69, -1 - android.os.Process.getGidForName(""))).getMethod("", new Class[]{Object.class, Object.class});
                        MethodResolver.cache.put(1629832859, method3);
                    }
                    method3.invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Construit une exception indiquant une erreur interne au canal securise.
     * 
     * @param pThrowable
     *            la cause de l'erreur.
     */
    public InternalSecureChannelErrorException(final Throwable pThrowable) {
        // The message is the interned prefix followed by pThrowable.getMessage(), which
        // StringBuilder appends as "null" when absent. A null pThrowable throws here.
        super(new StringBuilder().append(InternalSecureChannelErrorException.decodeSecond().intern()).append(pThrowable.getMessage()).toString(), pThrowable);
    }

    private static String decodeSecond() {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of the platform result, as -1, 0 or 1, is added to 11 to form the shift.
        int shift = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
        int offset = Drawable.resolveOpacity(0, 0) + 121;
        int length = 16 - TextUtils.indexOf("", "", 0);
        Object[] objArr = new Object[1];
        // Same decoder with reversal off, but with its own shift, offset and length.
        decodeChars(false, shift, offset, length, "", objArr);
        return (String) objArr[0];
    }

    // Relance une exception quelconque sans la declarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
