package com.aspose.slides.internal.jpeg;

/**
 * Stand-in for the library's compact storage of JPEG coefficient blocks (not in the tree): written from its callers
 * under com/aspose. tryPack/unpack keep a block without its trailing zeros; encode/decode keep it as
 * (index, value) pairs of its non-zero entries. Each pair of methods restores the block exactly.
 */
public class ShapePath
{
    /** out[0] = the block without trailing zeros; false when nothing is saved (last entry non-zero). */
    public static boolean tryPack(short[] values, short[][] out)
    {
        int n = values.length;
        while (n > 0 && values[n - 1] == 0) n--;
        if (n == values.length) { out[0] = null; return false; }
        out[0] = java.util.Arrays.copyOf(values, n);
        return true;
    }

    public static void unpack(short[] packed, short[][] out)
    {
        out[0] = java.util.Arrays.copyOf(packed, 64);
    }

    public static short[] encode(short[] values)
    {
        int nz = 0;
        for (short v : values) if (v != 0) nz++;
        short[] r = new short[nz * 2];
        int k = 0;
        for (int i = 0; i < values.length; i++)
            if (values[i] != 0) { r[k++] = (short) i; r[k++] = values[i]; }
        return r;
    }

    public static short[] decode(short[] pairs, int length)
    {
        short[] r = new short[length];
        for (int k = 0; k + 1 < pairs.length; k += 2) r[pairs[k]] = pairs[k + 1];
        return r;
    }
}
