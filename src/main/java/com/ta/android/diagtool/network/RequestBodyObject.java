/*
 * Gathers a request body as two lists: info holds small maps, each carrying one key and its value
 * under two names rebuilt by decryptString, and stack is a list of strings that is set or read
 * whole. decryptString produces those names from the static tables and seeds, holding the
 * DecoderState lock because it writes that class's shared static fields. Every public method also
 * updates the static counter or index field modulo 128.
 */
package com.ta.android.diagtool.network;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import decoder.DecoderState;

public class RequestBodyObject {
    /**
     * These are static, so all instances and threads share them; each update takes a non-negative
     * sum modulo 128, which keeps both fields within 0 to 127.
     */
    private static int counter = 0;
    private static int index = 1;
    private List<Map<String, String>> info = new ArrayList<>();
    private List<String> stack = new ArrayList<>();

    /**
     * Decoding parameters read only by decryptString.
     */
    private static int shift = 82;
    private static int baseIndex = -1747041335;

    /**
     * byteTable is non-null as initialised, so shortTable is read only if byteTable has been set
     * to null.
     */
    private static byte[] byteTable = new byte[]{79, -74, -76, 84, 94, -80, 0, 0};
    private static short[] shortTable;

    private static int seedB = -621875064;

    /**
     * Decodes a string from the static tables.
     */
    private static String decryptString(int length, short seedA, int seedC, byte seedD, int varIndex) {
        // DecoderState fields are static and rewritten at each step, so the lock keeps two
        // concurrent decodes from mixing their index and characters.
        synchronized (DecoderState.lock) {
            StringBuilder _r = new StringBuilder();
            int localLength = length + shift;
            int lengthFromTable = 0;

            // A sum of exactly -1 means the length is stored in the table. For example, a length
            // of -83 with shift 82 gives -1, so the length becomes the table entry at baseIndex +
            // varIndex plus shift.
            if (localLength == -1) {
                lengthFromTable = 1;
            }

            // The length is then read from the table itself
            if (lengthFromTable != 0) {
                if (byteTable != null) {
                    localLength = (byte) (byteTable[baseIndex + varIndex] + shift);
                } else {
                    localLength = (short) (shortTable[baseIndex + varIndex] + shift);
                }
            }

            // A zero or negative length returns an empty string before any DecoderState field is
            // written.
            if ((localLength <= 0)) return _r.toString();

            // The index starts at the string's last table entry, and the loop reads backwards. For
            // a length of 4, three entries are read, from start + 2 down to start; when the length
            // came from the table, lengthFromTable shifts this to start + 3 down to start + 1,
            // skipping the length entry.
            DecoderState.index = varIndex + localLength - 2 + baseIndex + lengthFromTable;
            DecoderState.xorKey = seedD;
            // The first character comes from the seeds alone (seedC plus seedB), so a
            // one-character result reads no table entry.
            DecoderState.previousChar = (DecoderState.currentChar = (char) (seedC + seedB));
            _r.append((DecoderState.currentChar));

            for (DecoderState.step = 1; DecoderState.step < localLength; DecoderState.step++) {
                if (byteTable != null) {
                    // Each later character is the previous one plus the table entry offset by
                    // seedA and XORed with seedD, so one changed entry alters every character
                    // after it.
                    DecoderState.currentChar = (char) (DecoderState.previousChar
                            + ((byte) (byteTable[DecoderState.index--] + seedA) ^ DecoderState.xorKey));
                } else {
                    DecoderState.currentChar = (char) (DecoderState.previousChar
                            + ((short) (shortTable[DecoderState.index--] + seedA) ^ DecoderState.xorKey));
                }
                _r.append((DecoderState.currentChar));
                DecoderState.previousChar = (DecoderState.currentChar);
            }

            return _r.toString();
        }
    }

    /**
     * Add information to the information list.
     *
     * @param key
     * @param value
     */
    public void addToInfo(String key, String value) {
        // A fresh map is made on each call, so adding the same key twice gives two list entries
        // rather than replacing one.
        Map<String, String> tmpMap = new HashMap<String, String>();
        float maxVolume = AudioTrack.getMaxVolume();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Both entry names come from decryptString, with arguments that mix literal numbers with
        // platform calls on fixed inputs such as Color.alpha(0). Both names are interned; the
        // value goes under the first name and the key under the second.
        tmpMap.put(decryptString(-76 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                621875182 - Color.alpha(0), (byte) (-66 - MotionEvent.axisFromString("")),
                1747041335 - TextUtils.getOffsetAfter("", 0)).intern(), value);
        int secondLength = -79 - View.MeasureSpec.getSize(0);
        short secondSeedA = (short) TextUtils.getTrimmedLength("");
        float minVolume = AudioTrack.getMinVolume();
        int secondSeedC = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 621875171;
        byte secondSeedD = (byte) (74 - TextUtils.indexOf("", "", 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        tmpMap.put(decryptString(secondLength, secondSeedA, secondSeedC, secondSeedD,
                1747041340 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern(), key);
        this.info.add(tmpMap);
        int step = counter + 87;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Add informations using a Map to the information list.
     *
     * @param map
     */
    public void addToInfo(Map<String, String> map) {
        // Each entry becomes its own map through addToInfo, in the map's iteration order; an empty
        // map adds nothing and only sets index.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            int step = index + 121;
            counter = step % 128;
            if (step % 2 != 0) {
                addToInfo(entry.getKey(), entry.getValue());
                throw null;
            }
            addToInfo(entry.getKey(), entry.getValue());
        }
        index = ((counter + 5) % 128);
    }

    /**
     * Getters :
     */
    public List<Map<String, String>> getInfo() {
        int i = counter;
        int step = i + 61;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The stored list itself is returned, not a copy, so the caller's changes show in this
        // object.
        List<Map<String, String>> _tm = this.info;
        i += 17;
        index = i % 128;
        return _tm;
    }

    public List<String> getStack() {
        int i = index;
        int step = i + 85;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Returns the stored stack list itself, so the caller shares it with this object.
        List<String> _ts = this.stack;
        i += 55;
        counter = i % 128;
        return _ts;
    }

    /**
     * Setters :
     */
    public void setInfo(List<Map<String, String>> info) {
        int i = index = (counter + 13) % 128;
        // Keeps the caller's list reference; later addToInfo calls append to that same list.
        this.info = info;
        int step = i + 77;
        counter = step % 128;
        if (step % 2 != 0) {
            int crash = 21 / 0;
        }
    }

    public void setStack(List<String> stack) {
        int i = counter;
        int step = i + 109;
        index = step % 128;
        int parity = step % 2;
        // Keeps the caller's list reference as the stack.
        this.stack = stack;
        if (parity == 0) {
            throw null;
        }
        i += 51;
        index = i % 128;
    }
}
