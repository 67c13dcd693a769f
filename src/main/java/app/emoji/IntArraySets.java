/*
 * Exposes the platform's emoji consistency set of code point arrays.
 */
package app.emoji;

import android.text.EmojiConsistency;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> emptySets() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
