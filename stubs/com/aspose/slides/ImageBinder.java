package com.aspose.slides;

import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.FontEmbedData;

/** Stand-in for the library's ImageBinder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ImageBinder {
    public void bindImage(FlagsRecord p0, IPPImage p1) {
        throw new UnsupportedOperationException("ImageBinder.bindImage is not available here");
    }
    public void bindPattern(FlagsRecord p0, byte p1) {
        throw new UnsupportedOperationException("ImageBinder.bindPattern is not available here");
    }
    public com.aspose.slides.internal.records.DocumentStream getDataContext() {
        throw new UnsupportedOperationException("ImageBinder.getDataContext is not available here");
    }
    public com.aspose.slides.internal.records.PptDocument getDocument() {
        throw new UnsupportedOperationException("ImageBinder.getDocument is not available here");
    }
    /** The hyperlink containers (record type 4055) of links to slides, each with its target slide. */
    public com.aspose.slides.Collections.Generic.Dictionary<com.aspose.slides.internal.records.EscherContainer, ISlide> getLinkedObjects() {
        throw new UnsupportedOperationException("ImageBinder.getLinkedObjects is not available here");
    }
    public long getOffset(boolean p0) {
        throw new UnsupportedOperationException("ImageBinder.getOffset is not available here");
    }
    public double getOwner() {
        throw new UnsupportedOperationException("ImageBinder.getOwner is not available here");
    }
    public SlideContext getOwnerContext() {
        throw new UnsupportedOperationException("ImageBinder.getOwnerContext is not available here");
    }
    public Presentation getPresentation() {
        throw new UnsupportedOperationException("ImageBinder.getPresentation is not available here");
    }
    public long getPresentationId() {
        throw new UnsupportedOperationException("ImageBinder.getPresentationId is not available here");
    }
    public SerializationContext getRootContext() {
        throw new UnsupportedOperationException("ImageBinder.getRootContext is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<Long, AnimatedShapeEffect> getShapeIdMap() {
        throw new UnsupportedOperationException("ImageBinder.getShapeIdMap is not available here");
    }
    public com.aspose.slides.Collections.Generic.Dictionary<BaseSlide, SlideContext> getSlideContextMap() {
        throw new UnsupportedOperationException("ImageBinder.getSlideContextMap is not available here");
    }
    public int getSlideCount() {
        throw new UnsupportedOperationException("ImageBinder.getSlideCount is not available here");
    }
    public boolean isLinked() {
        throw new UnsupportedOperationException("ImageBinder.isLinked is not available here");
    }
    public boolean isProtected() {
        throw new UnsupportedOperationException("ImageBinder.isProtected is not available here");
    }
    public void registerContext(SlideContext p0) {
        throw new UnsupportedOperationException("ImageBinder.registerContext is not available here");
    }
    public IFontData resolveFont(Object p0, Object p1) {
        throw new UnsupportedOperationException("ImageBinder.resolveFont is not available here");
    }
    public void setFontEmbed(FontEmbedData p0, boolean p1) {
        throw new UnsupportedOperationException("ImageBinder.setFontEmbed is not available here");
    }
    public void setLinked(boolean p0) {
        throw new UnsupportedOperationException("ImageBinder.setLinked is not available here");
    }
    public void setSourceSlide(BaseSlide p0) {
        throw new UnsupportedOperationException("ImageBinder.setSourceSlide is not available here");
    }
    public void warn(String p0, int p1) {
        throw new UnsupportedOperationException("ImageBinder.warn is not available here");
    }
    /** Written from ParagraphBulletHelper: the slide list container that text written outside a shape's client text
     *  box goes to. */
    public com.aspose.slides.internal.records.RecordHolder getRoot() {
        throw new UnsupportedOperationException("ImageBinder.getRoot is not available here");
    }
    /** Written from ParagraphBulletHelper: a picture bullet's image entry (context type 1, numbered from 0), as
     *  ImageCache.getCachedReadEntry gives it. */
    public ImageContext getCachedReadEntry(IPPImage p0) {
        throw new UnsupportedOperationException("ImageBinder.getCachedReadEntry is not available here");
    }
    /** Written from ParagraphBulletHelper: the presentation's master text styles, indexed by text kind. */
    public com.aspose.slides.internal.records.TextMasterStyle[] getStyleArray() {
        throw new UnsupportedOperationException("ImageBinder.getStyleArray is not available here");
    }
}
