/*
 * Null-tolerant copying of primitive arrays: each method returns a new array of the same length
 * holding the source's elements, or null when given null. The methods share no state; cloneBytes
 * and duplicateBytes give the same result, as do cloneInts and copyInts.
 */
package com.aspose.slides.internal.imaging;

public class ArrayCopies {
	/**
	 * An empty source yields a new empty array rather than the source itself, so any non-null
	 * result can be changed without touching the caller's array.
	 */
	public static byte[] cloneBytes(byte[] source) {
		byte[] copy;
		if (source != null) {
			copy = new byte[source.length];
			// System.arraycopy copies element values, and for primitives that makes the copy
			// independent of the source.
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static byte[] duplicateBytes(byte[] source) {
		byte[] copy;
		if (source != null) {
			copy = new byte[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static double[] cloneDoubles(double[] source) {
		double[] copy;
		if (source != null) {
			copy = new double[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static int[] cloneInts(int[] source) {
		int[] copy;
		if (source != null) {
			copy = new int[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static float[] cloneFloats(float[] source) {
		float[] copy;
		if (source != null) {
			copy = new float[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static int[] copyInts(int[] source) {
		int[] copy;
		if (source != null) {
			copy = new int[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static long[] cloneLongs(long[] source) {
		long[] copy;
		if (source != null) {
			copy = new long[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}

	public static short[] cloneShorts(short[] source) {
		short[] copy;
		if (source != null) {
			copy = new short[source.length];
			System.arraycopy(source, 0, copy, 0, source.length);
		} else {
			copy = null;
		}
		return copy;
	}
}
