/*
 * Each constructor ignores its arguments and every method throws UnsupportedOperationException, so
 * no image, bytes or cache weight can be read back from an instance made here.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.metafile4.MetafileImage;

/** Stand-in for the library's CachedImage class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CachedImage implements com.aspose.slides.internal.cache.WeightedValue {
    public CachedImage(Bitmap2 p0) {
    }
    public CachedImage(PixelFormats p0) {
    }
    public CachedImage(Image p0) {
    }
    public CachedImage(Image p0, byte[] p1) {
    }
    public CachedImage(MetafileImage p0, byte[] p1) {
    }
    public CachedImage(PixelFormats p0, byte[] p1) {
    }
    public long getWeight() {
        throw new UnsupportedOperationException("CachedImage.getWeight is not available here");
    }
    public boolean canDispose() {
        throw new UnsupportedOperationException("CachedImage.canDispose is not available here");
    }
    public boolean canRescale() {
        throw new UnsupportedOperationException("CachedImage.canRescale is not available here");
    }
    public void ensureData() {
        throw new UnsupportedOperationException("CachedImage.ensureData is not available here");
    }
    public IOuterShadowEffectiveData getBytes() {
        throw new UnsupportedOperationException("CachedImage.getBytes is not available here");
    }
    public PortionFormatEffectiveImpl getData() {
        throw new UnsupportedOperationException("CachedImage.getData is not available here");
    }
    public PixelFormats getImage() {
        throw new UnsupportedOperationException("CachedImage.getImage is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("CachedImage.getName is not available here");
    }
    public PixelFormats getPixelFormats() {
        throw new UnsupportedOperationException("CachedImage.getPixelFormats is not available here");
    }
    public boolean hasBytes() {
        throw new UnsupportedOperationException("CachedImage.hasBytes is not available here");
    }
    public boolean hasData() {
        throw new UnsupportedOperationException("CachedImage.hasData is not available here");
    }
    public boolean hasImage() {
        throw new UnsupportedOperationException("CachedImage.hasImage is not available here");
    }
    public void initialize() {
        throw new UnsupportedOperationException("CachedImage.initialize is not available here");
    }
    public boolean isMetafile() {
        throw new UnsupportedOperationException("CachedImage.isMetafile is not available here");
    }
    public void setData(LightRigProperties p0) {
        throw new UnsupportedOperationException("CachedImage.setData is not available here");
    }
    public void setImage(Object p0) {
        throw new UnsupportedOperationException("CachedImage.setImage is not available here");
    }
}
