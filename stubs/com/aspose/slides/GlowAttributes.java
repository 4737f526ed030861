/*
 * Only the image entry given to the constructor is kept and returned by getEntry; every other
 * member throws UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.ShapeContainer;

/** Stand-in for the library's GlowAttributes class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GlowAttributes {
    private final ImageEntry entry;
    public GlowAttributes(ImageEntry entry) {
        this.entry = entry;
    }
    public ImageEntry getEntry() {
        return entry;
    }
    public void applyRenderContext() {
        throw new UnsupportedOperationException("GlowAttributes.applyRenderContext is not available here");
    }
    public OfficeArtSpContainer getContainer() {
        throw new UnsupportedOperationException("GlowAttributes.getContainer is not available here");
    }
    public IShapeFrame getFrame() {
        throw new UnsupportedOperationException("GlowAttributes.getFrame is not available here");
    }
    public GlowAttributes getGlowSource() {
        throw new UnsupportedOperationException("GlowAttributes.getGlowSource is not available here");
    }
    public int getLevelIndex() {
        throw new UnsupportedOperationException("GlowAttributes.getLevelIndex is not available here");
    }
    public LevelTable getLevels() {
        throw new UnsupportedOperationException("GlowAttributes.getLevels is not available here");
    }
    public Shape getShape() {
        throw new UnsupportedOperationException("GlowAttributes.getShape is not available here");
    }
    public OfficeArtSpContainer getShapeContainer() {
        throw new UnsupportedOperationException("GlowAttributes.getShapeContainer is not available here");
    }
    public OfficeArtSpContainer getSpContainer() {
        throw new UnsupportedOperationException("GlowAttributes.getSpContainer is not available here");
    }
    public IParentObject getTarget() {
        throw new UnsupportedOperationException("GlowAttributes.getTarget is not available here");
    }
    public com.aspose.slides.internal.records.OfficeArtColorInfo getTextInfo() {
        throw new UnsupportedOperationException("GlowAttributes.getTextInfo is not available here");
    }
    public void setFrame(PictureFrame p0) {
        throw new UnsupportedOperationException("GlowAttributes.setFrame is not available here");
    }
    public void setShape(Connector p0) {
        throw new UnsupportedOperationException("GlowAttributes.setShape is not available here");
    }
    /** Written from DiagramConverter, which puts a new child shape on a child entry's attributes before reading it. */
    public void setShape(Shape p0) {
        throw new UnsupportedOperationException("GlowAttributes.setShape is not available here");
    }
    /** Written from AutoShapeLoader (which named this class HyperlinkSource). */
    public void setShape(AutoShape p0) {
        throw new UnsupportedOperationException("GlowAttributes.setShape is not available here");
    }
    public void clearTarget() {
        throw new UnsupportedOperationException("GlowAttributes.clearTarget is not available here");
    }
    public ParagraphLevelNode getLinkTarget() {
        throw new UnsupportedOperationException("GlowAttributes.getLinkTarget is not available here");
    }
}
