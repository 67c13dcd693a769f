/*
 * Base class for the managers, holding the shared Business object and the Network used for header
 * operations. formatCode normalizes a code string. Null gives a decoded constant, a one-character
 * code gets a decoded prefix joined in front, and any other string, including an empty one, is
 * returned unchanged. The private decoder reads the static table under the DecodeState lock, using
 * flowSeed.
 */
package com.ta.android.manager;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ta.android.business.Business;
import com.ta.android.network.Network;

import decoding.DecodeState;

import java.io.UnsupportedEncodingException;

import strings.BuilderUtils;

public abstract class Manager {

    protected Business business;

    protected Network network;

    public Manager(Context ctx, Network network) {
        // The business object comes from Business.getInstance(), not from the caller. ctx is
        // accepted but not stored.
        this.business = Business.getInstance();
        this.network = network;
    }

    private static int lastFlowIndex;
    private static int flowIndex = 1;
    private static int flowSeed = 193;
    private static char[] seaEv = {};
    private static boolean seaM = true, seaO = true;

    public String formatCode(String MCC) throws UnsupportedEncodingException {
        // The counter starts from lastFlowIndex, and flowIndex receives it plus 67, modulo 128.
        int counter = lastFlowIndex;
        flowIndex = (counter + 67) % 128;
        // For null input the counter parity picks between the two shift expressions. For example,
        // lastFlowIndex 0 gives counter 125, which is odd, so the second branch is used.
        if (MCC == null) {
            counter += 125;
            flowIndex = counter % 128;
            return (counter % 2 == 0
                    ? decodeEncodedString(null, "", null, 84 % KeyEvent.keyCodeFromString(""))
                    : decodeEncodedString(null, "", null, 127 - KeyEvent.keyCodeFromString(""))).intern();
        }
        // Only one-character codes get the prefix. BuilderUtils.join combines the decoded prefix
        // with MCC.
        if (MCC.length() == 1) {
            MCC = BuilderUtils.join(decodeEncodedString(null, "", null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), new StringBuilder(), MCC);
        }
        return MCC;
    }

    // Reads the encoded table backwards, offset by shift and reduced by the seed.
    private static String decodeEncodedString(String text, String seaStr, int[] state, int shift) throws UnsupportedEncodingException {
        byte[] sv = seaStr != null ? seaStr.getBytes("") : null;
        char[] tev = text != null ? text.toCharArray() : null;
        synchronized (DecodeState.lock) {
            char[] sea = seaEv;
            int sev = flowSeed;

            // The flags pick the source array: seaStr bytes while seaO is true, otherwise text
            // characters while seaM is true, otherwise state. Every path reads its source from the
            // last element to the first.
            if (seaO) {
                char[] result = new char[DecodeState.length = sv.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    // The seaStr path adds shift to the index, while the other two subtract it.
                    // All three then subtract flowSeed from the table character.
                    result[DecodeState.index] = (char) (sea[sv[(DecodeState.length - 1) - DecodeState.index] + shift] - sev);
                }
                return new String(result);
            }
            if (seaM) {
                char[] result = new char[DecodeState.length = tev.length];
                for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                    result[DecodeState.index] = (char) (sea[tev[(DecodeState.length - 1) - DecodeState.index] - shift] - sev);
                }
                return new String(result);
            }
            char[] result = new char[DecodeState.length = state.length];
            for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                result[DecodeState.index] = (char) (sea[state[(DecodeState.length - 1) - DecodeState.index] - shift] - sev);
            }
            return new String(result);
        }

    }
}
