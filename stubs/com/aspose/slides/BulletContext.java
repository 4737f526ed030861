/*
 * Holds only the draw filter, the hyperlink and the shape stack as plain state. The constructor
 * ignores its slide, image cache and render options. Every other getter, and setBounds, throws
 * UnsupportedOperationException instead of reading them.
 */
package com.aspose.slides;

import com.aspose.slides.internal.cache.BoundedCache;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's BulletContext class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BulletContext {
    public BulletContext(IBaseSlide p0, BoundedCache<CacheKey, com.aspose.slides.internal.imagecache.CachedImage> p1, RenderOptions p2) {
    }
    private DrawFilter filter;
    private Object hyperlink;
    public static com.aspose.slides.internal.imagecache.CachedImage findCachedOriginal(BulletContext p0, Object p1, PPImage p2) {
        throw new UnsupportedOperationException("BulletContext.findCachedOriginal is not available here");
    }
    public OfficeArtContainerBase getBounds() {
        throw new UnsupportedOperationException("BulletContext.getBounds is not available here");
    }
    public ImageRenderCache getCache() {
        throw new UnsupportedOperationException("BulletContext.getCache is not available here");
    }
    public int getColorMode() {
        throw new UnsupportedOperationException("BulletContext.getColorMode is not available here");
    }
    public int getDpi() {
        throw new UnsupportedOperationException("BulletContext.getDpi is not available here");
    }
    public FieldRegistry getFieldRegistry() {
        throw new UnsupportedOperationException("BulletContext.getFieldRegistry is not available here");
    }
    public DrawFilter getFilter() {
        return this.filter;
    }
    public Object getHyperlink() {
        return this.hyperlink;
    }
    public com.aspose.slides.internal.cache.BoundedCache<com.aspose.slides.internal.imagecache.CacheKey, com.aspose.slides.internal.imagecache.CachedImage> getImageCache() {
        throw new UnsupportedOperationException("BulletContext.getImageCache is not available here");
    }
    public CacheKey getImageKey(com.aspose.slides.internal.color.PixelFormats p0) {
        throw new UnsupportedOperationException("BulletContext.getImageKey is not available here");
    }
    public float getMaxImageArea() {
        throw new UnsupportedOperationException("BulletContext.getMaxImageArea is not available here");
    }
    public float getMaxPixels() {
        throw new UnsupportedOperationException("BulletContext.getMaxPixels is not available here");
    }
    /** The slide being drawn (callers cast it to Slide or NotesSlide). */
    public BaseSlide getOwner() {
        throw new UnsupportedOperationException("BulletContext.getOwner is not available here");
    }
    public IBaseSlide getSettings() {
        throw new UnsupportedOperationException("BulletContext.getSettings is not available here");
    }
    private final ShapeStack shapeStack = new ShapeStack();
    public ShapeStack getShapeStack() {
        return shapeStack;
    }
    public Slide getSlide() {
        throw new UnsupportedOperationException("BulletContext.getSlide is not available here");
    }
    public Object getTag() {
        throw new UnsupportedOperationException("BulletContext.getTag is not available here");
    }
    public int getTransparency() {
        throw new UnsupportedOperationException("BulletContext.getTransparency is not available here");
    }
    public boolean isCacheEnabled() {
        throw new UnsupportedOperationException("BulletContext.isCacheEnabled is not available here");
    }
    public boolean isCacheSkipped() {
        throw new UnsupportedOperationException("BulletContext.isCacheSkipped is not available here");
    }
    public boolean isConversionAllowed() {
        throw new UnsupportedOperationException("BulletContext.isConversionAllowed is not available here");
    }
    public boolean isDirty() {
        throw new UnsupportedOperationException("BulletContext.isDirty is not available here");
    }
    public boolean isForceRender() {
        throw new UnsupportedOperationException("BulletContext.isForceRender is not available here");
    }
    public boolean isRasterizationEnabled() {
        throw new UnsupportedOperationException("BulletContext.isRasterizationEnabled is not available here");
    }
    public boolean isVectorOutput() {
        throw new UnsupportedOperationException("BulletContext.isVectorOutput is not available here");
    }
    public static com.aspose.slides.internal.imagecache.CachedImage renderBase(BulletContext p0, CacheKey p1, PPImage p2) {
        throw new UnsupportedOperationException("BulletContext.renderBase is not available here");
    }
    public void setBounds(RectangleF p0) {
        throw new UnsupportedOperationException("BulletContext.setBounds is not available here");
    }
    public void setFilter(DrawFilter p0) {
        this.filter = p0;
    }
    public void setHyperlink(Object p0) {
        this.hyperlink = p0;
    }
}
