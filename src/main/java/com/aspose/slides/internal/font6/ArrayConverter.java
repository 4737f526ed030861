package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 * Array conversion helpers.
 */
public class ArrayConverter {

	// ========== Public Static Methods ==========

    /**
     * Converts a List of bytes to a byte array.
     *
     * @param list List of bytes to convert
     * @return Byte array representation
     */
    public static byte[] listToBytes(List<Byte> list)
    {
        // The size is read once before copying. Each element is unboxed, so a null element throws
        // NullPointerException.
        int n = list.size();
        byte[] a = new byte[n];
        for (int i = 0; i < n; i++)
        {
            a[i] = list.get_Item(i);
        }
        return a;
    }

    /**
     * Converts an array of boxed bytes to a byte array.
     *
     * @param a Source byte array
     * @return Unboxed copy of the source array
     */
    public static byte[] copyBytes(Byte[] a)
    {
        int n = a.length;
        byte[] r = new byte[n];
        for (int i = 0; i < n; i++)
        {
            // Unboxing a null element throws NullPointerException; a null array fails on length
            // first.
            r[i] = a[i];
        }
        return r;
    }

    /**
     * Creates a copy of a double array.
     *
     * @param a Source double array
     * @return Copy of the source array
     */
    public static double[] copyDoubles(double[] a)
    {
        // The result is a new array of the same length, so later changes to it leave the source
        // unchanged.
        return a.clone();
    }

    /**
     * Converts a List of integers to an integer array.
     *
     * @param list List of integers to convert
     * @return Integer array representation
     */
    public static int[] listToInts(List<Integer> list)
    {
        // Same pattern as listToBytes: a null element fails when it is unboxed.
        int n = list.size();
        int[] a = new int[n];
        for (int i = 0; i < n; i++)
        {
            a[i] = list.get_Item(i);
        }
        return a;
    }
}
