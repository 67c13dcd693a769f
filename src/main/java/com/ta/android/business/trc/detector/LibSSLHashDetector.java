/*
 * Hashes a library file. getValue decodes a file path with decodeLibSslString, reads that file
 * through getFile and returns hashB64 of its contents, or returns a second decoded string when
 * reading throws IOException. decodeLibSslString works under DecodeState.lock. It maps each input
 * code unit through charTable in reverse order, using one of three inputs chosen by the utf16 and
 * b16 flags. rethrowUnchecked lets the checked encoding exception escape without a throws clause.
 */
package com.ta.android.business.trc.detector;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import decoding.DecodeState;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class LibSSLHashDetector extends ADetector implements IDetector{
    @Override
    public String getValue() {
        flowCounter = (flowState + 111) % 128;
        String libSSL = decodeLibSslString(null, "", null, 127 - Drawable.resolveOpacity(0, 0)).intern();
        String hash;
        try {
            // Only IOException is handled; any other failure from getFile or hashB64 propagates to
            // the caller.
            hash = hashB64(getFile(libSSL));
        } catch (IOException e) {
            return decodeLibSslString(null, "", null, 127 - TextUtils.getOffsetBefore("", 0)).intern();
        }
        // flowState is updated only on the success path; the IOException return skips this step.
        flowState = (flowCounter + 103) % 128;
        return hash;
    }

    // Decodes the class's encoded strings.
    private static int flowCounter;
    private static int flowState = 1;
    private static int shift = 30;
    private static char[] charTable = {};
    private static boolean utf16 = true;
    private static boolean b16 = true;
    private static String decodeLibSslString(String s2, String s1, int[] s3, int shift2) {
        byte[] str1;
        try {
            str1 = s1 != null ? s1.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }
        char[] str2 = s2 != null ? s2.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] chrArr = charTable;
            int shift = LibSSLHashDetector.shift;
            // Both flags start true and nothing in this class changes them, so the bytes of s1 are
            // used and the char-array and int-array branches run only if those fields change.
            if(utf16) {
                DecodeState.length = str1.length;
                // Output index i takes input index length - 1 - i, so the input is reversed; each
                // code is shifted by shift2 to index charTable, and the table value is lowered by
                // shift (30).
                char[] array = new char[DecodeState.length];
                for(int i = 0; (DecodeState.index = i) < DecodeState.length; ++i)
                    array[i] = (char)(chrArr[str1[DecodeState.length - 1 - i] + shift2] - shift);
                return new String(array);
            } else if(b16) {
                DecodeState.length = str2.length;
                char[] array = new char[DecodeState.length];
                for(int i = 0; (DecodeState.index = i) < DecodeState.length; ++i)
                    array[i] = (char)(chrArr[str2[DecodeState.length - 1 - i] - shift2] - shift);
                return new String(array);
            } else {
                DecodeState.length = s3.length;
                char[] array = new char[DecodeState.length];
                for(int i = 0; (DecodeState.index = i) < DecodeState.length; ++i)
                    array[i] = (char)(chrArr[s3[DecodeState.length - 1 - i] - shift2] - shift);
                return new String(array);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as-is; the RuntimeException
        // return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
