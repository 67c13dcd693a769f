package app.emoji;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class SpanViewHolder extends EmojiCompat.Config {
    /**
     * One font provider helper shared by every instance, created when the class loads.
     */
    public static final FontRequestEmojiCompatConfig.FontProviderHelper defaultPool = new FontRequestEmojiCompatConfig.FontProviderHelper();

    public SpanViewHolder(EmojiCompat.MetadataRepoLoader menuItemChecker) {
        super(menuItemChecker);
    }
}
