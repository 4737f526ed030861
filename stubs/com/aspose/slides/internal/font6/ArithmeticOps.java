package com.aspose.slides.internal.font6;

/** Stand-in for the library's ArithmeticOps (internal.font6, not in the tree): written from its callers under com/aspose. */
public class ArithmeticOps {
    public static com.aspose.slides.internal.color.SizeF abs(double arg0) {
        throw new UnsupportedOperationException("ArithmeticOps.abs is not available here");
    }
}
