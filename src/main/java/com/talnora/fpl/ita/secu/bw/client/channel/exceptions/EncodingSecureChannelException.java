/*
 * Builds an exception for data encoding failures whose message prefix is computed at run time by
 * decodeString rather than written as a literal. Each constructor calls a small helper that
 * derives a seed from Android platform calls and hands it to decodeString, which writes its result
 * into a one-slot array because it returns nothing. decodeString runs Permuter.permuteChars over
 * the source characters, then rewrites each character from position 4 onward through a method
 * found by reflection and cached in MethodResolver.cache, and finally drops the first four
 * characters. The static counters are shared by every call and are not synchronized.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.Permuter;

import java.lang.reflect.Method;

import strings.BuilderUtils;

public class EncodingSecureChannelException extends SecureChannelErrorException {

    /**
     * XORed with a fixed constant to key the permutation, and also passed unchanged as the third
     * argument of each per-character call.
     */
    private static long cipherKey = -2318629487679986379L;
    /**
     * Counters updated modulo 128 during decoding, so after each update they stay in 0..127.
     */
    private static int scrambleStateA = 0;
    private static int scrambleStateB = 1;

    /**
     * Construit une exception indiquant une erreur d'encodage au niveau des donnees.
     * 
     * @param pThrowable
     *            la cause de l'erreur.
     */
    public EncodingSecureChannelException(final Throwable pThrowable) {
        // The decoded prefix is interned so repeated constructions share one String instance, and
        // the cause goes to the superclass unchanged.
        super(EncodingSecureChannelException.decodeDefault().intern(), pThrowable);
    }

    private static String decodeDefault() {
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Object[] objArr = new Object[1];
        // The decoded text comes back through objArr[0], since decodeString has no return value.
        decodeString("", offsetAfter, objArr);
        return (String) objArr[0];
    }

    // Dechiffre une chaine obfusquee et place le resultat dans objArr[0].
    private static void decodeString(String str, int seed, Object[] objArr) {
        // Any throwable, checked or not, is rethrown through sneakyThrow, so the method needs no
        // throws clause.
        try {
            Object chars = str;
            // A null source leaves chars null, so the cast below yields a null array that is
            // handed to permuteChars.
            if (str != null) {
                int step = scrambleStateA + 117;
                scrambleStateB = step % 128;
                if (step % 2 == 0) {
                    chars = str.toCharArray();
                    int trap = 58 / 0;
                } else {
                    chars = str.toCharArray();
                }
            }
            char[] charArray = (char[]) chars;
            Permuter cursor = new Permuter();
            // After permutation, the first four characters act as a repeating mask: character i is
            // XORed with character i % 4 before decoding, so position 5 uses slot 1 and position 8
            // uses slot 0.
            char[] permuteChars = Permuter.permuteChars(cipherKey ^ 0xC7344B3A72244343L, charArray, seed);
            // Decoding starts at 4 because positions 0 to 3 hold the mask and are cut off when the
            // result is built.
            cursor.position = 4;
            while (true) {
                int i = cursor.position;
                if (i < permuteChars.length) {
                    scrambleStateA = (scrambleStateB + 17) % 128;
                    // offset is the index relative to the start of the output, so position 4 gives
                    // 0; this value is the second call argument.
                    int index = cursor.offset = i - 4;
                    long j2 = permuteChars[i] ^ permuteChars[i % 4];
                    long j3 = index;
                    long j4 = cipherKey;
                    char decoded;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = j4;
                        objArr2[1] = j3;
                        objArr2[0] = j2;
                        // Each reflective Method is resolved once per cache key and reused, with
                        // its class supplied by MethodResolver.resolveClass from arguments
                        // computed by platform calls.
                        Method method = (Method) MethodResolver.cache.get(1943381266);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 70, KeyEvent.getMaxKeyCode() >> 16)).getMethod("", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                            MethodResolver.cache.put(1943381266, method);
                        }
                        decoded = (Character) method.invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Reflection wraps what the invoked method throws, so the cause is
                        // rethrown when present and the throwable itself otherwise.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    permuteChars[i] = decoded;
                    try {
                        // The loop body never changes cursor.position itself, so the loop can only
                        // advance and end through this call.
                        Object[] objArr3 = {cursor, cursor};
                        Method method2 = (Method) MethodResolver.cache.get(183392465);
                        if (method2 == null) {
                            method2 = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 69, ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", new Class[]{Object.class, Object.class});
                            MethodResolver.cache.put(183392465, method2);
                        }
                        method2.invoke(null, objArr3);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    // The result holds every character after the four-character mask, so n
                    // permuted characters give n - 4, and the array must hold at least four.
                    objArr[0] = new String(permuteChars, 4, permuteChars.length - 4);
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Construit une exception indiquant une erreur d'encodage au niveau des donnees.
     * 
     * @param pMessage
     *            le message accompagnant cette exception d'erreur.
     */
    public EncodingSecureChannelException(final String pMessage) {
        // The decoded prefix and pMessage are joined by BuilderUtils.concat with a fresh
        // StringBuilder, and no cause is set.
        super(BuilderUtils.concat(EncodingSecureChannelException.decodeFling(), new StringBuilder(), pMessage));
    }

    private static String decodeFling() {
        // Only the bits above the low 16 of the maximum fling velocity reach the seed.
        int seed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] objArr = new Object[1];
        decodeString("", seed, objArr);
        return (String) objArr[0];
    }

    // Relance une exception quelconque sans la declarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // while the compiler treats the call as throwing nothing checked.
        throw (T) thrown;
    }
}
