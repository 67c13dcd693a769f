package com.talnora.fpl.ita.secu.bw.client.internal;

public class Permuter {
    public int offset;
    public int index;
    public int position;

    // Characters whose bit in the mask equals the given bit fill the first four slots,
    // the rest follow from index 4 on.
    public static char[] permuteChars(long mask, char[] arr, int bit) {
        char[] result = new char[arr.length];

        int fillIndex = 0;
        int overflowIndex = 4;

        for (int i = 0; i < arr.length; i++) {
            if (((mask >>> i) & 0x01) == bit && fillIndex < 4) {
                result[fillIndex] = arr[i];
            } else if (overflowIndex < result.length) {
                result[overflowIndex] = arr[i];
                overflowIndex++;
                continue;
            } else {
                result[fillIndex] = arr[i];
            }

            fillIndex++;
        }

        return result;
    }
}
