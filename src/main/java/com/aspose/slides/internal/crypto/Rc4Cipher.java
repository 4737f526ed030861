/*
 * Produces an RC4 keystream and XORs it over byte ranges: setKey builds the 256-byte permutation d
 * and resets the indices j and jp, and each transform call advances that state. Consecutive calls
 * therefore continue one stream rather than restarting it.
 */
package com.aspose.slides.internal.crypto;

public class Rc4Cipher {

    private int jp;
    private int j;
    private final byte[] d = new byte[256];

    public final void transformInPlace(byte[] data) {
        transform(data, 0, data.length, data, 0);
    }

    public final void setKey(byte[] key) {
        setKey(key, 0, key.length);
    }

    public final void transformInPlace(byte[] data, int offset, int count) {
        transform(data, offset, count, data, offset);
    }

    // key-scheduling: initialise the permutation from the key bytes
    public final void setKey(byte[] data, int offset, int count) {
        int index = 0;
        for (int k = 0; k < 256; k++)
            d[k] = (byte) k;

        j = 0;
        jp = 0;
        int keyIndex = 0;
        int swapIndex = 0;

        // The key bytes repeat across the 256 steps: with a 5-byte key, keyIndex runs 0 to 4 and
        // wraps, so count must be at least 1.
        for (; index < 256; index++) {
            int keyByte = data[keyIndex + offset] & 255;
            byte tmp = d[index];
            swapIndex = keyByte + (tmp & 255) + swapIndex & 255;
            d[index] = d[swapIndex];
            d[swapIndex] = tmp;
            keyIndex++;
            keyIndex %= count;
        }
    }

    public final void transform(byte[] bytesIn, int start, int length, byte[] bytesOut, int outstart) {
        int end = length + start;

        for (int k = start; k < end; ++k) {
            j = j + 1 & 255;
            jp = d[j] + jp & 255;
            byte tmp = d[j];
            d[j] = d[jp];
            d[jp] = tmp;
            int idxi = bytesIn[k] & 255;
            // Each output byte depends only on the input byte at the same position and the state,
            // so in-place use with equal offsets, as in transformInPlace, matches separate
            // buffers.
            bytesOut[k - start + outstart] = (byte) (d[(d[jp] & 255) + (d[j] & 255) & 255] & 255 ^ idxi);
        }

    }

    public final void transform(byte[] bytesIn, byte[] bytesOut) {
        transform(bytesIn, 0, bytesIn.length, bytesOut, 0);
    }


}
