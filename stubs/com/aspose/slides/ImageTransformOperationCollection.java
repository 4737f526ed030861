/*
 * Keeps no state: the constructor ignores its Picture and every other member throws
 * UnsupportedOperationException, so even clear and getVersion fail, and code that builds or reads
 * a picture's transform list cannot run against this stub.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;

/** Stand-in for the library's ImageTransformOperationCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageTransformOperationCollection implements IImageTransformOperationCollection {
    public ImageTransformOperationCollection(Picture p0) {
    }
    public void add(ImageTransformOperation p0) {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.add is not available here");
    }
    public IAlphaBiLevel addAlphaBiLevelEffect(float p0) {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.addAlphaBiLevelEffect is not available here");
    }
    public IAlphaCeiling addAlphaCeilingEffect() {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.addAlphaCeilingEffect is not available here");
    }
    public IAlphaFloor addAlphaFloorEffect() {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.addAlphaFloorEffect is not available here");
    }
    public IAlphaInverse addAlphaInverseEffect() {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.addAlphaInverseEffect is not available here");
    }
    public PixelFormats applyTo(IBaseSlide p0, ColorValue p1, Bitmap2 p2) {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.applyTo is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.clear is not available here");
    }
    public Object getDescription(IBaseSlide p0, ColorValue p1) {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.getDescription is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ImageTransformOperationCollection.getVersion is not available here");
    }
}
