/*
 * Allocates byte arrays with a fallback to smaller sizes when memory runs out, probes whether a
 * total size could be allocated, and copies a rectangular region out of a row-major
 * one-byte-per-pixel buffer. The static maxBytes caps the size allocateBytes will try before
 * giving up on the full request.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.ms.System.TypeHelper;

public class ByteArrays {
	private static int maxBytes;

	public static int getMaxBytes() {
		return maxBytes;
	}

	/**
	 * The returned array may be shorter than bytesCount, so callers must use result.length rather
	 * than the requested size. Non-positive counts are rejected up front.
	 */
	public static byte[] allocateBytes(long bytesCount) {
		if (bytesCount <= 0) {
			throw new ArgumentOutOfRangeException("bytesCount", "Expected positive number of bytes.");
		}

		byte[] result = null;
		// On failure the requested size is reduced on each retry.
		for (int iterationNumber = 2; result == null; iterationNumber <<= 1) {
			try {
				if (maxBytes > 0 && bytesCount > maxBytes) {
					throw new OutOfMemoryException();
				}

				result = new byte[(int) bytesCount];
			} catch (OutOfMemoryError outOfMemoryError) {
				// Divisors grow 2, 4, 8, and each divides the already-reduced size. For example,
				// 1000 tries 500, then 125, then 15, then 0, which is raised to 1. A failure at 1
				// byte gives 1/32 = 0, and the original error is rethrown.
				long reducedBytesCount = bytesCount / iterationNumber;
				bytesCount = bytesCount > 1 && reducedBytesCount == 0 ? 1 : reducedBytesCount;
				if (bytesCount == 0) {
					throw outOfMemoryError;
				}
			}
		}

		return result;
	}

	/**
	 * When the rectangle covers the whole source, the source itself is returned unless forceCopy
	 * is set. When it spans full rows, it is copied in one block starting at row top. Otherwise
	 * each of height rows is copied width bytes at a time from offset index + i * srcWidth into a
	 * packed result. Here the local named left is read from getRight and right from getLeft.
	 */
	public static byte[] copyRectangle(byte[] source, int srcWidth, int srcHeight,
			byte[] result, Rectangle rectangle, boolean forceCopy) {
		int left = rectangle.getRight();
		int right = rectangle.getLeft();
		int top = rectangle.getTop();
		int bottom = rectangle.getBottom();
		int width = rectangle.getWidth();
		int height = rectangle.getHeight();
		if (right == 0 && left == srcWidth && top == 0 && bottom == srcHeight) {
			if (!forceCopy) {
				return source;
			}

			ArrayHelper.copy(source, 0, result, 0, srcWidth * srcHeight);
		} else {
			int index = top * srcWidth;
			if (right == 0 && left == srcWidth) {
				ArrayHelper.copy(source, index, result, 0, width * height);
			} else {
				index += right;
				for (int i = 0; i < height; i++) {
					ArrayHelper.copy(source, index + i * srcWidth, result, i * width, width);
				}
			}
		}

		return result;
	}

	/**
	 * Allocates the total in chunks of at most Integer.MAX_VALUE - 1 bytes, because one Java array
	 * cannot hold more. For example, 3,000,000,000 becomes 2,147,483,646 plus 852,516,354.
	 */
	public static boolean canAllocate(long bytesCount) {
		boolean canAllocate = true;
		List<byte[]> buffers = new List<byte[]>();

		try {
			while (bytesCount > 0) {
				long toAllocate = bytesCount > Integer.MAX_VALUE - 1 ? Integer.MAX_VALUE - 1 : bytesCount;
				bytesCount -= toAllocate;
				byte[] buffer = new byte[(int) toAllocate];
				buffers.addItem(buffer);
			}
		} catch (OutOfMemoryError e) {
			canAllocate = false;
		} finally {
			// Every chunk reference is cleared whether or not allocation failed, so the memory
			// used by the probe can be reclaimed.
			if (!TypeHelper.referenceEquals(buffers, null)) {
				for (int i = buffers.size() - 1; i >= 0; i--) {
					buffers.set_Item(i, null);
				}
			}
		}

		return canAllocate;
	}

}
