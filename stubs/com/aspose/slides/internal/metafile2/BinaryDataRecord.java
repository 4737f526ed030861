package com.aspose.slides.internal.metafile2;

/** Stand-in for the metafile library's BinaryDataRecord (not in the tree): written from its callers under com/aspose.
 * An EMF colour-space object of the object table; resolving it for the drawing state is not done (as its sibling
 * geometry.ExtendedHeader.readValue). */
public class BinaryDataRecord extends com.aspose.slides.internal.metafile5.ImageRecord {
    public Object process(com.aspose.slides.internal.objecttable.GraphicsState state) {
        throw new UnsupportedOperationException("EMF colour-space objects are not available here");
    }
}
