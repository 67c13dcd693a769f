package com.ta.android.diagtool.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cipher.ShiftCipherState;

class disable extends HashMap<String, List<DiagtoolStack>> {
    private static int branchSeed = 1;
    private static int branchState = 0;
    private static char[] encodedChars = {};

    public disable() {}

    // Reads the boolean flag stored in the third part of a key.
    private boolean disable(String itemKey) {
        branchSeed = (branchState + 105) % 128;
        String[] parts = itemKey.split(decode(false, new int[]{}, "\u0001\u0001\u0001").intern());
        boolean errorFree = false;
        if (parts.length == 3) {
            branchState = (branchSeed + 113) % 128;
            errorFree = Boolean.parseBoolean((branchSeed + 113) % 2 != 0 ? parts[3] : parts[2]);
        }
        return errorFree;

    }

    // Decodes an obfuscated string constant from encodedChars.
    private static String decode(boolean reverse, int[] params, String flags) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (ShiftCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (flagBytes != null) {
                    char[] unpacked = new char[length];
                    ShiftCipherState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftCipherState.index;
                        if (position >= length) {
                            break;
                        }
                        if (flagBytes[position] == 1) {
                            unpacked[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            unpacked[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = unpacked[position];
                        position++;
                        ShiftCipherState.index = position;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (true) {
                        int position = ShiftCipherState.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        ShiftCipherState.index = position;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ShiftCipherState.index = 0;
                    while (true) {
                        int position = ShiftCipherState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        ShiftCipherState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void copyFrom(HashMap<String, List<DiagtoolStack>> map) {
        branchState = (branchSeed + 123) % 128;
        if ((branchSeed + 123) % 2 != 0) {
            map.entrySet().iterator();
            throw null;
        }
        for (Map.Entry<String, List<DiagtoolStack>> entry : map.entrySet()) {

            branchState = (branchSeed + 25) % 128;
            put(entry.getKey(), entry.getValue());
        }
        branchState = (branchSeed + 71) % 128;
        if ((branchSeed + 71) % 2 != 0) {
            int guard = 33 / 0;

        }
    }

    // Drops every entry whose key carries a set flag.
    public void removeMatching() {
        branchSeed = (branchState + 61) % 128;
        for (Iterator<Map.Entry<String, List<DiagtoolStack>>> iterator = entrySet().iterator(); iterator.hasNext(); ) {

            branchState = (branchSeed + 123) % 128;
            if ((branchSeed + 123) % 2 != 0) {

                Map.Entry<String, List<DiagtoolStack>> entry = iterator.next();
                disable(entry.getKey());
                throw null;
            }
            Map.Entry<String, List<DiagtoolStack>> entry = iterator.next();

            if (disable(entry.getKey())) {
                iterator.remove();
                branchState = (branchSeed + 3) % 128;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
