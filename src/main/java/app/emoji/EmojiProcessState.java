package app.emoji;

import java.util.Arrays;

/**
 * State holder that helps trie traversal when processing CharSequence for emoji.
 */
public final class EmojiProcessState {
    public final boolean styleCheck;
    public final int[] styledCodePoints;
    public TrieNode lastNode;
    public int lastCodePoint;
    public final TrieNode trieRoot;
    public TrieNode currentNode;
    /**
     * reset restores codePoint_1 to 1, codePoint_2 to 0 and currentNode to the root; lastNode and
     * lastCodePoint are left as they are.
     */
    public int codePoint_1 = 1;
    public int codePoint_2;

    public EmojiProcessState(TrieNode trieRoot, boolean styleCheck, int[] styledCodePoints) {
        this.trieRoot = trieRoot;
        this.currentNode = trieRoot;
        this.styleCheck = styleCheck;
        this.styledCodePoints = styledCodePoints;
    }

    public final void reset() {
        this.codePoint_1 = 1;
        this.currentNode = this.trieRoot;
        this.codePoint_2 = 0;
    }

    /**
     * Checks the metadata flag of the current node, the variation selector U+FE0F and the
     * allowed code points.
     */
    public final boolean prefersEmojiStyle() {
        // The metadata's emoji style flag (field 6 of its table; false when absent).
        if (this.currentNode.value.isDefaultEmoji()) {
            return true;
        }
        // 65039 is U+FE0F, the emoji variation selector.
        if (this.lastCodePoint == 65039) {
            return true;
        }
        if (this.styleCheck) {
            int[] codePoints = this.styledCodePoints;
            // With styleCheck on, a null list or a code point not in the list both count as emoji
            // style.
            if (codePoints == null) {
                return true;
            }
            // binarySearch needs styledCodePoints sorted ascending; a negative result means the
            // code point is absent.
            if (Arrays.binarySearch(codePoints, this.currentNode.value.getCodepointAt(0)) < 0) {
                return true;
            }
        }
        return false;
    }
}
