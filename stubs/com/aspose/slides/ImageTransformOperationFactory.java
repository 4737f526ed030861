package com.aspose.slides;

/** Stand-in for the library's ImageTransformOperationFactory class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageTransformOperationFactory implements IImageTransformOperationFactory {
    /** The image transform operation for the given effective effect data. */
    public ImageTransformOperation create(IEffectEffectiveData p0) {
        throw new UnsupportedOperationException("ImageTransformOperationFactory.create is not available here");
    }
}
