/*
 * Applies the AES ShiftRows step to a 16-byte state in which byte i is row i % 4 of column i / 4,
 * rotating row r left by r columns. Input of any other length raises InvalidInputLengthException,
 * whose message is built by mixString under the CipherSync lock. The static counters stepCounter
 * and rowState are shared by all callers and only decide which of two loop branches runs; both
 * branches write the same bytes.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import reporting.ErrorReporter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alremex.bfi.sea.wb.client.InvalidInputLengthException;

import cipher.CipherSync;

public class TrnMgtil {

	private static final int AES128_LENGTH = 16;
	
	private static int stepCounter;
	private static long keyMask;
	private static char xorSalt = '\u6266';
	private static int keyOffset;
	private static int rowState = 1;
	
	private TrnMgtil() {

	}

	// Decodes keyB by mixing it with a keystream derived from keyA, text, shift and shard
	private static String mixString(String text, int shift, String keyA, String keyB, char shard) {
		char[] keyBCharArray = (keyB != null) ? keyB.toCharArray() : null;
		char[] keyACharArray = (keyA != null) ? keyA.toCharArray() : null;
		char[] textCharArray = (text != null) ? text.toCharArray() : null;
		synchronized (CipherSync.lock) {
			// keyA and text must each have at least four chars, because positions 0 to 3 of both
			// copies are read and rewritten.
			char[] rotateArrayA = keyACharArray.clone();
			char[] rotateArrayB = textCharArray.clone();
			rotateArrayA[0] = ((char) (shard ^ rotateArrayA[0]));
			rotateArrayB[2] += (char) shift;
			int length = keyBCharArray.length;
			char[] decoded = new char[length];
			CipherSync.index = 0;
			while (CipherSync.index < length) {
				int position = CipherSync.index;
				int sourceIndex = (position + 2) % 4;
				int targetIndex = (position + 3) % 4;
				// Each step multiplies an A char by 32718 and adds a B char; the remainder mod
				// 65535 becomes the keystream char, and the quotient of a second product feeds
				// back into B.
				int product = rotateArrayA[position % 4] * 32718;
				char source = rotateArrayB[sourceIndex];
				char mixed = (char) ((product + source) % 65535);
				rotateArrayB[targetIndex] = ((char) ((rotateArrayA[targetIndex] * 32718 + source) / 65535));
				rotateArrayA[targetIndex] = mixed;
				// The keystream char is XORed with keyB's char and with the static keyMask,
				// keyOffset and xorSalt.
				decoded[position] = ((char) (keyBCharArray[position] ^ mixed ^ keyMask ^ keyOffset ^ xorSalt));
				CipherSync.index = position + 1;
			}
			return new String(decoded);
		}
	}
	
	public static byte[] shiftRows(byte[] array) throws InvalidInputLengthException{
		if(array.length != AES128_LENGTH){
			StringBuilder message = new StringBuilder()
					.append(mixString("", -819724378 - ExpandableListView.getPackedPositionChild(0L), "", "",
							(char) (TextUtils.indexOf("", '0', 0) + 1)).intern())
					.append(array.length);
			int shift = 857915721 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			throw new InvalidInputLengthException(ErrorReporter.concat(
					mixString("", shift, "", "", (char) (Long.signum(elapsedRealtime) - 1)), message));
		}
		// Starting from a clone keeps every byte with col 0 in place, so a loop may safely begin
		// at col 1: for col 0 the source index equals the target index.
		byte[] shifted = array.clone();
		rowState = (stepCounter + 119) % 128;
		for(int row = 0; row < 4; row++){
			rowState = (stepCounter + 117) % 128;
			// Only the parity of stepCounter + 117 picks the branch; an even value starts col at
			// 1, an odd value at 0, and the output is the same either way.
			if((stepCounter + 117) % 2 == 0){
				int startCol = 0;
				stepCounter = (rowState + 75) % 128;
				for(int col = startCol^1; col < 4; col++){
					rowState = (stepCounter + 1) % 128;
					// With row 1 and col 2, target 6 takes source ((2 + 1) % 4) * 4 + 2 = 14,
					// moving row 2 of column 3 into column 1.
					shifted[(row<<2) + col] = array[(((col + row) % 4)<<2) + col];
				}
			}else{
				int startCol = 1;
				stepCounter = (rowState + 75) % 128;
				for(int col = startCol^1; col < 4; col++){
					rowState = (stepCounter + 1) % 128;
					shifted[(row<<2) + col] = array[(((col + row) % 4)<<2) + col];
				}
			}
		}
		return shifted;
	}
}
