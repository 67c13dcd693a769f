package app.emoji;

import android.text.TextUtils;

import com.google.gson.JsonIOException;

import construction.ValueMaker;

/**
 * Behaviour depends on outer; the no-argument constructor sets 3 and leaves text null.
 */
public final class EmptyValue implements EmojiMatcher, ValueMaker {
    public final int outer;
    public String text;

    @Override
    public Object unwrap() {
        return this;
    }

    @Override
    public Object make() {
        // Always throws a JsonIOException with text, whatever outer is.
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

    public EmptyValue() {
        this.outer = 3;
    }

    @Override
    public String toString() {
        switch (this.outer) {
            // Only outer 4 wraps text in angle brackets.
            case 4:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean matches(CharSequence cs, int start, int end, GlyphEntry availableMetadata) {
        // On a match the low two bits of flags are kept and 4 is set, e.g. 9 becomes 5; returns
        // false on a match, true otherwise.
        if (TextUtils.equals(cs.subSequence(start, end), this.text)) {
            availableMetadata.flags = (availableMetadata.flags & 3) | 4;
            return false;
        }
        return true;
    }
}
