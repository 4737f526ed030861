package com.aspose.slides.internal.conversion;

/** Stand-in for the library's NativeTransformFactory (internal.conversion, not in the tree): written from its caller render4.RecordRenderer. */
public class NativeTransformFactory {
    /** The placement transform of a text run at the location, with the given size and font. */
    public static com.aspose.slides.internal.drawing3.PdfByteString createTransform(com.aspose.slides.internal.color.PointF2 location, com.aspose.slides.internal.drawing3.PdfByteString text, com.aspose.slides.internal.color.SizeF size, com.aspose.slides.internal.ms.FontInfo font, int alpha, float angle) {
        throw new UnsupportedOperationException("NativeTransformFactory.createTransform is not available here");
    }
}
