package com.aspose.slides;

/** Stand-in for the library's GradientFillApplier class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GradientFillApplier {
    public static void apply(IGradientFormatEffectiveData p0, OdpPictureFillFormatSerializationContext p1, OdpSerializationContext p2) {
        throw new UnsupportedOperationException("GradientFillApplier.apply is not available here");
    }
}
