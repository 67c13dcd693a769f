/*
 * Reads one 16-byte row from a table file for one input byte. Each instance is bound to a table
 * index, and evaluate seeks to that table's 4096-byte block and then to the row picked by the
 * byte. Error messages are built by expandLut, which runs under the BlockCipherState lock because
 * its loop index and both halves live in that class's shared static fields. The two step counters
 * are static, so every instance advances the same values.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import cipher.BlockCipherState;

import java.io.IOException;
import java.io.RandomAccessFile;

public class LookupTableType1A {
	public static final int OUTPUT_SIZE = 128;
	/**
	 * 256 possible byte values times 16-byte rows gives 4096 bytes per table.
	 */
	private static final int LUT_TYPE1A_SIZE = 4096;
	private static int stepState = 1;
	private static int scratchState = 0;
	
	private static int[] emptyTable = new int[]{};
	
	protected int lutIndex;
	
	public LookupTableType1A(int lutIndex){
		this.lutIndex = lutIndex;
	}
	
	// Decodes a string by running each pair of ints through 16 Feistel rounds
	private static String expandLut(int[] keys, int length) {
		int temp1, temp2;
		// The lock is needed because index, left and right are static fields of BlockCipherState
		// that other callers also change.
		synchronized(BlockCipherState.lock) {
			char[] hBox = new char[4];
			char[] translatedLUT = new char[keys.length << 1];
			int[] sumBox = emptyTable.clone();
			BlockCipherState.index = 0;
			while (BlockCipherState.index < keys.length) {
				int position = BlockCipherState.index;
				// Each int is split into its high and low 16-bit halves, so a pair of ints yields
				// four chars that rebuild the two 32-bit Feistel halves.
				hBox[0] = ((char) (keys[position] >> 16));
				hBox[1] = ((char) keys[position]);
				hBox[2] = ((char) (keys[position + 1] >> 16));
				hBox[3] = ((char) keys[position + 1]);
				BlockCipherState.left = ((hBox[0] << '\020') + hBox[1]);
				BlockCipherState.right = ((hBox[2] << '\020') + hBox[3]);
				BlockCipherState.permute(sumBox);
				for (int i = 0; i < 16; i++) {
					BlockCipherState.left ^= sumBox[i];
					int tempBox = BlockCipherState.feistel(BlockCipherState.left) ^ BlockCipherState.right;
					BlockCipherState.right = BlockCipherState.left;
					BlockCipherState.left = tempBox;

				}
				// After the rounds, sumBox entries 16 and 17 are XORed into the halves, and the
				// halves are swapped before being written back as four chars.
				temp1 = BlockCipherState.left ^ sumBox[16];
				temp2 = BlockCipherState.right ^ sumBox[17];
				BlockCipherState.right = temp1;
				BlockCipherState.left = temp2;
				hBox[0] = ((char) (BlockCipherState.left >>> '\020'));
				hBox[1] = ((char) BlockCipherState.left);
				hBox[2] = ((char) (BlockCipherState.right >>> '\020'));
				hBox[3] = ((char) BlockCipherState.right);
				BlockCipherState.permute(sumBox);
				translatedLUT[(BlockCipherState.index << 1)] = hBox[0];
				translatedLUT[((BlockCipherState.index << 1) + 1)] = hBox[1];
				translatedLUT[((BlockCipherState.index << 1) + 2)] = hBox[2];
				translatedLUT[((BlockCipherState.index << 1) + 3)] = hBox[3];
				BlockCipherState.index += 2;
			}
			String translatedLUTString =  new String(translatedLUT,0,length);
			return translatedLUTString;
		}
	}

	public byte[] evaluate(RandomAccessFile lutReader, byte keyByte) throws MissingParameterException{
		// The counters wrap modulo 128; from stepState 1, scratchState becomes 32 and stepState
		// later becomes 67.
		scratchState = ((stepState + 31) % 128);
		if(lutReader == null){
			throw new MissingParameterException(expandLut(new int[]{}, TextUtils.lastIndexOf("", '0') + 55).intern());
		}
		byte[] out = new byte[16];
		try {
			// lutIndex times 4096 selects the table, and keyByte & 0xff turns the signed byte into
			// 0 to 255 before the 16-byte row shift, so index 2 with byte -1 lands at 8192 + 4080
			// = 12272.
			lutReader.seek(lutIndex * LUT_TYPE1A_SIZE);
			lutReader.skipBytes((keyByte & 0xff) << (4));
			lutReader.read(out, 0, 16);
		} catch (IOException e) {
			throw new WBIOException(expandLut(new int[]{}, 58 - (ViewConfiguration.getEdgeSlop() >> 16)).intern() + lutIndex);
		}
		stepState = ((scratchState + 35) % 128);
		return out;
	}
}
