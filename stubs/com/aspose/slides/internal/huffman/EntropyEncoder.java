package com.aspose.slides.internal.huffman;

import com.aspose.slides.internal.jpeg.EncoderState;
import com.aspose.slides.internal.jpeg.HuffmanTable;
import com.aspose.slides.internal.jpegencoder.ScanEncoder;

/**
 * Stand-in for the library's JPEG entropy encoder base (not in the tree): written from its callers under com/aspose.
 * Holds the encoder state and builds an optimal Huffman table from symbol counts (the procedure of ITU T.81
 * Annex K.2: code lengths by merging the two least frequent entries, limited to 16 bits).
 */
public abstract class EntropyEncoder extends ScanEncoder
{
    /** Largest number of magnitude bits of a DCT coefficient for 8-bit samples. */
    public static final int MAX_COEF_BITS = 10;

    private final EncoderState state;

    public EntropyEncoder(EncoderState state) { this.state = state; }

    public EncoderState getState() { return state; }

    /** freq: 257 counts (symbols 0..255 and a reserved entry that keeps the all-ones code unused). */
    public HuffmanTable buildTable(long[] counts)
    {
        long[] freq = new long[257];
        System.arraycopy(counts, 0, freq, 0, Math.min(counts.length, 257));
        freq[256] = 1;
        int[] codesize = new int[257];
        int[] others = new int[257];
        java.util.Arrays.fill(others, -1);
        for (;;)
        {
            int c1 = -1, c2 = -1;
            long v = Long.MAX_VALUE;
            for (int i = 0; i <= 256; i++)
                if (freq[i] != 0 && freq[i] <= v) { v = freq[i]; c1 = i; }
            v = Long.MAX_VALUE;
            for (int i = 0; i <= 256; i++)
                if (freq[i] != 0 && freq[i] <= v && i != c1) { v = freq[i]; c2 = i; }
            if (c2 < 0) break;
            freq[c1] += freq[c2];
            freq[c2] = 0;
            codesize[c1]++;
            while (others[c1] >= 0) { c1 = others[c1]; codesize[c1]++; }
            others[c1] = c2;
            codesize[c2]++;
            while (others[c2] >= 0) { c2 = others[c2]; codesize[c2]++; }
        }
        int[] bits = new int[33];
        for (int i = 0; i <= 256; i++)
            if (codesize[i] != 0) bits[codesize[i]]++;
        for (int i = 32; i > 16; i--)
            while (bits[i] > 0)
            {
                int j = i - 2;
                while (bits[j] == 0) j--;
                bits[i] -= 2;
                bits[i - 1]++;
                bits[j + 1] += 2;
                bits[j]--;
            }
        int i = 16;
        while (bits[i] == 0) i--;
        bits[i]--;
        byte[] lengths = new byte[17];
        for (int k = 1; k <= 16; k++) lengths[k] = (byte) bits[k];
        java.util.ArrayList<Byte> values = new java.util.ArrayList<Byte>();
        for (int len = 1; len <= 32; len++)
            for (int s = 0; s <= 255; s++)
                if (codesize[s] == len) values.add((byte) s);
        byte[] vals = new byte[values.size()];
        for (int k = 0; k < vals.length; k++) vals[k] = values.get(k);
        return new HuffmanTable((byte) 0, (byte) 0, lengths, vals);
    }
}
