/*
 * Builds an exception for invalid arguments, where the two-argument form formats a pattern decoded
 * at run time with the argument name. decodeMixed takes its source from the ISO-8859-1 bytes of
 * str2, the characters of str, or the int array, depending on the static flags byteMode and
 * charMode. It first maps each alphabet character through a reflective method and turns cipherKey
 * into an int through another. It then walks the source from end to start, using each element
 * shifted by i as an index into the mapped alphabet, and combines the entry with that int.
 * Reflective methods are cached in MethodResolver.cache, and a ReverseCursor carries the index and
 * length.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.ReverseCursor;

import java.lang.reflect.Method;

public class InvalidArgumentSecureChannelException extends SecureChannelErrorException {

    /**
     * Lookup table indexed by each source element after the offset; every call builds a fresh
     * mapped copy and leaves this array unchanged.
     */
    private static char[] alphabet = {};
    /**
     * byteMode true selects the bytes of str2; otherwise charMode true selects str and false
     * selects iArr. These are non-final statics, so changing them changes every later decoding.
     */
    private static boolean byteMode = true;
    private static int cipherKey = -1178192648;
    private static int scrambleStateA = 0;
    private static int scrambleStateB = 1;
    private static boolean charMode = true;

    /**
     * Construit une exception indiquant une erreur au niveau d'un argument.
     * 
     * @param pArgument
     *            l'argument concerne par l'erreur.
     * @param pMessage
     *            le message accompagnant cette exception d'erreur.
     */
    public InvalidArgumentSecureChannelException(final String pArgument, final String pMessage) {
        // The decoded pattern is formatted with "" then pArgument, and pMessage is appended. A
        // pattern whose conversions do not fit these two arguments makes String.format throw.
        super(new StringBuilder().append(String.format(InvalidArgumentSecureChannelException.decodeFormat().intern(), "", pArgument)).append(pMessage).toString());
    }

    private static String decodeFormat() {
        int offset = 127 - View.MeasureSpec.getMode(0);
        Object[] objArr = new Object[1];
        // str and iArr are null here, so only the byte path, chosen while byteMode stays true, can
        // produce a result.
        decodeMixed(null, offset, null, "", objArr);
        return (String) objArr[0];
    }

    // Dechiffre une chaine obfusquee (octets, caracteres ou entiers) et place le resultat dans objArr[0].
    private static void decodeMixed(String str, int i, int[] iArr, String str2, Object[] objArr) {
        try {
            Object raw = str2;
            if (str2 != null) {
                scrambleStateA = (scrambleStateB + 123) % 128;
                // Java bytes are signed, so a source character above 127 becomes a negative value
                // before the offset is applied.
                raw = str2.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) raw;
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            ReverseCursor cursor = new ReverseCursor();
            // With a null alphabet this step is skipped and the raw array is used for lookups.
            char[] cArr = alphabet;
            if (cArr != null) {
                scrambleStateA = (scrambleStateB + 11) % 128;
                int length = cArr.length;
                char[] cArr2 = new char[length];
                // Each alphabet character is mapped through a one-argument reflective call into
                // the copy.
                for (int i2 = 0; i2 < length; i2++) {
                    char c = cArr[i2];
                    char decoded;
                    try {
                        Object[] objArr2 = {(int) c};
                        Method method = (Method) MethodResolver.cache.get(-917265112);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) MethodResolver.resolveClass((char) (1 - Long.compare(currentThreadTimeMillis, -1L)), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 68, TextUtils.lastIndexOf("", '0', 0) + 1)).getMethod("", new Class[]{Integer.TYPE});
                            MethodResolver.cache.put(-917265112, method);
                        }
                        decoded = (Character) method.invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i2] = decoded;
                }
                cArr = cArr2;
            }
            // cipherKey is turned into intValue by a reflective call, and intValue is then
            // subtracted from, or multiplied into, every output character.
            int key = cipherKey;
            int intValue;
            try {
                Object[] objArr3 = {key};
                Method method2 = (Method) MethodResolver.cache.get(-917056575);
                if (method2 == null) {
                    method2 = ((Class) MethodResolver.resolveClass((char) Color.alpha(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 69, TextUtils.lastIndexOf("", '0', 0, 0) + 1)).getMethod("", new Class[]{Integer.TYPE});
                    MethodResolver.cache.put(-917056575, method2);
                }
                intValue = (Integer) method2.invoke(null, objArr3);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (!byteMode) {
                if (charMode) {
                    int length2 = charArray.length;
                    cursor.length = length2;
                    char[] cArr3 = new char[length2];
                    cursor.index = 0;
                    while (true) {
                        int i3 = cursor.index;
                        int i4 = cursor.length;
                        if (i3 < i4) {
                            scrambleStateB = (scrambleStateA + 39) % 128;
                            // Output position k uses source element length - 1 - k, so with length
                            // 3, position 0 comes from element 2; that element minus i must be a
                            // valid alphabet index.
                            cArr3[i3] = (char) (cArr[charArray[(i4 - 1) - i3] - i] - intValue);
                            try {
                                // The cursor index is advanced only through this call, since this
                                // loop never changes it inline.
                                Object[] objArr4 = {cursor, cursor};
                                Method method3 = (Method) MethodResolver.cache.get(-1270121024);
                                if (method3 == null) {
                                    char first = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method3 = ((Class) MethodResolver.resolveClass(first, Long.compare(currentThreadTimeMillis, -1L) + 68, ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", new Class[]{Object.class, Object.class});
                                    MethodResolver.cache.put(-1270121024, method3);
                                }
                                method3.invoke(null, objArr4);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } else {
                            objArr[0] = new String(cArr3);
                            return;
                        }
                    }
                } else {
                    int length3 = iArr.length;
                    cursor.length = length3;
                    char[] cArr4 = new char[length3];
                    cursor.index = 0;
                    while (true) {
                        int i5 = cursor.index;
                        int i6 = cursor.length;
                        if (i5 < i6) {
                            cArr4[i5] = (char) (cArr[iArr[(i6 - 1) - i5] - i] - intValue);
                            // The int-array path advances its index inline and makes no reflective
                            // call.
                            cursor.index++;
                        } else {
                            objArr[0] = new String(cArr4);
                            return;
                        }
                    }
                }
            } else {
                int length4 = bytes.length;
                cursor.length = length4;
                char[] cArr5 = new char[length4];
                cursor.index = 0;
                while (true) {
                    int i7 = cursor.index;
                    int i8 = cursor.length;
                    if (i7 < i8) {
                        // The parity of scrambleStateB + 115 picks the formula for each character,
                        // and because this state is shared, the choice depends on earlier calls.
                        int i9 = scrambleStateB + 115;
                        scrambleStateA = i9 % 128;
                        if (i9 % 2 != 0) {
                            cArr5[i7] = (char) (cArr[bytes[(i8 >> 1) >>> i7] >> i] * intValue);
                            try {
                                Object[] objArr5 = {cursor, cursor};
                                Method method4 = (Method) MethodResolver.cache.get(-1270121024);
                                if (method4 == null) {
                                    char first = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method4 = ((Class) MethodResolver.resolveClass(first, 70 - Long.compare(currentThreadTimeMillis, -1L), -1 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", new Class[]{Object.class, Object.class});
                                    MethodResolver.cache.put(-1270121024, method4);
                                }
                                method4.invoke(null, objArr5);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } else {
                            // Here the offset is added to the reversed byte rather than subtracted
                            // as on the character paths, and intValue is then subtracted.
                            cArr5[i7] = (char) (cArr[bytes[(i8 - 1) - i7] + i] - intValue);
                            try {
                                Object[] objArr6 = {cursor, cursor};
                                Method method5 = (Method) MethodResolver.cache.get(-1270121024);
                                if (method5 == null) {
                                    method5 = ((Class) MethodResolver.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 69, View.MeasureSpec.getSize(0))).getMethod("", new Class[]{Object.class, Object.class});
                                    MethodResolver.cache.put(-1270121024, method5);
                                }
                                method5.invoke(null, objArr6);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                    } else {
                        objArr[0] = new String(cArr5);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Construit une exception indiquant une erreur au niveau d'un argument.
     * 
     * @param pMessage
     *            le message accompagnant cette exception d'erreur.
     */
    public InvalidArgumentSecureChannelException(final String pMessage) {
        // The message is passed on as given, with no decoded prefix.
        super(pMessage);
    }

    // Relance une exception quelconque sans la declarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // while the compiler treats the call as throwing nothing checked.
        throw (T) thrown;
    }
}
