/*
 * Produces a detector value by running a fixed input through a pair-wise substitution decoder
 * built on the static alphabet table. getValue advances the static phase from counter, picks a key
 * and an output length in one of two branches, then decodes and interns the result. The decoder
 * holds DecryptState.lock for its whole run because its loop index is the shared
 * DecryptState.index field, which concurrent callers would otherwise overwrite mid-loop.
 */
package com.ta.android.business.trc.detector;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import j2.DecryptState;

import strings.BuilderUtils;

public class SeaIdDetector extends ADetector implements IDetector {

    private static int counter;

    /**
     * Square substitution table read by the decoder at row * radix + column.
     */
    private static char[] alphabet = {

    };

    private static int phase = 1;

    /**
     * Width of each table row; '\3' is the value 3, so char 7 splits into row 2 and column 1.
     */
    private static char radix = '\3';

    // Decodes an obfuscated string by mapping character pairs through a square substitution table.
    private static String decodeString(String string, byte key, int length) {

        // A null input leaves charArray null, and the first read from it throws
        // NullPointerException; the input must also hold at least length characters.
        char[] charArray = (char[]) (string != null ? string.toCharArray() : string);

        synchronized (DecryptState.lock) {
            char[] alphabet = SeaIdDetector.alphabet;
            char radix = SeaIdDetector.radix;

            char[] out = new char[length];

            // An odd trailing character has no partner, so it is only shifted down by the key and
            // the pair loop stops one short; with length 5, out[4] = charArray[4] - key and pairs
            // 0-1 and 2-3 go through the table.
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (charArray[length] - key);
            }

            if (length > 1) {
                for (DecryptState.index = 0; DecryptState.index < length; DecryptState.index += 2) {
                    int index = DecryptState.index;
                    char first = charArray[index];
                    char second = charArray[index + 1];

                    // Identical pairs bypass the table and are each shifted down by the key.
                    if (first == second) {
                        out[index] = (char) (first - key);
                        out[index + 1] = (char) (second - key);
                    } else {
                        int firstRow = first / radix;
                        int firstCol = first % radix;
                        int secondRow = second / radix;
                        int secondCol = second % radix;

                        // Same column: each character keeps its column and takes the row that
                        // wrapIndex gives for its own row.
                        if (firstCol == secondCol) {
                            int shiftedFirstRow = BuilderUtils.wrapIndex(firstRow, radix, 1, radix);
                            int shiftedSecondRow = BuilderUtils.wrapIndex(secondRow, radix, 1, radix);

                            out[index] = alphabet[(firstCol - (-shiftedFirstRow * radix))];
                            out[index + 1] = alphabet[(secondCol - (-shiftedSecondRow * radix))];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstCol = BuilderUtils.wrapIndex(firstCol, radix, 1, radix);
                            int shiftedSecondCol = BuilderUtils.wrapIndex(secondCol, radix, 1, radix);

                            out[index] = alphabet[(firstRow * radix) + shiftedFirstCol];
                            out[index + 1] = alphabet[(secondRow * radix) + shiftedSecondCol];
                        } else {
                            out[index] = alphabet[(firstRow * radix) + (secondCol - 0)];
                            out[index + 1] = alphabet[(secondRow * radix) + (firstCol - 0)];
                        }
                    }
                }
            }

            return new String(out);
        }
    }

    @Override
    public String getValue() {

        // The parity of counter + 117 decides which branch supplies the key and length; counter
        // itself is not changed here.
        int i = counter + 117;
        phase = i % 128;

        byte key;
        int length;

        if (i % 2 == 0) {
            key = (byte) (22 >> (ViewConfiguration.getScrollBarFadeDuration() << 48));
            length = 4 << TextUtils.indexOf("", "", 1);
        } else {
            key = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45);
            length = 5 - TextUtils.indexOf("", "", 0);
        }

        // Interning makes repeated calls return one shared String instance.
        return decodeString("", key, length).intern();
    }
}
