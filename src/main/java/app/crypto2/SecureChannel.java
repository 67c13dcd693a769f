/*
 * Wraps a channel handle. Each of the six public accessors checks that the handle is not -1, then,
 * while holding the lock object BlackWhiteAPI.e, passes it to a static DordaTo routine and returns
 * the result. When the handle is -1, the accessor instead builds an exception message by running
 * decrypt over a fixed int array and throws NotFoundSecureChannelException. decrypt derives an
 * 18-entry key schedule from keys through a reflectively found method h. It then runs 16 swap
 * rounds over each pair of ints, writing four chars per pair. The static cycle and cursor counters
 * are shared by every call.
 */
package app.crypto2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.talnora.fpl.ita.secu.bw.client.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotFoundSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.internal.b_2;
import com.talnora.fpl.ita.secu.bw.client.internal.setSecurityManager;

import java.lang.reflect.Method;
import java.util.HashMap;

import dordato.DordaTo;

public abstract class SecureChannel extends DordaTo {
	/**
	 * Eighteen base values, one per key schedule slot; decrypt reads them through keylocal and
	 * never writes them.
	 */
	public static final int[] keys;
	/**
	 * Always set from cursor modulo 128, so it stays within 0..127.
	 */
	public static int cycle;
	public static int cursor;
	/**
	 * -1 means no channel; any other value is passed straight to the DordaTo routines.
	 */
	public long handle;

	static {
		keys = new int[] { -1695897669, 579971674, -20605437, -1948335421,
				1455225369, -1234499909, -312935711, -251781229, -1740993990,
				-2135675197, 706473289, -1167359865, -1639977935, 341207062,
				1241600111, -1094209478, -21399655, 1678921968 };
		cursor = 1;
		cycle = 0;
	}

