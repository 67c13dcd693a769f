/*
 * Reports a debugging state. It returns one decoded string when the app's FLAG_DEBUGGABLE bit is
 * clear and a Settings.Secure integer, whose name is decoded at run time, is not 1, and a second
 * decoded string otherwise. Both checks run before either string is chosen. Strings come from a
 * private 16-round Feistel-style decoder that keeps its working halves and index in the shared
 * BlockCipherState fields under BlockCipherState.lock. Each method also advances the static
 * counters flowState and flowSeed.
 */
package com.ta.android.business.trc.detector;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import cipher.BlockCipherState;

public class DebuggerDetector extends ADetector implements IDetector {

    private final Context context;

    public DebuggerDetector(Context context) {
        super();
        this.context = context;
    }

    /**
     * decode works on a clone of this array, so anything done to the key array while decoding
     * leaves this template unchanged for the next call.
     */
    private static int[] subkeys = new int[]{};
    // Control-flow counters.
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * Each pair of ints forms a 64-bit block split into left and right halves. Each round XORs
     * left with key[i], passes it through BlockCipherState.round, XORs the result into right and
     * swaps the halves. The key needs at least 18 entries and the input an even length. Every
     * block yields four chars, so the output is twice the int count before count trims it.
     */
    private static String decode(int[] encoded, int count) {
        synchronized (BlockCipherState.lock) {
            char[] state = new char[4];
            char[] chars = new char[encoded.length << 1];
            int[] key = subkeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < encoded.length) {
                state[0] = (char) (encoded[BlockCipherState.index] >> 16);
                state[1] = (char) encoded[BlockCipherState.index];
                state[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                state[3] = (char) encoded[BlockCipherState.index + 1];
                // Because both chars are non-negative 16-bit halves, shifting the high half and
                // adding the low half rebuilds the original int exactly.
                BlockCipherState.left = (state[0] << 16) + state[1];
                BlockCipherState.right = (state[2] << 16) + state[3];
                BlockCipherState.expandKeys(key);
                for (int i = 0; i < 16; i++) {
                    final int mixed = BlockCipherState.round(BlockCipherState.left ^= key[i])
                            ^ BlockCipherState.right;
                    final int leftTemp = BlockCipherState.left;
                    BlockCipherState.left = mixed;
                    BlockCipherState.right = leftTemp;
                }
                // The final halves are swapped back, undoing the last round's swap, and then
                // whitened with key[16] and key[17].
                final int leftTemp = BlockCipherState.left;
                final int rightTemp = BlockCipherState.right;
                BlockCipherState.right = leftTemp ^ key[16];
                BlockCipherState.left = rightTemp ^ key[17];
                state[0] = (char) (BlockCipherState.left >>> 16);
                state[1] = (char) BlockCipherState.left;
                state[2] = (char) (BlockCipherState.right >>> 16);
                state[3] = (char) BlockCipherState.right;
                BlockCipherState.expandKeys(key);
                chars[BlockCipherState.index << 1] = state[0];
                chars[(BlockCipherState.index << 1) + 1] = state[1];
                chars[(BlockCipherState.index << 1) + 2] = state[2];
                chars[(BlockCipherState.index << 1) + 3] = state[3];
                BlockCipherState.index += 2;
            }
            return new String(chars, 0, count);
        }
    }

    @Override
    public String getValue() {
        flowState = (flowSeed + 117) % 128;
        String debugger = decode(new int[]{}, 5 + (View.MeasureSpec.getSize(0))).intern();
        // Both checks run before the branch, so the Settings read happens even when the app flag
        // alone already decides the result.
        boolean appDebuggable = detectFlag();
        boolean usbDebuggable = detectUsbDebug();
        // The first string is returned only when both checks are false; if either is true,
        // execution falls through to the second string.
        if (!appDebuggable) {
            int check = flowSeed + 109;
            flowState = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            if (!usbDebuggable) {
                return debugger;
            }
        }
        debugger = decode(new int[]{}, 5 + (byte) KeyEvent.getModifierMetaStateMask()).intern();
        flowSeed = (flowState + 109) % 128;
        return debugger;
    }

    private boolean detectFlag() {
        flowSeed = (flowState + 49) % 128;
        // FLAG_DEBUGGABLE is set for builds marked debuggable in the manifest.
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        }
        int check = flowSeed + 101;
        flowState = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return false;
    }

    private boolean detectUsbDebug() {
        flowSeed = (flowState + 41) % 128;
        ContentResolver contentResolver = context.getContentResolver();
        String usbDebug = decode(new int[]{}, 10 - ExpandableListView.getPackedPositionChild(0L)).intern();
        boolean isDebug = false;
        // The default of 0 makes a missing setting count as off. Only the exact value 1 sets the
        // result, so any other non-zero value is treated as off.
        if (Settings.Secure.getInt(
                contentResolver,
                usbDebug,
                0
        ) == 1) {
            flowSeed = (flowState + 53) % 128;
            isDebug = true;
        }
        return isDebug;
    }
}
