/*
 * Contract for testing a text range against emoji metadata, plus unwrapping.
 */
package app.emoji;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface EmojiMatcher {
    Object unwrap();

    boolean matches(CharSequence cs, int start, int end, TypefaceEmojiRasterizer availableMetadata);
}
