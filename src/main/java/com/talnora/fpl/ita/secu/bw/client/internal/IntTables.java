/*
 * Holds three public ints and offers two static helpers: in-place reversal of an int array, and a
 * byte-wise lookup mixing function over four tables.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

public class IntTables {
    public int first;
    public int second;
    public int third;

    /**
     * Swaps elements from both ends toward the middle, so an odd-length array keeps its centre
     * element in place and an empty array is left as it is.
     */
    public static void reverseInts(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }
    }

    // ((T0 + T1) ^ T2) + T3 over the four bytes of the input
    public static int tableLookup(int input) {
        int[][] tables = CipherTables.current.sBoxes;
        int t0 = tables[0][(input >>> 24) & 0xFF];
        int t1 = tables[1][(input >>> 16) & 0xFF];
        int t2 = tables[2][(input >>> 8) & 0xFF];
        int t3 = tables[3][input & 0xFF];
        // Sums and the XOR wrap in 32-bit int arithmetic, so overflow is silently discarded.
        return (t0 + t1 ^ t2) + t3;
    }
}