	// Decodes the obfuscated string held in ints and stores its first charlen chars in out[0].
	public static void decrypt(int charlen, final int[] ints, Object[] out) {

		// Working state: prepare indexes ints, and nextFloat and CipherOutputStream hold the left
		// and right 32-bit halves of the current block.
		final setSecurityManager mcr = new setSecurityManager();
		final char[] cipher = new char[4];
		// Two chars per input int; each pair of ints fills four chars, so ints.length must be even
		// or ints[p + 1] throws ArrayIndexOutOfBoundsException.
		final char[] buf = new char[ints.length * 2];

		final int[] keylocal = keys;
		int[] generatedKeys;

		// On the first call cycle is 0, so cursor becomes 99.
		cursor = (cycle +99) % 128;

		// first derivation pass; its values are overwritten by the second pass
		generatedKeys = new int[18];
		int n4 = 0;

		for( n4 = 0; n4 < 18; ++n4){
			int n5 = keylocal[n4];
			int derived;
			try {
				Object[] args = { n5 };
				// The Method is cached in b_2.c under a fixed int key, so getMethod runs only on
				// the first lookup and later calls reuse it.
				HashMap cache = b_2.c;
				Object method = cache.get(-917116157);
				if (method == null) {
					method = ((Class) b_2.c((char) (-1 - ImageFormat.getBitsPerPixel(0)),
							69 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Drawable.resolveOpacity(0, 0)))
							.getMethod("h", int.class);
					cache.put(-917116157, method);
				}
				derived = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				// Reflection wraps the callee's exception in InvocationTargetException; getCause
				// unwraps it so the original propagates, and sneakyThrow lets checked ones through
				// undeclared.
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
			generatedKeys[n4] = derived;
		}

		int[] generatedKeys2 = new int[18];
		int n5 = 0;

		for( n5 = 0; n5 < 18; ++n5){
			cursor = (cycle +55) % 128;

			int n = keylocal[n5];
			int derived;
			try {
				Object[] args = { n };
				HashMap cache = b_2.c;
				Object method = cache.get(-917116157);
				if (method == null) {
					method = ((Class) b_2.c((char) (ViewConfiguration.getTapTimeout() >> 16),
							69 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getCapsMode("", 0, 0)))
							.getMethod("h", int.class);
					cache.put(-917116157, method);
				}
				derived = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
			generatedKeys2[n5] = derived;
		}

		System.arraycopy(generatedKeys2, 0, generatedKeys, 0, 18);

		// Nothing in this loop body assigns mcr.prepare directly; it is passed to g at the end, so
		// the loop ends only once that call moves it to ints.length or beyond.
		mcr.prepare = 0;

		while (mcr.prepare < ints.length) {

			cycle = (cursor +125)% 128;

			int p = mcr.prepare;
			// Chars are unsigned 16-bit, so splitting and recombining at the next step rebuilds
			// the same int: 0x00010002 gives chars 1 and 2, and (1 << 16) + 2 is 0x00010002 again.
			cipher[0] = (char) (ints[p] >> 16);
			cipher[1] = (char) ints[p];
			cipher[2] = (char) (ints[p+ 1] >> 16);
			cipher[3] = (char) ints[p+ 1];

			mcr.nextFloat = ((cipher[0] << 16) + cipher[1]);
			mcr.CipherOutputStream = ((cipher[2] << 16) + cipher[3]);

			// Called with the same schedule before the rounds and again after the block is written
			// out.
			setSecurityManager.a(generatedKeys);

			int n14 = 0;

			// 16 rounds over the two block halves
			for(n14 = 0; n14 < 16; ++n14){

				cursor = (cycle + 105 ) %128; 
				// The compound XOR stores the keyed left half back into mcr before b transforms
				// it; the value i returns becomes the new right half, and the old right half moves
				// left.
				int n19 = setSecurityManager.b(mcr.nextFloat ^= generatedKeys[n14]);
				int n20;
				try {
					Object[] args = { mcr, n19, mcr, mcr };
					HashMap cache = b_2.c;
					Object method = cache.get(1735543634);
					if (method == null) {
						method = ((Class) b_2.c((char) (ViewConfiguration.getPressedStateDuration() >> 16),
								(ViewConfiguration.getTapTimeout() >> 16) + 69, Color.red(0)))
								.getMethod("i", Object.class, int.class, Object.class, Object.class);
						cache.put(1735543634, method);
					}
					n20 = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw sneakyThrow(cause != null ? cause : e);
				}
				mcr.nextFloat = mcr.CipherOutputStream;
				mcr.CipherOutputStream = n20;
			}

			// Copies are needed because both halves are overwritten crosswise below.
			int n22 = mcr.nextFloat;
			int n23 = mcr.CipherOutputStream;

			// Undoes the last round's swap and mixes in the two spare schedule entries: right
			// becomes left ^ key 16, left becomes right ^ key 17.
			mcr.CipherOutputStream = (n22 ^ generatedKeys[16]);
			mcr.nextFloat = (n23 ^ generatedKeys[17]);

			// The cast keeps only the low 16 bits, so >>> and >> give the same chars here.
			cipher[0] = (char) (mcr.nextFloat >>> 16);
			cipher[1] = (char) mcr.nextFloat;
			cipher[2] = (char) (mcr.CipherOutputStream >>> 16);
			cipher[3] = (char) mcr.CipherOutputStream;

			setSecurityManager.a(generatedKeys);

			// With prepare 0 this fills buf[0..3]; with prepare 2 it fills buf[4..7].
			int offset = mcr.prepare * 2;
			buf[offset] = cipher[0];
			buf[offset + 1] = cipher[1];
			buf[offset + 2] = cipher[2];
			buf[offset + 3] = cipher[3];

			try {
				Object[] args = { mcr, mcr };
				HashMap cache = b_2.c;
				Object method = cache.get(1089185985);
				if (method == null) {
					method = ((Class) b_2.c((char) (ViewConfiguration.getTouchSlop() >> 8),
							69 - (android.os.Process.myPid() >> 22), Drawable.resolveOpacity(0, 0)))
							.getMethod("g", Object.class, Object.class);
					cache.put(1089185985, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}

		// charlen must not exceed buf.length, or the String constructor throws
		// StringIndexOutOfBoundsException.
		out[0] = new String(buf, 0, charlen);
	}
	
	public final boolean isOpen ( ) throws NotFoundSecureChannelException {
		if ( this.handle != -1L ) {
			// All six accessors lock the same object, so their DordaTo calls never run at the same
			// time.
			synchronized ( BlackWhiteAPI.e ) {
				return DordaTo.ift( this.handle, 1L, 1);
			}
		} else {
			// The message length is a constant adjusted by a platform call, and it is decoded only
			// on this failure path.
			int charlen = (37-TextUtils.indexOf("", (char)0x30, 0, 0));
			// All six accessors decode this same array, so their messages differ only through
			// charlen.
			int[] data = {-378454258, 15670221, 1782915780, 1897628202, 243043510, 167512042, -319577055, 554832525, -1753198494, 1267728440, -420868757, -1484384791, -1682801001, 1651152242, -561099790, -1021465272, -82072843, -1888917512, 912253247, 1273634503};
			Object[] out = new Object[1];
			{
				decrypt(charlen, data, out);
			};
			// intern returns the pooled instance of the decoded text.
			throw new NotFoundSecureChannelException(((String)out[0]).intern());
		}
	}

	public final boolean isReady ( ) throws NotFoundSecureChannelException {
		if ( this.handle != -1L ) {
			synchronized ( BlackWhiteAPI.e ) {
				return DordaTo.vlo( this.handle, 1, true, true);
			}
		} else {
			int charlen = (38+(ViewConfiguration.getKeyRepeatDelay()>>16));
			int[] data = {-378454258, 15670221, 1782915780, 1897628202, 243043510, 167512042, -319577055, 554832525, -1753198494, 1267728440, -420868757, -1484384791, -1682801001, 1651152242, -561099790, -1021465272, -82072843, -1888917512, 912253247, 1273634503};
			Object[] out = new Object[1];
			{
				decrypt(charlen, data, out);
			};
			throw new NotFoundSecureChannelException(((String)out[0]).intern());
		}
	}

	public final boolean isActive ( ) throws NotFoundSecureChannelException {
		if ( this.handle != -1L ) {
			synchronized ( BlackWhiteAPI.e ) {
				return DordaTo.stf( this.handle, 1L);
			}
		} else {
			int charlen = (38+Color.blue(0));
			int[] data = {-378454258, 15670221, 1782915780, 1897628202, 243043510, 167512042, -319577055, 554832525, -1753198494, 1267728440, -420868757, -1484384791, -1682801001, 1651152242, -561099790, -1021465272, -82072843, -1888917512, 912253247, 1273634503};
			Object[] out = new Object[1];
			{
				decrypt(charlen, data, out);
			};
			throw new NotFoundSecureChannelException(((String)out[0]).intern());
		}
	}

	public final byte[] getToken ( ) throws NotFoundSecureChannelException {
		if ( this.handle != -1L ) {
			synchronized ( BlackWhiteAPI.e ) {
				return DordaTo.tyq( this.handle, 1, null, null, true);
			}
		} else {
			int charlen = (38-(ViewConfiguration.getScrollBarFadeDuration()>>16));
			int[] data = {-378454258, 15670221, 1782915780, 1897628202, 243043510, 167512042, -319577055, 554832525, -1753198494, 1267728440, -420868757, -1484384791, -1682801001, 1651152242, -561099790, -1021465272, -82072843, -1888917512, 912253247, 1273634503};
			Object[] out = new Object[1];
			{
				decrypt(charlen, data, out);
			};
			throw new NotFoundSecureChannelException(((String)out[0]).intern());
		}
	}

	public final byte[] pack ( final byte[] input ) {
		if ( this.handle != -1L ) {
			synchronized ( BlackWhiteAPI.e ) {
				return DordaTo.rlp( this.handle, input, true, null);
			}
		} else {
			int charlen = (38-View.MeasureSpec.getSize(0));
			int[] data = {-378454258, 15670221, 1782915780, 1897628202, 243043510, 167512042, -319577055, 554832525, -1753198494, 1267728440, -420868757, -1484384791, -1682801001, 1651152242, -561099790, -1021465272, -82072843, -1888917512, 912253247, 1273634503};
			Object[] out = new Object[1];
			{
				decrypt(charlen, data, out);
			};
			// pack declares no exceptions, so the exception goes out through sneakyThrow; writing
			// throw tells the compiler this branch never returns.
			throw sneakyThrow(new NotFoundSecureChannelException(((String)out[0]).intern()));
		}
	}

	public final byte[] unpack ( final byte[] input ) {
		if ( this.handle != -1L ) {
			synchronized ( BlackWhiteAPI.e ) {
				return DordaTo.oxt( this.handle, input);
			}
		} else {
			// Like the others, the length is 38 shifted by a value computed from the thread
			// priority.
			int charlen = (38+(android.os.Process.getThreadPriority(0)+20>>6));
			int[] data = {-378454258, 15670221, 1782915780, 1897628202, 243043510, 167512042, -319577055, 554832525, -1753198494, 1267728440, -420868757, -1484384791, -1682801001, 1651152242, -561099790, -1021465272, -82072843, -1888917512, 912253247, 1273634503};
			Object[] out = new Object[1];
			{
				decrypt(charlen, data, out);
			};
			throw sneakyThrow(new NotFoundSecureChannelException(((String)out[0]).intern()));
		}
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the compiler treats this as an unchecked throw; the declared
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
