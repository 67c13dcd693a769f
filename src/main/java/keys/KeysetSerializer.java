/*
 * Converts entries into a HashMap keyed by each CipherSuite's level. Each value is the KeyHandle's
 * handle packed into four big-endian bytes, and null keys and null values stay null.
 */
package keys;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.crypto2.KeyHandle;

import app.securechannel.CipherSuite;

public final class KeysetSerializer
{
	public Map entries;

	public byte[] payload;

	public final HashMap toKeyMap()
	{
		HashMap map = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet())
		{
			byte[] bs = null;
			Integer integer = entry.getKey() == null ? null : Integer.valueOf(((CipherSuite) entry.getKey()).getLevel());
			if (entry.getValue() != null)
			{
				KeyHandle k = (KeyHandle) ((KeyHolder) (KeyValue) entry.getValue()).keyData;
				// For example, handle 258 (0x102) becomes {0, 0, 1, 2}. If a value's keyData is
				// not a KeyHandle, the cast throws ClassCastException.
				int n = (int) k.handle;
				// handle as 4 bytes, big-endian
				bs = new byte[]{(byte)(n >>> 24), (byte)(n >> 16), (byte)(n >> 8), (byte)n};
			}
			// Suites that share a level collide in the map, and the later entry in iteration order
			// overwrites the earlier one.
			map.put(integer, bs);
		}
		return map;
	}
}
