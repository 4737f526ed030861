/*
 * Holds no items or state: every member, including size and iterator, throws
 * UnsupportedOperationException, so any caller that counts, iterates, compares or applies this
 * collection fails at its first call.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;

/** Stand-in for the library's ImageTransformOCollectionEffectiveData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageTransformOCollectionEffectiveData implements IImageTransformOCollectionEffectiveData {
    public void add(IEffectEffectiveData p0) {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.add is not available here");
    }
    public void addFrom(ImageTransformOperation p0) {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.addFrom is not available here");
    }
    public PixelFormats applyTo(Bitmap2 p0, boolean p1) {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.applyTo is not available here");
    }
    public Object getHashKey() {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.getHashKey is not available here");
    }
    public boolean isEqual(ImageTransformOCollectionEffectiveData p0) {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.isEqual is not available here");
    }
    public com.aspose.slides.Collections.Generic.IGenericEnumerator<IEffectEffectiveData> iterator() {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.iterator is not available here");
    }
    public void reset() {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.reset is not available here");
    }
    public int size() {
        throw new UnsupportedOperationException("ImageTransformOCollectionEffectiveData.size is not available here");
    }
}
