package com.aspose.slides.internal.imaging;

/**
 * Null-preserving copies of primitive arrays. Each returns a new array with the same length and
 * contents, or null for null input. An empty source yields a new empty array.
 */
public class ArrayCopies {
	public static byte[] cloneBytes(byte[] var_source) {
		byte[] var_copy;
		if (var_source != null) {
			var_copy = new byte[var_source.length];
			// The result is independent of the source, so later writes to either one never show in
			// the other.
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	/**
	 * Behaves exactly like cloneBytes.
	 */
	public static byte[] duplicateBytes(byte[] var_source) {
		byte[] var_copy;
		if (var_source != null) {
			var_copy = new byte[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	public static double[] cloneDoubles(double[] var_source) {
		double[] var_copy;
		if (var_source != null) {
			var_copy = new double[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	public static int[] cloneInts(int[] var_source) {
		int[] var_copy;
		if (var_source != null) {
			var_copy = new int[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	public static float[] cloneFloats(float[] var_source) {
		float[] var_copy;
		if (var_source != null) {
			var_copy = new float[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	/**
	 * Behaves exactly like cloneInts.
	 */
	public static int[] copyInts(int[] var_source) {
		int[] var_copy;
		if (var_source != null) {
			var_copy = new int[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	public static long[] cloneLongs(long[] var_source) {
		long[] var_copy;
		if (var_source != null) {
			var_copy = new long[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}

	public static short[] cloneShorts(short[] var_source) {
		short[] var_copy;
		if (var_source != null) {
			var_copy = new short[var_source.length];
			System.arraycopy((var_source), 0, (var_copy), 0, var_source.length);
		} else {
			var_copy = null;
		}
		return var_copy;
	}
}
