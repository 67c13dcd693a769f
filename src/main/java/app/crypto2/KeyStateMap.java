/*
 * Lookup table from each ChannelState ordinal to a 1-based case number, used by switch statements
 * over channel states. Each entry is set in its own try, so a missing enum constant raises
 * NoSuchFieldError for that entry only and leaves its slot at 0 while the rest still fill.
 */
package app.crypto2;

import v4.ChannelState;

public abstract class KeyStateMap
{
	public static final int[] $SwitchMap$channel$ChannelState = new int[ChannelState.values().length];

	static
	{
		try {
			$SwitchMap$channel$ChannelState[ChannelState.READY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$channel$ChannelState[ChannelState.NOT_READY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$channel$ChannelState[ChannelState.INITIALIZED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$channel$ChannelState[ChannelState.BLOCKED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$channel$ChannelState[ChannelState.EXPIRED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$channel$ChannelState[ChannelState.ERROR.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}
