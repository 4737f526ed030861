/*
 * Single static helper for aligning row strides.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.util.TypeUtil;

public class RowAligner {
    // Rounds the stride up to the next multiple of 4.
    public static long alignRowStride(long stride) {
        // factor is 4 minus the remainder, e.g. 13 gives 3 and becomes 16; an already aligned
        // stride such as 12 gives 4 and is returned unchanged.
        long factor = 4L - TypeUtil.castTo(TypeUtil.castTo(stride, 10) % 4L, 10);
        return TypeUtil.castTo(Long.valueOf(factor), 10) != 4L
                ? TypeUtil.castTo(Long.valueOf(TypeUtil.castTo(Long.valueOf(stride), 10)
                        + TypeUtil.castTo(Long.valueOf(factor), 10)), 10)
                : stride;
    }
}
