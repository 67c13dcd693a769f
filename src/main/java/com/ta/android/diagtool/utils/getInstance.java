/*
 * Tracks nested diagnostic stacks per identifier and groups them into batches to send. beginStack
 * links each new stack under the identifier's currently open stack and, when no ancestor shares
 * its level, appends it to the pending list for its level and identifier key. stopStack pops the
 * identifier back to the mother stack and, on a finished stop, serializes that pending list
 * together with the list held under the matching start key, then sends it. recordStack adds
 * already-stopped stacks under the start key, while loadPending, flush and discardPending move
 * pending data to and from the network helper. All four maps are plain HashMaps with no locking.
 */
package com.ta.android.diagtool.utils;

import android.text.TextUtils;

import com.ta.android.diagtool.exception.DiagtoolException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cipher.XorCipherState;

public class getInstance {
    private static long maskLong = 0;
    private static int branchSeed = 1;
    private static int branchState = 0;

    private static char maskChar = 14115;
    private static int maskInt = 0;

    // False when an ancestor of the stack has the same level.
    private Boolean isUniqueLevel(DiagtoolStack stack) {
        branchState = (branchSeed + 63) % 128;
        if ((branchSeed + 63) % 2 != 0) {
            stack.getLevel();
            throw null;
        }
        String level = stack.getLevel();
        while (stack.getMother() != null) {
            branchState = (branchSeed + 117) % 128;
            if ((branchSeed + 117) % 2 != 0) {
                stack.getMother().getLevel().equals(level);
                throw null;
            }
            stack = stack.getMother();

            if (stack.getLevel().equals(level)) {
                Boolean aBoolean = Boolean.FALSE;
                branchSeed = (branchState + 33) % 128;
                if ((branchState + 33) % 2 == 0) {
                    int guard = 7 / 0;
                }

                return aBoolean;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Holds every stack begun, keyed by its id; entries are never removed here, so getStack can
     * still reach stopped stacks.
     */
    private Map<Integer, DiagtoolStack> stacksById = new HashMap<>();
    /**
     * Holds the innermost open stack for each identifier: beginStack stores the new stack and
     * stopStack restores its mother, which is null once the outermost stack closes.
     */
    private Map<String, DiagtoolStack> stacksByIdentifier = new HashMap<>();
    /**
     * Holds stacks waiting to be sent, grouped under keys from makeKey or under the start-key form
     * of buildKey.
     */
    private disable pending = new disable();
    /**
     * Holds serialized lists already sent, keyed by makeKey; a later send for the same key
     * replaces the earlier list.
     */
    private Map<String, List<String>> sentByKey = new HashMap<>();


    
    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in
     * sentByKey; an unknown key yields a fresh empty list.
     */
    public List<String> getSentItems(String identifier, String level) {
        String buildkey = makeKey(level, identifier);
        List<String> list = new ArrayList<>();
        if (sentByKey.containsKey(buildkey)) {
            branchState = (branchSeed + 35) % 128;
            if ((branchSeed + 35) % 2 != 0) {
                List<String> list2 = sentByKey.get(buildkey);
                throw null;
            }
            list = sentByKey.get(buildkey);
            branchSeed = (branchState + 51) % 128;
        }
        branchState = (branchSeed + 65) % 128;
        if ((branchSeed + 65) % 2 != 0) {
            throw null;
        }
        return list;

    }

    public boolean containsStack(int i) {
        branchState = (branchSeed + 25) % 128;
        if ((branchSeed + 25) % 2 != 0) {
            stacksById.containsKey(i);
            throw null;
        }
        boolean containsKey = stacksById.containsKey(i);
        branchState = (branchSeed + 53) % 128;
        return containsKey;
    }

    /**
     * Creates a stack that is stopped at once with the given log string and files it under the
     * start key. It first clears the pending list under the plain key, so stacks begun for this
     * level and identifier but not yet sent are dropped. The new stack is not put into stacksById
     * or stacksByIdentifier, so getStack and stopStack cannot reach it.
     */
    public void recordStack(int stackId, String name, String logString, String level, String identifier, boolean persist) {
        String junkKey = buildKey(level, identifier, true);
        DiagtoolStack junkStack;
        pending.remove(makeKey(level, identifier));
        junkStack = new DiagtoolStack(stackId, level, name, identifier);
        junkStack.stop(true, logString);
        if (persist) {
            branchState = (branchSeed + 111) % 128;
            junkStack.persistStack();
            branchSeed = (branchState + 57) % 128;
        }
        // Appends to an existing start-key list or starts a new one, so repeated calls pile up in
        // call order.
        if (pending.get(junkKey) != null) {
            ((List) pending.get(junkKey)).add(junkStack);
        } else {
            List<DiagtoolStack> stackGroup = new ArrayList<>();
            stackGroup.add(junkStack);
            pending.put(junkKey, stackGroup);
            branchSeed = (branchState + 5) % 128;
        }
        branchState = (branchSeed + 29) % 128;
        if ((branchSeed + 29) % 2 != 0) {
            throw null;
        }

    }

    /**
     * Registers the stack under its id and as the identifier's open stack; reusing an id replaces
     * the earlier stack in stacksById.
     */
    public DiagtoolStack beginStack(int stackId, String level, String name, String identifier) {
        DiagtoolStack stack = new DiagtoolStack(stackId, level, name, identifier);
        String makekey = makeKey(level, identifier);
        // An open stack for the same identifier becomes the mother, so nesting follows call order:
        // beginning stack 1 and then stack 2 for identifier i makes stack 2 a child of stack 1.
        if (stacksByIdentifier.containsKey(identifier)) {
            branchSeed = (branchState + 91) % 128;
            if ((branchState + 91) % 2 == 0) {
                DiagtoolStack stack2 = stacksByIdentifier.get(identifier);
                throw null;
            }
            DiagtoolStack stack2 = stacksByIdentifier.get(identifier);
            if (stack2 != null) {
                stack.setMother(stack2);
                stack2.addChlid(stack);
            }
        }
        stacksById.put(stackId, stack);
        stacksByIdentifier.put(identifier, stack);
        // Only the outermost stack of each level in a chain goes into pending; a nested stack of a
        // repeated level stays linked only through the child lists.
        if (isUniqueLevel(stack)) {
            branchSeed = (branchState + 103) % 128;
            if ((branchState + 103) % 2 == 0) {
                pending.containsKey(makeKey(level, identifier));
                throw null;
            }
            if (pending.containsKey(makeKey(level, identifier))) {
                ((List) pending.get(makekey)).add(stack);
            } else {
                List<DiagtoolStack> stackGroup = new ArrayList<>();
                stackGroup.add(stack);
                pending.put(makekey, stackGroup);
            }
        }
        return stack;
    }

    /**
     * Discards the stored entry in the network helper and removes the same key from pending, using
     * one buildKey form for both calls.
     */
    public void discardPending(String level, String identifier) {
        branchSeed = (branchState + 13) % 128;

        boolean z;
        if ((branchState + 13) % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        boolean z2 = z;
        com.ta.android.diagtool.network.disable.discard(buildKey(level, identifier, z2));
        pending.remove(buildKey(level, identifier, z2));

    }

    /**
     * Delegates key construction to enable.buildKey; withStart selects the start-key form that
     * recordStack and stopStack use.
     */
    private String buildKey(String key, String secondKey, boolean withStart) {
        branchSeed = (branchState + 91) % 128;
        String key2 = enable.buildKey(key, secondKey, withStart);
        branchSeed = (branchState + 73) % 128;
        if ((branchState + 73) % 2 == 0) {
            throw null;
        }
        return key2;

    }

    /**
     * Runs the network helper's cleanUp first, then drops the pending entries that the map's key
     * check selects; the other entries stay for a later stopStack.
     */
    public void flush() {
        branchState = (branchSeed + 103) % 128;
        com.ta.android.diagtool.network.disable.cleanUp();
        pending.removeMatching();
        branchSeed = (branchState + 41) % 128;
    }

    /**
     * Builds the plain key for a level and identifier, which is the form beginStack and stopStack
     * use to group stacks.
     */
    private String makeKey(String level, String identifier) {
        branchState = (branchSeed + 7) % 128;
        String key = buildKey(level, identifier, false);
        branchState = (branchSeed + 91) % 128;
        return key;
    }

    /**
     * Copies stored entries from the network helper into pending; a loaded key replaces any list
     * already held under it instead of merging with it.
     */
    public void loadPending() {
        branchSeed = (branchState + 71) % 128;
        HashMap<String, List<DiagtoolStack>> stored = com.ta.android.diagtool.network.disable.load();
        pending.copyFrom(stored);
        branchSeed = (branchState + 65) % 128;
        if ((branchState + 65) % 2 == 0) {
            throw null;
        }
    }

    // Stops the stack and, when finished, sends the pending stacks collected for its key.
    public void stopStack(int stackId, String logString, boolean finished) throws DiagtoolException {
        branchSeed = (branchState + 51) % 128;
        if ((branchState + 51) % 2 == 0) {
            DiagtoolStack stack = stacksById.get(stackId);
            throw null;
        }
        // The id must come from beginStack; an unknown id gives a null stack, and the next call
        // then throws NullPointerException.
        DiagtoolStack stack = stacksById.get(stackId);
        stack.stop(!finished, logString);
        String identifier = stack.getIdentifier();
        String formatedStartDate = stack.getFormatedStartDate();
        String level = stack.getLevel();
        String key = makeKey(level, identifier);
        String startKey = buildKey(level, identifier, true);
        // Pops the identifier back to the mother so that the next beginStack nests under it; for a
        // root stack this stores null, and a later beginStack then sets no mother.
        stacksByIdentifier.put(identifier, stack.getMother());
        // A send happens only for a finished stop whose level lacks the fixed prefix, and only
        // when this stack is in the pending list for its key; a nested stack of a repeated level
        // was never added there, so it ends here without sending.
        if (finished && !level.startsWith(decode("", (char) (21740 - TextUtils.indexOf("", '0', 0)),
                1759633846 - TextUtils.indexOf("", '0', 0, 0), "", "").intern())) {
            branchState = (branchSeed + 15) % 128;
            if (pending.containsKey(key)) {
                branchSeed = (branchState + 43) % 128;
                if ((branchState + 43) % 2 == 0) {
                    boolean contains = pending.get(key).contains(stack);
                    int guard = 92 / 0;
                    if (!contains) {
                        branchState = (branchSeed + 81) % 128;
                        return;
                    }
                } else if (!pending.get(key).contains(stack)) {
                    branchState = (branchSeed + 81) % 128;
                    return;
                }
                // Serializes the start-key list first, if there is one, and the plain-key list
                // after it. The start-key entry stays in pending and is included again in the next
                // send for this level and identifier.
                ArrayList<String> list = new ArrayList<>();
                if (pending.containsKey(startKey)) {
                    list.addAll(enable.serialize((List) pending.get(startKey)));
                }
                list.addAll(enable.serialize((List) pending.get(key)));
                com.ta.android.diagtool.network.disable.send(level, list, identifier, formatedStartDate);
                // Stores the sent list for getSentItems and clears the plain key, so a later
                // beginStack starts a new batch.
                sentByKey.put(key, list);
                pending.remove(key);
            }
        }
        branchState = (branchSeed + 81) % 128;
    }

    public DiagtoolStack getStack(int i) {
        branchSeed = (branchState + 79) % 128;
        DiagtoolStack stack = stacksById.get(i);
        branchState = (branchSeed + 33) % 128;
        return stack;
    }

    /**
     * Returns the live map, so callers see the registered stacks and can change them.
     */
    public Map<Integer, DiagtoolStack> getStacks() {
        branchState = (branchSeed + 31) % 128;
        Map<Integer, DiagtoolStack> map = stacksById;
        branchSeed = (branchState + 85) % 128;
        if ((branchState + 85) % 2 == 0) {
            int guard = 84 / 0;
        }
        return map;
    }

    // Decodes an obfuscated string constant with a rolling xor key.
    private static String decode(String input, char firstMask, int offset, String keyChars, String stateChars) {
        // keyChars and stateChars must each hold at least four chars, since both arrays are
        // indexed modulo four and at index 2.
        char[] stateArray = stateChars != null ? stateChars.toCharArray() : null;
        char[] keyArray = keyChars != null ? keyChars.toCharArray() : null;
        char[] inputArray = input != null ? input.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            // Works on clones so the caller's arrays stay unchanged, and holds the lock because
            // XorCipherState.index is a shared static loop counter.
            char[] keys = keyArray.clone();
            char[] state = stateArray.clone();
            keys[0] = (char) (firstMask ^ keys[0]);
            state[2] += (char) offset;
            int length = inputArray.length;
            char[] output = new char[length];
            XorCipherState.index = 0;
            while (true) {
                int position = XorCipherState.index;
                if (position >= length) {
                    return new String(output);
                }
                // Each step mixes one key word and one state word into a 16-bit value, stores it
                // as the next key word and carries the quotient into the next state word. Example:
                // at position 0, keys[0]=1 and state[2]=5 give 32718+5=32723, which becomes
                // keys[3].
                int stateIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                int product = keys[position % 4] * 32718;
                char stateChar = state[stateIndex];
                char mixed = (char) ((product + stateChar) % 65535);
                state[nextIndex] = (char) ((keys[nextIndex] * 32718 + stateChar) / 65535);
                keys[nextIndex] = mixed;
                // The output char is the input xored with the mixed value and the three static
                // masks; the cast keeps the low 16 bits.
                output[position] = (char) (int) (inputArray[position] ^ mixed ^ maskLong ^ maskInt ^ maskChar);
                position++;
                XorCipherState.index = position;
            }
        }
    }

}
