package app.emoji;

import pools.ObjectPoolBase;

public final class SpanViewHolder extends EmojiSetup {
    /**
     * One pool shared by every instance, created when the class loads.
     */
    public static final ObjectPoolBase defaultPool = new ObjectPoolBase(3);

    public SpanViewHolder(MenuItemChecker menuItemChecker) {
        super(menuItemChecker);
    }
}
