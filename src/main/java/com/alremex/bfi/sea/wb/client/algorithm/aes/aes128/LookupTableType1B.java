/*
 * Reads a 16-byte row for one input byte from a region that begins after the blocks sized by
 * AesCipher.lutType1Size, lutType2Size, a fixed 147456 bytes and lutType4Size. Each instance is
 * tied to one 4096-byte table by lutIndex. Error messages come from transformText, which holds the
 * ShiftDecryptState lock while it uses that class's static index. Both step counters are static
 * and shared by every instance.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import decoding.ShiftDecryptState;

import java.io.IOException;
import java.io.RandomAccessFile;

public class LookupTableType1B {
	public static final int OUTPUT_SIZE = 128;
	private static final int LUT_TYPE1B_SIZE = 4096;
	
	private static int scratchState = 0;
	
	private static int stepState = 1;
	
	private static char[] emptyTable = new char[]{};
	
	protected int lutIndex;
	
	public LookupTableType1B(int lutIndex){
		this.lutIndex = lutIndex;
	}
	
	// Decodes a slice of the table, optionally rotated, reversed and shifted down by key[2]
	private static String transformText(boolean reverse, String text, int[] key) {
		try {
			byte[] letterBox = (text != null) ? text.getBytes("") : null;
			String result;
			synchronized (ShiftDecryptState.lock) {
				// key holds, in order, the start offset into emptyTable, the number of chars to
				// copy, the amount subtracted from each char and the left rotation count.
				int start = key[0];
				int arrayLimit = key[1];
				int scoreLimit = key[2];
				int rounds = key[3];
				char[] statusBox = new char[arrayLimit];
				System.arraycopy(emptyTable, start, statusBox, 0, arrayLimit);
				if (letterBox != null) {
					char[] decoded = new char[arrayLimit];
					ShiftDecryptState.index = 0;
					char tempA = '\000';
					for (; ShiftDecryptState.index < arrayLimit; ShiftDecryptState.index += 1) {
						// Each output char is twice the stored char plus the flag byte minus the
						// previous output char, so every char depends on the one before it.
						if (letterBox[ShiftDecryptState.index] == 1) {
							decoded[ShiftDecryptState.index] = ((char) ((statusBox[ShiftDecryptState.index] << 1) + 1 - tempA));
						} else {
							decoded[ShiftDecryptState.index] = ((char) ((statusBox[ShiftDecryptState.index] << 1) - tempA));
						}
						tempA = decoded[ShiftDecryptState.index];
					}
					statusBox = decoded;
				}
				if (rounds > 0) {
					char[] stageBox = new char[arrayLimit];
					System.arraycopy(statusBox, 0, stageBox, 0, arrayLimit);
					// Rotates left by rounds: with length 5 and rounds 2, a b c d e becomes c d e
					// a b.
					int temp = arrayLimit - rounds;
					System.arraycopy(stageBox, 0, statusBox, temp, rounds);
					System.arraycopy(stageBox, rounds, statusBox, 0, temp);
				}
				if (reverse) {
					char[] reversed = new char[arrayLimit];
					ShiftDecryptState.index = 0;
					for (; ShiftDecryptState.index < arrayLimit; ShiftDecryptState.index += 1) {
						reversed[ShiftDecryptState.index] = statusBox[(arrayLimit - ShiftDecryptState.index - 1)];
					}
					statusBox = reversed;
				}
				if (scoreLimit > 0) {
					ShiftDecryptState.index = 0;
					for (; ShiftDecryptState.index < arrayLimit; ShiftDecryptState.index += 1) {
						// Subtraction on a char wraps modulo 65536, so values below key[2] turn
						// into large chars.
						statusBox[ShiftDecryptState.index] -= key[2];
					}
				}
				result = new String(statusBox);
			}
			return result;
		} catch (Throwable thrown) {
			// sneakyThrow lets checked exceptions, such as those from getBytes, pass out unchanged
			// without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	public byte[] evaluate(RandomAccessFile lutReader, byte keyByte) throws MissingParameterException {
		if(lutReader == null){
			throw new MissingParameterException(transformText(false, "", new int[]{}).intern());
		}
		byte[] out = new byte[16];
		try {
			// Adding the sizes of the preceding blocks means lutIndex 0 starts at the first byte
			// after them.
			int offset = AesCipher.lutType1Size + AesCipher.lutType2Size + 147456 + AesCipher.lutType4Size;
			lutReader.seek(lutIndex * LUT_TYPE1B_SIZE + offset);
			// keyByte & 0xff maps the signed byte to a row from 0 to 255, each row 16 bytes long.
			lutReader.skipBytes((keyByte & 0xff) << (4));
			lutReader.read(out, 0, 16);
		} catch (IOException e) {
			throw new WBIOException(transformText(true, "", new int[]{}).intern() + lutIndex);
		}
		// From scratchState 0 this gives 99, then 174 mod 128 = 46, and stepState becomes 147 mod
		// 128 = 19.
		scratchState = ((scratchState + 99) % 128 + 75) % 128;
		stepState = (scratchState + 101) % 128;
		if((scratchState + 101) % 2 == 0){
			throw null;
		}
		return out;
	}

	// Rethrows any throwable, including checked ones, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
