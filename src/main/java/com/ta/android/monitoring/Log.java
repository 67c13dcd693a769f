/*
 * Builds log lines from a decoded prefix, a caller prefix and a tag, and XOR-decodes strings under
 * a shared lock. trace only advances the int1/int2 counters and writes nothing.
 */
package com.ta.android.monitoring;

import android.os.SystemClock;
import android.view.View;

import cipher.OperatorStringState;

import strings.BuilderUtils;

public class Log {

	private static final String TAG = "";
	/**
	 * Only the low 16 bits of this key reach each decoded char, because the XOR result is cast to
	 * char.
	 */
	private static long xorKey = 6934503828302040727L;
	private static final boolean LOGS_ENABLED = false;

	public static void trace(String tag, String msg) {
		int step = int2 + 105;
		int1 = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}

	private static int int1;

	private static int int2 = 1;

	/**
	 * Joins a decoded separator with a builder holding a decoded lead-in plus pre, and the tag.
	 */
	private static String format(String pre, String tag) {
		StringBuilder builder = new StringBuilder().append(decryptString("", View.MeasureSpec.getMode(0) + 53113).intern())
				.append(pre);
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		// The sign term is 0 or 1 for a non-negative thread time, so the key passed is 54540 or
		// 54539.
		String formatted = BuilderUtils.join(decryptString("",
				54540 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), builder, tag);
		int1 = (int2 + 21) % 128;
		return formatted;
	}

	// XOR-decodes the string with a key that depends on each character's position
	private static String decryptString(String s, int prime){
		char[] resultc=s!=null?s.toCharArray():(char[])null;
		// multiplier and index live in shared static fields, so concurrent decoders would corrupt
		// each other without this lock.
		synchronized (OperatorStringState.lock){
			OperatorStringState.multiplier=prime;
			char[] resultBuffer=new char[resultc.length];
			OperatorStringState.index=0;
			while (OperatorStringState.index<resultc.length){
				resultBuffer[OperatorStringState.index]=(char)((int)(resultc[OperatorStringState.index]^(OperatorStringState.multiplier*OperatorStringState.index)^xorKey));
				OperatorStringState.index++;
			}
			return new String(resultBuffer);
		}
	}
}
