/*
 * Reads a 4-byte row for one input byte from 1024-byte tables placed right after the blocks sized
 * by AesCipher.lutType1Size and lutType2Size. Each instance is tied to one table by lutIndex.
 * xorText builds error messages while holding the OperatorStringState lock, because its key and
 * index are static fields that other callers share.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import android.view.Gravity;
import android.view.ViewConfiguration;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import cipher.OperatorStringState;

import java.io.IOException;
import java.io.RandomAccessFile;

public class LookupTableType3 {
	public static final int OUTPUT_SIZE = 32;
	private static final int LUT_TYPE3_SIZE = 1024;
	
	private static long xorKey = 3716863062843054083L;
	
	private static int stepState = 1;
	
	private static int scratchState = 0;
	
	protected int lutIndex;
	
	public LookupTableType3(int lutIndex){
		this.lutIndex = lutIndex;
	}
	
	/** XORs each char with key times its position and with xorKey. */
	private static String xorText(String text, int key) {
		char[] cipherText;
		cipherText = (text != null) ? text.toCharArray() : null;
		synchronized (OperatorStringState.lock) {
			OperatorStringState.key = key;
			char[] changeBlob = new char[cipherText.length];
			OperatorStringState.index = 0;
			while (OperatorStringState.index < cipherText.length){
				// Multiplication binds tighter than XOR, so each char is XORed with key times its
				// position and with xorKey, then cut to its low 16 bits.
				changeBlob[OperatorStringState.index] = (char) (cipherText[OperatorStringState.index] ^ OperatorStringState.key * OperatorStringState.index ^ xorKey);
				OperatorStringState.index++;
			}
			String cipheredText = new String(changeBlob);
			return cipheredText;
		}
	}

	public byte[] evaluate(RandomAccessFile lutReader, byte keyByte) throws MissingParameterException {
		// From stepState 1, scratchState is 70 and stepState later becomes 93.
		scratchState = (stepState + 69) % 128;

		if(lutReader == null){
			throw new MissingParameterException(xorText("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32839).intern());
		}
		byte[] out = new byte[4];
		try {
			int offset = AesCipher.lutType1Size + AesCipher.lutType2Size;
			lutReader.seek(lutIndex * LUT_TYPE3_SIZE + offset);
			// Rows are 4 bytes, so byte 0x10 skips 64 bytes into the 1024-byte table.
			lutReader.skipBytes((keyByte & 0xff) << (2));
			lutReader.read(out, 0, 4);
		} catch (IOException e) {
			throw new WBIOException(xorText("", 37987 - Gravity.getAbsoluteGravity(0, 0)).intern() + lutIndex);
		}
		stepState = (scratchState + 23) % 128;
		return out;
	}
}
