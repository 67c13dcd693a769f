/*
 * Wraps a buffered input stream and XORs it block by block with a keystream from two four-word
 * generator arrays, so every read returns decoded bytes. fillBlock is the single refill point:
 * every read path calls it first, and it loads a new block only once the previous one is consumed,
 * advancing the keystream once per block. A one-byte look-ahead in current detects the final
 * block, whose last byte gives how many trailing bytes to hide. Reading is strictly sequential:
 * mark is not offered and skip reads byte by byte.
 */
package com.talnora.fpl.ita.secu.bw.client.internal;

import j2.SeedFactory;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeystreamInputStream extends FilterInputStream {
    public short keyIndex;
    /**
     * Counter cycling from 1 up to lengthMax, consulted only when lengthMin and lengthMax differ.
     */
    public int available = 1;
    /**
     * Integer.MAX_VALUE means no look-ahead byte has been fetched yet; in.read() only returns
     * 0..255 or -1, so the sentinel cannot collide with real data.
     */
    public int current = Integer.MAX_VALUE;  // 下一个字节
    public final int blockSize;
    public final byte[] block;  // 当前读取块
    public long[] s;
    public long[] s1;
    public int currentBlockIndex;
    public int lastReadEnd;
    public final int lengthMin;
    public final int lengthMax;

    public KeystreamInputStream(InputStream in, int s, int s1, short length1, int s2, int xor) throws IOException {
        super(new BufferedInputStream(in, 4096));

        // Clamps the block length to 4..8 bytes, e.g. 2 becomes 4, 12 becomes 8 and 6 stays 6; the
        // upper bound matches the eight bytes of one long keystream word.
        this.blockSize = Math.min(Math.max(length1, 4), 8);

        this.block = new byte[this.blockSize];
        this.s = new long[4];
        this.s1 = new long[4];

        // Starting at blockSize marks the block as fully consumed, so the first fillBlock call
        // loads real data.
        this.currentBlockIndex = blockSize;
        this.lastReadEnd = blockSize;

        this.s = SeedFactory.createSeeds(s ^ xor, blockSize ^ xor);
        this.s1 = SeedFactory.createSeeds(s1 ^ xor, s2 ^ xor);

        // With equal bounds, fillBlock takes the branch that advances the keystream on every
        // block.
        lengthMin = 100;
        lengthMax = 100;
    }

    public final void fillBlock() {
        try {
            // Fetches the look-ahead byte only on the first call; later it is refilled right after
            // each block is read.
            if (current == Integer.MAX_VALUE) {
                current = in.read();  // 返回读取的下一个字节
            }

            if (currentBlockIndex == blockSize) {
                byte[] block = this.block;

                // 把下一个字节作为首字节
                block[0] = (byte) current;

                // 字节<0 跳出读取错误
                if (current < 0) {
                    // Starting a new block with no byte available throws, and that includes an
                    // empty input or a read past a block that hid no padding.
                    throw new IllegalStateException("unexpected block size");
                }

                // 第一字节已经放入 i从1开始
                int i = 1;

                // 循环读取剩下的长度 如果读取完毕或者小于等于0跳出
                do {
                    // Loops because read may return fewer bytes than asked; it stops on 0 or -1.
                    int n = in.read(block, i, blockSize - i);

                    if (n <= 0) {
                        break;
                    }

                    i += n;
                } while (i < blockSize);

                // An input whose length is not a multiple of blockSize ends in a short block and
                // is rejected here.
                if (i < blockSize) {
                    throw new IllegalStateException("unexpected block size");
                }

                if (lengthMin == lengthMax) {
                    advanceKeystream();
                } else {
                    if (available <= lengthMin) {
                        advanceKeystream();
                    }

                    if (available < lengthMax) {
                        available++;
                    } else {
                        available = 1;
                    }
                }

                // 读取下一个字节
                current = in.read();
                // The look-ahead read just before this decides whether the block just decoded is
                // the last one.
                currentBlockIndex = 0;  // 重置块内下标为零

                if (current < 0) {
                    // at end of stream the last byte of the block holds the padding length
                    int limit = block[this.blockSize - 1] & 0xFF;
                    // E.g. blockSize 8 with a final byte of 3 gives lastReadEnd 5, hiding bytes
                    // 5..7; a final byte larger than blockSize makes lastReadEnd negative, so no
                    // byte of that block is returned.
                    lastReadEnd = this.blockSize - limit;
                } else {
                    lastReadEnd = this.blockSize;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows IOException and any other throwable unchanged and unwrapped, without
            // declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int available() {
        fillBlock();
        // Counts only the decoded bytes left in the current block, not what the underlying stream
        // still holds.
        return lastReadEnd - currentBlockIndex;
    }

    // Steps the generator state and XORs the current key word into the block.
    public final void advanceKeystream() {
        short keyIndex = this.keyIndex;
        int i = keyIndex % 4;
        long[] s = this.s;
        // With keyIndex k the step reads s[k] and s1[(k+2)%4], computes (s[k]*2147483085 + carry)
        // % 2147483647, and writes it to slot (k+3)%4; e.g. k=1 reads s[1] and s1[3] and writes
        // s[0].
        long product = s[i] * 2147483085L;
        int carryIndex = (keyIndex + 2) % 4;
        long[] s1 = this.s1;
        long carry = s1[carryIndex];
        // When s values are already below 2147483647, the product stays under 2^62, so it fits in
        // a long.
        long next = (product + carry) % 2147483647L;
        int targetIndex = (keyIndex + 3) % 4;
        // The new carry uses the old s[targetIndex], so it must be computed before s[targetIndex]
        // is overwritten on the next line.
        s1[targetIndex] = (s[targetIndex] * 2147483085L + carry) / 2147483647L;
        s[targetIndex] = next;

        for (int j = 0; j < blockSize; j++) {
            byte[] block = this.block;
            // Shift binds tighter than &, and & tighter than ^, so byte j is XORed with byte j of
            // s[keyIndex], least significant byte first; s[keyIndex] is not the slot rewritten
            // above.
            block[j] = (byte) (block[j] ^ s[this.keyIndex] >> (j << 3) & 0xFFL);
        }

        // Rotates keyIndex through 0, 1, 2, 3 and back to 0.
        this.keyIndex = (short) ((this.keyIndex + 1) % 4);
    }

    @Override
    public final int read() {
        fillBlock();

        // End of stream is reported once the visible bytes of the final block are used up.
        if (currentBlockIndex >= lastReadEnd) {
            return -1;
        }

        return block[currentBlockIndex++] & 0xFF;
    }

    @Override
    public final long skip(long n) {
        long i = 0;

        // Stops early at end of stream and returns the number of bytes actually skipped.
        while (i < n && read() != -1) {
            i++;
        }

        return i;
    }

    @Override
    public final int read(byte b[], int off, int len) {
        int limit = off + len;

        for (int i = off; i < limit; i++) {
            fillBlock();

            if (currentBlockIndex >= lastReadEnd) {
                if (i == off) {
                    return -1;
                }

                // Returns the bytes copied so far, e.g. off 2, len 5 (limit 7) stopping at i=5
                // gives 5-(7-5)=3.
                return len - (limit - i);
            }

            b[i] = this.block[currentBlockIndex++];
        }

        return len;
    }

    @Override
    public final boolean markSupported() {
        // There is no way to restore the generator state, so mark and reset are not offered.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
