package com.aspose.slides.internal.graphics;

/** Stand-in for the ObjectReaderFactory type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ObjectReaderFactory {
    public static ObjectReader find(long a0) {
        throw new UnsupportedOperationException("ObjectReaderFactory.find is not available here");
    }
}
