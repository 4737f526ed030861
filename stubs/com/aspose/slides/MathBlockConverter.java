package com.aspose.slides;

import com.aspose.slides.internal.odf.OMath;

/** Stand-in for the library's MathBlockConverter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathBlockConverter {
    public static void readBlock(MathBlock p0, OMath p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("MathBlockConverter.readBlock is not available here");
    }
    public static void writeBlock(IMathBlock p0, OMath p1, SerializationContext p2) {
        throw new UnsupportedOperationException("MathBlockConverter.writeBlock is not available here");
    }
}
