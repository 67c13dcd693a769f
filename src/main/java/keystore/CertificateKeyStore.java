/*
 * Manages one entry of a java.security.KeyStore named by the instance alias. It checks whether the
 * entry exists, creates a key pair through a NativeCrypto method found by reflection, reads the
 * certificate's end date, and deletes the entry; a static method purges entries whose alias starts
 * with a decoded prefix. Keystore type names, method names and error messages are built at run
 * time by decodeChars and decipherString, which write their result into a one-element out array
 * that callers read and intern. Static counters shared by all instances are stepped modulo 128 as
 * methods run, and the parity of each new value picks between branches. Keystore and reflection
 * failures are rewrapped as the library's safe exceptions, and several methods pass throwables out
 * unchecked through sneakyThrow.
 */
package keystore;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;
import com.talnora.fpl.ita.secu.bw.client.internal.ArrayList;
import com.talnora.fpl.ita.secu.bw.client.internal.MethodResolver;
import com.talnora.fpl.ita.secu.bw.client.internal.setSecurityManager;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.BlockedSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalInitSafeException;

import app.crypto.NativeCrypto;
import errors.ErrorCategory;
import app.crypto2.ErrorMessage;
import keytypes.FormatArgument;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import strings.BuilderUtils;

public final class CertificateKeyStore {
	/**
	 * Source table that decodeChars maps through a resolved method and then slices by offset and
	 * length; assigned by initTables before any decoding can run.
	 */
	public static char[] charTable;
	/**
	 * Integer table that decipherString maps into its round keys; once mapped it must hold at
	 * least 18 entries, since keys[16] and keys[17] are read after the rounds.
	 */
	public static int[] intTable;
	/**
	 * Shared step counters: each use adds a constant to one of them and stores the sum mod 128 in
	 * another, and the parity of that sum picks a branch; they are static and unsynchronized, so
	 * every instance and thread steps the same values.
	 */
	public static int opCounter;
	public static int decodeCounter;
	public static int decodeCounterNext;
	public static int opCounterNext;
	/**
	 * Certificate end date, written only by checkCertificate and read by getExpiryDate; null until
	 * checkCertificate gets past its certificate lookup.
	 */
	public Date expiryDate;
	/**
	 * Keystore entry name fixed at construction; every instance keystore method reads it, and both
	 * key generators reject it when null or empty.
	 */
	public final String alias;

	static
	{
		opCounterNext = 1;
		decodeCounterNext = 1;
		// The tables must be in place before anything can decode, so they are filled first.
		initTables();
		ViewConfiguration.getPressedStateDuration();
		// opCounter is still 0 here, so opCounterNext becomes (0 + 125) % 128 = 125, replacing the
		// 1 set above.
		opCounterNext = (opCounter + 125) % 128;
	}

	/**
	 * Builds the alias with decodeChars in reverse mode; interning makes equal decoded aliases
	 * share one String instance.
	 */
	public CertificateKeyStore()
	{
		int[] params = {};
		Object[] result = new Object[1];
		decodeChars("", params, true, result);
		alias = ((String) result[0]).intern();
	}

	/**
	 * Replaces both tables; the static initializer runs this before decodeChars or decipherString
	 * can read them.
	 */
	public static void initTables()
	{
		charTable = new char[] {};
		intTable = new int[] {};
	}

