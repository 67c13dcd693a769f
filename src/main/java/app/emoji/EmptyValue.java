/*
 * Doubles as a Gson object constructor that always fails and an emoji matcher that excludes
 * metadata whose text range equals the stored text. The mode number given at construction also
 * decides how toString renders the object.
 */
package app.emoji;

import android.text.TextUtils;

import com.google.gson.JsonIOException;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import com.google.gson.internal.ObjectConstructor;

public final class EmptyValue implements EmojiMatcher, ObjectConstructor {
    public final int outer;
    public String text;

    @Override
    public Object unwrap() {
        return this;
    }

    @Override
    public Object construct() {
        // Both branches throw a JsonIOException carrying the stored text, so this constructor
        // never yields an object.
        switch (this.outer) {
            case 1:
                throw new JsonIOException(this.text);
            default:
                throw new JsonIOException(this.text);
        }
    }

    public EmptyValue(String text, int outer) {
        this.outer = outer;
        this.text = text;
    }

    /**
     * Mode 3 leaves text null, so toString falls back to the default Object form and matches finds
     * no equal range.
     */
    public EmptyValue() {
        this.outer = 3;
    }

    @Override
    public String toString() {
        switch (this.outer) {
            // For text "x" in mode 4 this gives "<x>".
            case 4:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean matches(CharSequence cs, int start, int end, TypefaceEmojiRasterizer availableMetadata) {
        // On a match the metadata is marked excluded (its has-glyph bits are kept); returns false on
        // a match, true otherwise.
        if (TextUtils.equals(cs.subSequence(start, end), this.text)) {
            availableMetadata.setExclusion(true);
            return false;
        }
        return true;
    }
}
