package com.aspose.slides;

/** Stand-in for the library's ImageTransformSerializer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageTransformSerializer {
    public static void read(IImageTransformOperationCollection p0, Object p1, ResourceRegistry p2) {
        throw new UnsupportedOperationException("ImageTransformSerializer.read is not available here");
    }
    public static void write(IImageTransformOperationCollection p0, Object p1, SerializationContext p2) {
        throw new UnsupportedOperationException("ImageTransformSerializer.write is not available here");
    }
}
