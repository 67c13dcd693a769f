package app.emoji;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Emoji trie node that points to a value of type GlyphEntry along with possible set of children (if
 * the entry is a proper prefix) that itself is a tree.
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public TypefaceEmojiRasterizer value;

    public TrieNode(int capacity) {
        // capacity is only the initial size of the SparseArray; it grows as children are added.
        this.children = new  SparseArray<>(capacity);
    }

    /**
     * @param metadata
     *            the metadata for an emoji
     * @param level
     *            the index of the character in the emoji to process
     * @param end
     *            the index of the last character, so that we know how deep to go in the trie
     */
    public final void insert(TypefaceEmojiRasterizer metadata, int level, int end) {
        final int codePoint = metadata.getCodepointAt(level);
        SparseArray<TrieNode> children = this.children;
        // An existing child is reused so sequences with a shared prefix share nodes; a new one
        // starts with capacity 1.
        TrieNode node = children == null ? null : children.get(codePoint);
        if (node == null) {
            node = new TrieNode(1);
            children.put(metadata.getCodepointAt(level), node);
        }
        // Recurses one code point deeper until level reaches end, e.g. three code points with
        // level 0 and end 2 reach three nodes down. Inserting the same sequence again overwrites
        // value.
        if (end > level) {
            node.insert(metadata, level + 1, end);
        } else {
            node.value = metadata;
        }
    }
}