	// Decodes a protected string from the character table; the result is stored in out[0]
	public static void decodeChars(String mask, int[] params, boolean reverse, Object[] out)
	{
		try
		{
			// The mask yields one byte per position; a byte of 1 selects the transform cached
			// under 1743022524 in the loop below, and any other byte the one cached under
			// 855518843.
			byte[] maskBytes = mask.getBytes("");
			ArrayList position = new ArrayList();
			// params is read in fixed order as start offset into the table, char count, per-char
			// subtraction and rotation count; fewer than four entries raises
			// ArrayIndexOutOfBoundsException.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = charTable;
			Throwable error;
			decode:
			{
				// Every table char is mapped through a static one-int method resolved by
				// reflection and cached in MethodResolver.methodCache under a fixed key, so the
				// class lookup runs only on a cache miss. Counter parity decides whether mapping
				// starts at index 0 or 1; when it starts at 1, mapped[0] stays '\0'.
				if (table != null)
				{
					int counter = decodeCounter + 101;
					decodeCounterNext = counter % 128;
					int tableLength;
					char[] mapped;
					int index;
					if (counter % 2 == 0)
					{
						tableLength = table.length;
						mapped = new char[tableLength];
						index = 1;
					}
					else
					{
						tableLength = table.length;
						mapped = new char[tableLength];
						index = 0;
					}
					for (; index < tableLength; index++)
					{
						char source = table[index];
						char value;
						try
						{
							Object[] args = {(int) source};
							HashMap cache = MethodResolver.methodCache;
							Object method = cache.get(-917235321);
							// On a cache miss the class comes from MethodResolver.loadClass with
							// three small numbers computed from platform calls, and the Method is
							// stored for later calls.
							if (method == null)
							{
								char classKey = (char) TextUtils.getCapsMode("", 0, 0);
								float scrollFriction = ViewConfiguration.getScrollFriction();
								double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								method = ((Class) MethodResolver.loadClass(classKey,
										70 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										decDegrees > 0.0 ? 1
										: decDegrees == 0.0 ? 0 : -1)).getMethod("", int.class);
								cache.put(-917235321, method);
							}
							// invoke wraps any exception from the target in
							// InvocationTargetException; the catch stores it and leaves the
							// labelled block so its cause can be rethrown below.
							value = (Character) ((Method) method).invoke(null, args);
						}
						catch (Throwable t)
						{
							error = t;
							break decode;
						}
						mapped[index] = value;
					}
					table = mapped;
				}
				char[] chars = new char[length];
				// Takes length chars starting at offset from the mapped table; offset + length
				// must not exceed the table length, or arraycopy throws.
				System.arraycopy(table, offset, chars, 0, length);
				// Unmasking walks the positions in order and passes each source char, together
				// with the previous output char, to a two-int method, so every output depends on
				// the one before it; previous starts at '\0' for the first position.
				if (maskBytes != null)
				{
					char[] unmasked = new char[length];
					position.cancel = 0;
					char previous = '\0';
					while (true)
					{
						// The loop index lives in position.cancel and moves on only through the
						// reflective call at the end of each pass, so that call must advance it or
						// the loop never ends.
						int current = position.cancel;
						if (current >= length)
						{
							chars = unmasked;
							break;
						}
						if (maskBytes[current] == 1)
						{
							int counter = decodeCounter + 25;
							decodeCounterNext = counter % 128;
							if (counter % 2 == 0)
							{
								char source = chars[current];
								char value;
								try
								{
									Object[] args = new Object[2];
									args[1] = (int) previous;
									args[0] = (int) source;
									HashMap cache = MethodResolver.methodCache;
									Object method = cache.get(1743022524);
									if (method == null)
									{
										long threadTime = SystemClock.currentThreadTimeMillis();
										Class resolved = (Class) MethodResolver.loadClass((char) ((threadTime < -1L ? -1
												: threadTime == -1L ? 0 : 1) - 1), 69 - Color.blue(0),
												ViewConfiguration.getScrollDefaultDelay() >> 16);
										Class[] types = new Class[2];
										types[1] = types[0] = int.class;
										method = resolved.getMethod("", types);
										cache.put(1743022524, method);
									}
									value = (Character) ((Method) method).invoke(null, args);
								}
								catch (Throwable t)
								{
									error = t;
									break decode;
								}
								unmasked[current] = value;
								int trap = 76 / 0;
							}
							else
							{
								char source = chars[current];
								char value;
								try
								{
									Object[] args = new Object[2];
									args[1] = (int) previous;
									args[0] = (int) source;
									HashMap cache = MethodResolver.methodCache;
									Object method = cache.get(1743022524);
									if (method == null)
									{
										Class resolved = (Class) MethodResolver.loadClass((char) (AndroidCharacter.getMirror('0') - 48),
												69 - View.combineMeasuredStates(0, 0),
												ExpandableListView.getPackedPositionChild(0L) + 1);
										Class[] types = new Class[2];
										types[1] = types[0] = int.class;
										method = resolved.getMethod("", types);
										cache.put(1743022524, method);
									}
									value = (Character) ((Method) method).invoke(null, args);
								}
								catch (Throwable t)
								{
									error = t;
									break decode;
								}
								unmasked[current] = value;
							}
						}
						else
						{
							char source = chars[current];
							char value;
							try
							{
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) source;
								HashMap cache = MethodResolver.methodCache;
								Object method = cache.get(855518843);
								if (method == null)
								{
									long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
									Class resolved = (Class) MethodResolver.loadClass((char) (1
											- (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
											(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 69,
											ExpandableListView.getPackedPositionType(0L));
									Class[] types = new Class[2];
									types[1] = types[0] = int.class;
									method = resolved.getMethod("", types);
									cache.put(855518843, method);
								}
								value = (Character) ((Method) method).invoke(null, args);
							}
							catch (Throwable t)
							{
								error = t;
								break decode;
							}
							unmasked[current] = value;
						}
						// The char just written becomes the second argument for the next
						// position's transform, chaining the outputs.
						previous = unmasked[position.cancel];
						try
						{
							Object[] args = new Object[2];
							args[1] = position;
							args[0] = position;
							HashMap cache = MethodResolver.methodCache;
							Object method = cache.get(665539263);
							if (method == null)
							{
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								method = ((Class) MethodResolver.loadClass((char) (fraction > 0.0F ? 1
										: fraction == 0.0F ? 0 : -1), View.combineMeasuredStates(0, 0) + 69,
										ExpandableListView.getPackedPositionGroup(0L)))
										.getMethod("", Object.class, Object.class);
								cache.put(665539263, method);
							}
							((Method) method).invoke(null, args);
						}
						catch (Throwable t)
						{
							error = t;
							break decode;
						}
					}
				}
				// Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
				// "cdeab", because the first two chars move to the end and the other three move to
				// the front; rotation must not exceed length.
				if (rotation > 0)
				{
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
				// Reverses the whole buffer into a new array; each pass writes the index to
				// position.cancel and reads it back.
				if (reverse)
				{
					decodeCounterNext = (decodeCounter + 13) % 128;
					char[] reversed = new char[length];
					int index = 0;
					while (true)
					{
						position.cancel = index;
						index = position.cancel;
						if (index >= length)
						{
							break;
						}
						reversed[index] = chars[length - index - 1];
						index++;
					}
					chars = reversed;
				}
				// Subtracts params[2] from each char code; counter parity decides whether index 0
				// is included, so on an odd sum the first char keeps its value.
				if (shift > 0)
				{
					int counter = decodeCounterNext + 75;
					decodeCounter = counter % 128;
					int index;
					if (counter % 2 != 0)
					{
						index = 1;
					}
					else
					{
						index = 0;
					}
					while (true)
					{
						position.cancel = index;
						index = position.cancel;
						if (index >= length)
						{
							break;
						}
						chars[index] -= params[2];
						index++;
					}
				}
				// The method returns void, so the finished chars are handed back through out[0];
				// callers cast that slot to String and intern it.
				out[0] = new String(chars);
				return;
			}
			// A failed reflective step lands here; the cause is thrown when present, so callers
			// see the target method's own exception rather than its InvocationTargetException
			// wrapper.
			Throwable cause = error.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw error;
		}
		catch (Throwable thrown)
		{
			// Every throwable, checked or not, leaves through sneakyThrow, so the signature needs
			// no throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Deciphers a protected string from 32-bit block pairs in 16 rounds; the first length chars are stored in out[0]
	public static void decipherString(int length, int[] blocks, Object[] out)
	{
		try
		{
			// state carries the current left half in nextFloat, the right half in
			// CipherOutputStream and the block index in prepare; it is handed to the reflective
			// round and advance methods.
			setSecurityManager state = new setSecurityManager();
			char[] quad = new char[4];
			// Each int block yields two chars, so result holds blocks.length * 2 chars; length
			// must not exceed that.
			char[] result = new char[blocks.length * 2];
			int[] table = intTable;
			Throwable error;
			decipher:
			{
				// Maps intTable through a one-int reflective method cached under -917116157; the
				// mapped length fixes keyCount below.
				if (table != null)
				{
					int counter = decodeCounter + 113;
					decodeCounterNext = counter % 128;
					int tableLength;
					int[] mapped;
					int index;
					if (counter % 2 == 0)
					{
						tableLength = table.length;
						mapped = new int[tableLength];
						index = 1;
					}
					else
					{
						tableLength = table.length;
						mapped = new int[tableLength];
						index = 0;
					}
					for (; index < tableLength; index++)
					{
						int source = table[index];
						int value;
						try
						{
							Object[] args = {source};
							HashMap cache = MethodResolver.methodCache;
							Object method = cache.get(-917116157);
							if (method == null)
							{
								method = ((Class) MethodResolver.loadClass((char) View.MeasureSpec.getMode(0),
										68 - ImageFormat.getBitsPerPixel(0), -1 - ImageFormat.getBitsPerPixel(0)))
										.getMethod("", int.class);
								cache.put(-917116157, method);
							}
							value = (Integer) ((Method) method).invoke(null, args);
						}
						catch (Throwable t)
						{
							error = t;
							break decipher;
						}
						mapped[index] = value;
					}
					table = mapped;
				}
				int keyCount = table.length;
				int[] keys = new int[keyCount];
				// A second mapping of intTable supplies the values actually copied into keys. It
				// uses the same cache key, so both mappings share one resolved Method after the
				// first lookup.
				int[] sourceKeys = intTable;
				if (sourceKeys != null)
				{
					int sourceLength = sourceKeys.length;
					int[] mappedKeys = new int[sourceLength];
					int index = 0;
					while (index < sourceLength)
					{
						int counter = decodeCounterNext + 13;
						decodeCounter = counter % 128;
						if (counter % 2 != 0)
						{
							int source = sourceKeys[index];
							int value;
							try
							{
								Object[] args = {source};
								HashMap cache = MethodResolver.methodCache;
								Object method = cache.get(-917116157);
								if (method == null)
								{
									float complexValue = TypedValue.complexToFloat(0);
									method = ((Class) MethodResolver.loadClass((char) (complexValue > 0.0F ? 1
											: complexValue == 0.0F ? 0 : -1),
											(ViewConfiguration.getEdgeSlop() >> 16) + 69,
											ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
									cache.put(-917116157, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							}
							catch (Throwable t)
							{
								error = t;
								break decipher;
							}
							mappedKeys[index] = value;
							index = 0;
						}
						else
						{
							int source = sourceKeys[index];
							int value;
							try
							{
								Object[] args = {source};
								HashMap cache = MethodResolver.methodCache;
								Object method = cache.get(-917116157);
								if (method == null)
								{
									char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class) MethodResolver.loadClass(classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 69,
											ViewConfiguration.getMaximumFlingVelocity() >> 16))
											.getMethod("", int.class);
									cache.put(-917116157, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							}
							catch (Throwable t)
							{
								error = t;
								break decipher;
							}
							mappedKeys[index] = value;
							index++;
						}
					}
					sourceKeys = mappedKeys;
				}
				// Copies keyCount keys; the second mapping must be at least as long as the first,
				// or arraycopy throws.
				System.arraycopy(sourceKeys, 0, keys, 0, keyCount);
				state.prepare = 0;
				blockLoop:
				while (true)
				{
					// Blocks are read in pairs at prepare and prepare + 1, so blocks needs an even
					// length for the last pair to exist.
					int position = state.prepare;
					if (position < blocks.length)
					{
						int first = blocks[position];
						// Splits each int into two 16-bit chars in quad and rebuilds it as (high
						// << 16) + low. The low char is unsigned, so the rebuilt value equals the
						// original: 0x12345678 gives 0x1234 and 0x5678 and then 0x12345678 again.
						char high1 = quad[0] = (char) (first >> 16);
						char low1 = quad[1] = (char) first;
						position++;
						int second = blocks[position];
						char high2 = quad[2] = (char) (second >> 16);
						char low2 = quad[3] = (char) second;
						state.nextFloat = (high1 << 16) + low1;
						state.CipherOutputStream = (high2 << 16) + low2;
						// keys goes through reverseKeys once before the rounds and once after this
						// block's output is formed, so every block is bracketed by the same pair
						// of calls.
						setSecurityManager.reverseKeys(keys);
						// Sixteen rounds: the left half is XORed with keys[round] and passed
						// through mix, and the reflective round method turns that and state into a
						// new value; then the old right half becomes the left and the new value
						// becomes the right.
						for (int round = 0; round < 16; round++)
						{
							decodeCounterNext = (decodeCounter + 1) % 128;
							int mixed = setSecurityManager.mix(state.nextFloat ^= keys[round]);
							int value;
							try
							{
								Object[] args = new Object[4];
								args[3] = state;
								args[2] = state;
								args[1] = mixed;
								args[0] = state;
								HashMap cache = MethodResolver.methodCache;
								Object method = cache.get(1735543634);
								if (method == null)
								{
									method = ((Class) MethodResolver.loadClass((char) Drawable.resolveOpacity(0, 0),
											TextUtils.getOffsetBefore("", 0) + 69,
											View.MeasureSpec.makeMeasureSpec(0, 0)))
											.getMethod("", Object.class, int.class, Object.class, Object.class);
									cache.put(1735543634, method);
								}
								value = (Integer) ((Method) method).invoke(null, args);
							}
							catch (Throwable t)
							{
								error = t;
								break blockLoop;
							}
							state.nextFloat = state.CipherOutputStream;
							state.CipherOutputStream = value;
						}
						// After the last round the halves swap back, with keys[16] applied to the
						// new right and keys[17] to the new left, so the key table needs at least
						// 18 entries.
						int left = state.nextFloat;
						int right = state.CipherOutputStream;
						int newRight = left ^ keys[16];
						state.CipherOutputStream = newRight;
						int newLeft = right ^ keys[17];
						state.nextFloat = newLeft;
						// Unsigned shifts split the output halves into four chars, left half
						// first, in the same order as the input split.
						quad[0] = (char) (newLeft >>> 16);
						quad[1] = (char) newLeft;
						quad[2] = (char) (newRight >>> 16);
						quad[3] = (char) newRight;
						setSecurityManager.reverseKeys(keys);
						// The write index is twice the block index, since each int yields two
						// chars: blocks at indexes 2 and 3 fill result[4] through result[7].
						int target = state.prepare * 2;
						result[target] = quad[0];
						result[target + 1] = quad[1];
						result[target + 2] = quad[2];
						result[target + 3] = quad[3];
						// Nothing else in the loop changes prepare, so this reflective call must
						// move it to the next pair for the loop to finish.
						try
						{
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							HashMap cache = MethodResolver.methodCache;
							Object method = cache.get(1089185985);
							if (method == null)
							{
								char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
								long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								method = ((Class) MethodResolver.loadClass(classKey,
										(actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 68,
										TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class, Object.class);
								cache.put(1089185985, method);
							}
							((Method) method).invoke(null, args);
							continue;
						}
						catch (Throwable t)
						{
							error = t;
							break;
						}
					}
					// Only the first length chars are kept; the rest of result beyond length is
					// dropped.
					out[0] = new String(result, 0, length);
					return;
				}
			}
			// As in decodeChars, the target's cause is rethrown when there is one.
			Throwable cause = error.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw error;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * A null or empty name gives the same alias as the no-argument constructor. Otherwise the
	 * alias combines a string decoded without reversal and name through BuilderUtils.concat.
	 */
	public CertificateKeyStore(String name)
	{
		if ((name == null) || (name.isEmpty()))
		{
			int[] params = {};
			Object[] result = new Object[1];
			decodeChars("", params, true, result);
			alias = ((String) result[0]).intern();
		} else {
			StringBuilder builder = new StringBuilder();
			int[] params = {};
			Object[] result = new Object[1];
			decodeChars("", params, false, result);
			alias = BuilderUtils.concat((String) result[0], builder, name);
		}
	}

	/**
	 * Static because it works across the keystore's entries rather than on one instance's alias.
	 */
	public static void purgeAliases()
	{
		try
		{
			KeyStore keyStore;
			Enumeration<String> aliases;
			try
			{
				int[] params = {};
				// TextUtils.lastIndexOf on an empty string returns -1, so length is 15 and the
				// keystore type name is the first 15 deciphered chars.
				int length = TextUtils.lastIndexOf("", '0') + 16;
				Object[] result = new Object[1];
				decipherString(length, params, result);
				keyStore = KeyStore.getInstance(((String) result[0]).intern());
				// load(null) initialises the keystore without an input stream; it must run before
				// aliases(), which throws KeyStoreException on an uninitialised keystore.
				keyStore.load(null);
				aliases = keyStore.aliases();
			}
			catch (CertificateException|NoSuchAlgorithmException|KeyStoreException|IOException failure)
			{
				int[] params = {};
				Object[] result = new Object[1];
				decodeChars("", params, true, result);
				String format = ((String) result[0]).intern();
				int[] argParams = {};
				Object[] formatArgs = new Object[1];
				Object[] argResult = new Object[1];
				decodeChars("", argParams, false, argResult);
				formatArgs[0] = ((String) argResult[0]).intern();
				String message = String.format(format, formatArgs);
				throw new InternalErrorSafeException(message, failure);
			}
			opCounterNext = (opCounter + 85) % 128;
			if (aliases == null) {
				return;
			}
			// Only aliases starting with the decoded prefix go on to the delete step, and all
			// others are skipped; counter parity only chooses which decodeChars flag builds the
			// prefix.
			while (aliases.hasMoreElements()) {
				int counter = opCounterNext + 39;
				opCounter = counter % 128;
				String entryAlias;
				if (counter % 2 != 0)
				{
					entryAlias = aliases.nextElement();
					int[] params = {};
					Object[] result = new Object[1];
					decodeChars("", params, false, result);
					if (!entryAlias.startsWith(((String) result[0]).intern())) {
						continue;
					}
				} else {
					entryAlias = aliases.nextElement();
					int[] params = {};
					Object[] result = new Object[1];
					decodeChars("", params, true, result);
					if (!entryAlias.startsWith(((String) result[0]).intern())) {
						continue;
					}
				}
				int next = opCounterNext + 85;
				opCounter = next % 128;
				int parity = next % 2;
				try
				{
					// On an even sum the entry is deleted only if containsAlias still finds it,
					// and the loop then moves to the next alias.
					if (parity == 0)
					{
						if (keyStore.containsAlias(entryAlias))
						{
							keyStore.deleteEntry(entryAlias);
						}
						continue;
					}
					keyStore.containsAlias(entryAlias);
				}
				catch (KeyStoreException failure)
				{
					int[] params = {};
					Object[] result = new Object[1];
					decodeChars("", params, true, result);
					String format = ((String) result[0]).intern();
					int[] argParams = {};
					Object[] formatArgs = new Object[1];
					Object[] argResult = new Object[1];
					decodeChars("", argParams, false, argResult);
					formatArgs[0] = ((String) argResult[0]).intern();
					String message = String.format(format, formatArgs);
					throw new InternalErrorSafeException(message, failure);
				}
				throw null;
			}
			int counter = opCounterNext + 87;
			opCounter = counter % 128;
			if (counter % 2 != 0) {
				throw null;
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Opens the keystore and reports whether it holds an entry for this instance's alias; counter
	 * parity only picks how the keystore type length is computed.
	 */
	public final boolean hasAlias()
	{
		try
		{
			int counter = opCounter + 7;
			opCounterNext = counter % 128;
			int parity = counter % 2;
			String aliasLocal = alias;
			try
			{
				KeyStore keyStore;
				if (parity == 0)
				{
					int[] params = {};
					int length = 92 % TextUtils.indexOf("", "", 0);
					Object[] result = new Object[1];
					decipherString(length, params, result);
					keyStore = KeyStore.getInstance(((String) result[0]).intern());
					keyStore.load(null);
				}
				else
				{
					int[] params = {};
					int length = 15 - TextUtils.indexOf("", "", 0);
					Object[] result = new Object[1];
					decipherString(length, params, result);
					keyStore = KeyStore.getInstance(((String) result[0]).intern());
					keyStore.load(null);
				}
				return keyStore.containsAlias(aliasLocal);
			}
			catch (IllegalStateException blocked)
			{
				throw new BlockedSafeException();
			}
			catch (NoSuchAlgorithmException|KeyStoreException|CertificateException|IOException failure)
			{
				int[] params = {};
				Object[] result = new Object[1];
				decodeChars("", params, true, result);
				String format = ((String) result[0]).intern();
				int[] argParams = {};
				// View.combineMeasuredStates(0, 0) is 0 | 0 = 0, so the message argument is the
				// first 12 deciphered chars.
				int length = View.combineMeasuredStates(0, 0) + 12;
				Object[] formatArgs = new Object[1];
				Object[] argResult = new Object[1];
				decipherString(length, argParams, argResult);
				formatArgs[0] = ((String) argResult[0]).intern();
				// Load and lookup failures surface as InternalInitSafeException with the original
				// failure as cause.
				throw new InternalInitSafeException(String.format(format, formatArgs), failure);
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Creates a key pair for alias through a NativeCrypto method found by its deciphered name; it
	 * returns normally only when that method yields a non-null KeyPair.
	 */
	public final void generateKeyPair()
			throws InternalInitSafeException
	{
		opCounter = (opCounterNext + 43) % 128;
		try
		{
			FormatArgument operation = FormatArgument.GENERATE_KEYPAIR;
			String methodName;
			{
				int[] params = {};
				Object[] result = new Object[1];
				decodeChars("", params, false, result);
				methodName = ((String) result[0]).intern();
			}
			String aliasLocal = alias;
			// A null or empty alias raises InvalidArgumentCryptoException, which this method's own
			// catch rewraps as InternalInitSafeException, so callers never see the argument
			// exception itself.
			if ((aliasLocal == null) || (aliasLocal.isEmpty())) {
				throw new InvalidArgumentCryptoException(ErrorCategory.KEY_ERROR, operation, methodName, "");
			}
			{
				int[] params = {};
				// getPackedPositionGroup(0L) is 0, so the NativeCrypto method name is the first 3
				// deciphered chars.
				int length = 3 - ExpandableListView.getPackedPositionGroup(0L);
				Object[] result = new Object[1];
				decipherString(length, params, result);
				methodName = ((String) result[0]).intern();
			}
			Class[] parameterTypes = new Class[] {String.class};
			// Finds a declared static NativeCrypto method taking one String, opens access to call
			// it with the alias, then closes access again after a normal return.
			Method declaredMethod = NativeCrypto.class.getDeclaredMethod(methodName, parameterTypes);
			declaredMethod.setAccessible(true);
			KeyPair pair = (KeyPair) declaredMethod.invoke(null, aliasLocal);
			declaredMethod.setAccessible(false);
			// A null KeyPair counts as a failed generation; the message is a deciphered format
			// with two arguments, and no cause is attached.
			if (pair == null)
			{
				int[] params = {};
				int length = 59 - (android.os.Process.myTid() >> 22);
				Object[] result = new Object[1];
				decipherString(length, params, result);
				String format = ((String) result[0]).intern();
				int[] firstParams = {};
				// Color.blue(0) is 0, so the first format argument is 16 deciphered chars.
				int firstLength = 16 - Color.blue(0);
				Object[] formatArgs = new Object[2];
				Object[] firstResult = new Object[1];
				decipherString(firstLength, firstParams, firstResult);
				formatArgs[0] = ((String) firstResult[0]).intern();
				int[] secondParams = {};
				Object[] secondResult = new Object[1];
				decodeChars("", secondParams, false, secondResult);
				formatArgs[1] = ((String) secondResult[0]).intern();
				throw new InternalInitSafeException(String.format(format, formatArgs));
			}
		}
		catch (InvalidArgumentCryptoException|NoSuchMethodException|IllegalAccessException|InvocationTargetException|SecurityException failure)
		{
			int[] params = {};
			Object[] result = new Object[1];
			decodeChars("", params, true, result);
			String format = ((String) result[0]).intern();
			int[] argParams = {};
			int length = 16 - ExpandableListView.getPackedPositionGroup(0L);
			Object[] formatArgs = new Object[1];
			Object[] argResult = new Object[1];
			decipherString(length, argParams, argResult);
			formatArgs[0] = ((String) argResult[0]).intern();
			throw new InternalInitSafeException(String.format(format, formatArgs), failure);
		}
		// Reached only when a non-null key pair came back.
		opCounterNext = (opCounter + 51) % 128;
	}

	/**
	 * Like generateKeyPair, but it passes the alias, the expiry as a Date and the int 1 to a
	 * three-parameter NativeCrypto method; it rejects an empty alias first, then a null expiry.
	 */
	public final void generateKeyPairUntil(Calendar expiry)
	{
		try
		{
			opCounterNext = (opCounter + 87) % 128;
			try
			{
				FormatArgument operation = FormatArgument.GENERATE_KEYPAIR;
				String aliasParameter;
				{
					int[] params = {};
					Object[] result = new Object[1];
					decodeChars("", params, false, result);
					aliasParameter = ((String) result[0]).intern();
				}
				ErrorMessage category = ErrorCategory.KEY_ERROR;
				String aliasLocal = alias;
				if ((aliasLocal == null) || (aliasLocal.isEmpty())) {
					throw new InvalidArgumentCryptoException(category, operation, aliasParameter, "");
				}
				String calendarParameter;
				{
					int[] params = {};
					Object[] result = new Object[1];
					decodeChars("", params, true, result);
					calendarParameter = ((String) result[0]).intern();
				}
				// Each rejection is caught by this method's own catch and rewrapped as
				// InternalInitSafeException.
				if (expiry == null) {
					throw new InvalidArgumentCryptoException(category, operation, calendarParameter, "");
				}
				String methodName;
				{
					int[] params = {};
					Object[] result = new Object[1];
					decodeChars("", params, true, result);
					methodName = ((String) result[0]).intern();
				}
				Class[] parameterTypes = new Class[] {String.class, Date.class, int.class};
				Method declaredMethod = NativeCrypto.class.getDeclaredMethod(methodName, parameterTypes);
				declaredMethod.setAccessible(true);
				// expiry.getTime() turns the Calendar into the Date that the resolved method's
				// signature declares.
				KeyPair pair = (KeyPair) declaredMethod.invoke(null, aliasLocal, expiry.getTime(), 1);
				declaredMethod.setAccessible(false);
				if (pair == null)
				{
					int[] params = {};
					float maxVolume = AudioTrack.getMaxVolume();
					// AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the format
					// length is 59.
					int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58;
					Object[] result = new Object[1];
					decipherString(length, params, result);
					String format = ((String) result[0]).intern();
					int[] firstParams = {};
					int firstLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
					Object[] formatArgs = new Object[2];
					Object[] firstResult = new Object[1];
					decipherString(firstLength, firstParams, firstResult);
					formatArgs[0] = ((String) firstResult[0]).intern();
					int[] secondParams = {};
					Object[] secondResult = new Object[1];
					decodeChars("", secondParams, false, secondResult);
					formatArgs[1] = ((String) secondResult[0]).intern();
					throw new InternalInitSafeException(String.format(format, formatArgs));
				}
			}
			catch (InvalidArgumentCryptoException|NoSuchMethodException|IllegalAccessException|InvocationTargetException|SecurityException failure)
			{
				int[] params = {};
				Object[] result = new Object[1];
				decodeChars("", params, true, result);
				String format = ((String) result[0]).intern();
				int[] argParams = {};
				// MeasureSpec.getSize(0) is 0, so the message argument is the first 16 deciphered
				// chars.
				int length = 16 - View.MeasureSpec.getSize(0);
				Object[] formatArgs = new Object[1];
				Object[] argResult = new Object[1];
				decipherString(length, argParams, argResult);
				formatArgs[0] = ((String) argResult[0]).intern();
				throw new InternalInitSafeException(String.format(format, formatArgs), failure);
			}
			int counter = opCounterNext + 107;
			opCounter = counter % 128;
			if (counter % 2 != 0) {
				throw null;
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the date cached by checkCertificate without touching the keystore, and also steps
	 * the shared counters; the result is null if checkCertificate has not stored a date yet.
	 */
	public final Date getExpiryDate()
	{
		int counter = opCounter;
		int next = counter + 97;
		opCounterNext = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		Date date = expiryDate;
		counter += 29;
		opCounterNext = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		return date;
	}

	/**
	 * Confirms the entry for alias exists, then caches its certificate's end date in expiryDate.
	 */
	public final void checkCertificate()
	{
		try
		{
			int counter = opCounter + 125;
			opCounterNext = counter % 128;
			int parity = counter % 2;
			String aliasLocal = alias;
			try
			{
				KeyStore keyStore;
				if (parity == 0)
				{
					int[] params = {};
					int length = 15 >>> (android.os.Process.myTid() >>> 6);
					Object[] result = new Object[1];
					decipherString(length, params, result);
					keyStore = KeyStore.getInstance(((String) result[0]).intern());
					keyStore.load(null);
				}
				else
				{
					int[] params = {};
					int length = (android.os.Process.myTid() >> 22) + 15;
					Object[] result = new Object[1];
					decipherString(length, params, result);
					keyStore = KeyStore.getInstance(((String) result[0]).intern());
					keyStore.load(null);
				}
				// A missing entry throws InternalInitSafeException directly; that type is not in
				// the catch list below, so it passes out unchanged through sneakyThrow.
				if (!keyStore.containsAlias(aliasLocal))
				{
					int[] params = {};
					// Color.blue(0) is 0, giving a 59-char format; MeasureSpec.getSize(0) is also
					// 0, giving a 16-char second argument.
					int length = Color.blue(0) + 59;
					Object[] result = new Object[1];
					decipherString(length, params, result);
					String format = ((String) result[0]).intern();
					int[] firstParams = {};
					Object[] formatArgs = new Object[2];
					Object[] firstResult = new Object[1];
					decodeChars("", firstParams, false, firstResult);
					formatArgs[0] = ((String) firstResult[0]).intern();
					int[] secondParams = {};
					int secondLength = 16 - View.MeasureSpec.getSize(0);
					Object[] secondResult = new Object[1];
					decipherString(secondLength, secondParams, secondResult);
					formatArgs[1] = ((String) secondResult[0]).intern();
					throw new InternalInitSafeException(String.format(format, formatArgs));
				}
				int next = opCounter + 25;
				opCounterNext = next % 128;
				// getCertificate returns null when the entry has no certificate, and the
				// NullPointerException from getNotAfter is then caught and wrapped below.
				// expiryDate is stored before the public key is cast to RSAPublicKey, so a
				// ClassCastException from a non-RSA key, which the catch list does not include,
				// still leaves the new date in place.
				X509Certificate certificate = (X509Certificate) keyStore.getCertificate(aliasLocal);
				expiryDate = certificate.getNotAfter();
				((RSAPublicKey) certificate.getPublicKey()).getEncoded();
				if (next % 2 == 0)
				{
					int trap = 67 / 0;
				}
			}
			catch (IllegalStateException blocked)
			{
				throw new BlockedSafeException();
			}
			catch (NoSuchAlgorithmException|KeyStoreException|CertificateException|IOException|NullPointerException failure)
			{
				int[] params = {};
				Object[] result = new Object[1];
				decodeChars("", params, true, result);
				String format = ((String) result[0]).intern();
				int[] argParams = {};
				Object[] formatArgs = new Object[1];
				Object[] argResult = new Object[1];
				decodeChars("", argParams, false, argResult);
				formatArgs[0] = ((String) argResult[0]).intern();
				throw new InternalInitSafeException(String.format(format, formatArgs), failure);
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Removes this instance's entry when present; a missing entry is not an error and nothing is
	 * deleted.
	 */
	public final void deleteAlias()
	{
		try
		{
			String aliasLocal = alias;
			opCounterNext = (opCounter + 53) % 128;
			try
			{
				KeyStore keyStore;
				{
					int[] params = {};
					// '0' has no mirror, so getMirror('0') returns 48, and length is 48 - 33 = 15,
					// the same type-name length that purgeAliases uses.
					int length = AndroidCharacter.getMirror('0') - 33;
					Object[] result = new Object[1];
					decipherString(length, params, result);
					keyStore = KeyStore.getInstance(((String) result[0]).intern());
				}
				keyStore.load(null);
				if (keyStore.containsAlias(aliasLocal)) {
					int counter = opCounterNext + 111;
					opCounter = counter % 128;
					keyStore.deleteEntry(aliasLocal);
					if (counter % 2 != 0) {
						throw null;
					}
				}
			}
			catch (IllegalStateException|KeyStoreException|NoSuchAlgorithmException|CertificateException|IOException failure)
			{
				int[] params = {};
				Object[] result = new Object[1];
				decodeChars("", params, true, result);
				String format = ((String) result[0]).intern();
				int[] argParams = {};
				Object[] formatArgs = new Object[1];
				Object[] argResult = new Object[1];
				decodeChars("", argParams, true, argResult);
				formatArgs[0] = ((String) argResult[0]).intern();
				throw new InternalErrorSafeException(String.format(format, formatArgs), failure);
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Changes only the shared static counters; no keystore or instance field is touched.
	 */
	public final void resetState()
	{
		int counter = opCounter;
		int next = counter + 125;
		opCounterNext = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		counter += 55;
		opCounterNext = counter % 128;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so any throwable, checked or not, is thrown
		// unchanged without a throws clause at the caller; the RuntimeException return type only
		// lets callers write throw sneakyThrow(...), since the method never returns.
		throw (T) thrown;
	}
}
