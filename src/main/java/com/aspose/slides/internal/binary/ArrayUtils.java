/*
 * Static array helpers; binarySearch gives SortedIntMap both the position of a key and the
 * insertion point for a missing one.
 */
package com.aspose.slides.internal.binary;

public class ArrayUtils {
	/**
	 * Tries each start up to min(array length, startIndex + length) minus the sequence length, and
	 * returns the first full match or -1.
	 */
	public static int indexOfSequence(byte[] arrayToSearch, int startIndex, int length, byte[] sequence) {
		int endIndex = startIndex + length;
		int i = startIndex;

		int ai = (arrayToSearch.length < endIndex ? arrayToSearch.length : endIndex) - sequence.length;

		for (; i <= ai; i++) {
			int j = 0;
			for (j = 0; j < sequence.length; j++) {
				if (arrayToSearch[i + j] != sequence[j])
				{
					break;
				}
			}

			if (j == sequence.length)
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Needs the range sorted ascending; a miss returns ~insertion point, e.g. {1,3,5} searching 4
	 * ends with lo 2 and returns ~2 = -3.
	 */
	public static int binarySearch(int[] a, int index, int length, int value) {
		int lo = index;
		int hi = index + length - 1;
		while (lo <= hi) {
			int i = (lo + hi) >> 1;
			int c = a[i];
			if (c == value) {
				return i;
			} else if (c < value) {
				lo = i + 1;
			} else {
				hi = i - 1;
			}
		}
		return ~lo;
	}

	public final static byte[] EMPTY_BYTES = new byte[0];

	public static boolean prefixEquals(byte[] a, byte[] b, int len) {
		for (int i = 0; i < len; i++)
			if ((a[i] & 0xFF) != (b[i] & 0xFF))
				return false;
		return true;
	}
}
