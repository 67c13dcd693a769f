package app.emoji;

public interface EmojiMatcher {
    Object unwrap();

    /**
     * Checks the range from start (inclusive) to end (exclusive) of cs and may update
     * availableMetadata.
     */
    boolean matches(CharSequence cs, int start, int end, GlyphEntry availableMetadata);
}
