/*
 * Builds new arrays of element type cls, either one element longer or joining two arrays.
 */
package com.aspose.slides.internal.arrays;

import com.aspose.slides.internal.util.TypeUtil;

public class ArrayUtils
{
	public static <T> T[] append(Class<T> cls, T[] src, T element)
	{
		T[] dst = (T[]) TypeUtil.newArray(cls, src.length + 1);
		for (int i = 0; i < src.length; i++)
			dst[i] = src[i];

		dst[src.length] = element;

		return dst;
	}

	public static <T> T[] concat(Class<T> cls, T[] src0, T[] src1)
	{
		T[] dst = (T[]) TypeUtil.newArray(cls, src0.length + src1.length);
		int i = 0;
		for (int j = 0; j < src0.length; j++)
			dst[j] = src0[j];

		// Offsets by src0.length, so lengths 2 and 3 put src1[0] at dst[2].
		for (; i < src1.length; i++)
			dst[src0.length + i] = src1[i];

		return dst;
	}
}
