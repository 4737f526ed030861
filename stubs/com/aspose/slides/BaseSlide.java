/*
 * Every method of this stub throws UnsupportedOperationException, its constructors ignore their
 * argument and set no field, and shapeTree and placeholderCollection start null, whereas a slide
 * in the library returns its shapes, theme and owning presentation.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's BaseSlide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseSlide implements IBaseSlide, ParentObject {
    /** The slide's id and extension list as the presentation part lists them. */
    public Slide getSlideProps() {
        throw new UnsupportedOperationException("BaseSlide.getSlideProps is not available here");
    }
    public static Shape[] EMPTY_SHAPES;
    public SlidePlaceholders componentHolder = new SlidePlaceholders();
    public PlaceholderCollection placeholderCollection;
    /** The slide's shape tree (every slide kind has one). */
    public GroupShape shapeTree;
    public BaseSlide(PlaceholderHelper2 p0) {
    }
    public BaseSlide() {
    }
    /** Registers a math paragraph's insets rectangle (called by MathTextContext). */
    public void registerInsets(com.aspose.slides.internal.color.RectangleF p0) {
        throw new UnsupportedOperationException("BaseSlide.registerInsets is not available here");
    }
    public IThemeEffectiveData createThemeEffective() {
        throw new UnsupportedOperationException("BaseSlide.createThemeEffective is not available here");
    }
    public Shape findMasterShape(byte p0) {
        throw new UnsupportedOperationException("BaseSlide.findMasterShape is not available here");
    }
    public Shape[] findPlaceholderShapes(Placeholder p0) {
        throw new UnsupportedOperationException("BaseSlide.findPlaceholderShapes is not available here");
    }
    public Shape findShapeByIndex(long p0) {
        throw new UnsupportedOperationException("BaseSlide.findShapeByIndex is not available here");
    }
    public Shape findShapeByType(byte p0) {
        throw new UnsupportedOperationException("BaseSlide.findShapeByType is not available here");
    }
    public long generateShapeId() {
        throw new UnsupportedOperationException("BaseSlide.generateShapeId is not available here");
    }
    public ShapeFrame getFrame() {
        throw new UnsupportedOperationException("BaseSlide.getFrame is not available here");
    }
    public MasterSlide getMasterSlide() {
        throw new UnsupportedOperationException("BaseSlide.getMasterSlide is not available here");
    }
    public long getNextShapeId() {
        throw new UnsupportedOperationException("BaseSlide.getNextShapeId is not available here");
    }
    public BaseSlideSettings getOwner() {
        throw new UnsupportedOperationException("BaseSlide.getOwner is not available here");
    }
    public Presentation getParentPresentation() {
        throw new UnsupportedOperationException("BaseSlide.getParentPresentation is not available here");
    }
    /**
     * The library's slides return the presentation that holds them here; this stub throws instead.
     */
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("BaseSlide.getPresentation is not available here");
    }
    public com.aspose.slides.ms.System.RandomGenerator getRandom() {
        throw new UnsupportedOperationException("BaseSlide.getRandom is not available here");
    }
    public Object getSchemeColor(int p0) {
        throw new UnsupportedOperationException("BaseSlide.getSchemeColor is not available here");
    }
    public com.aspose.slides.Collections.Generic.List<Shape> getShapeList() {
        throw new UnsupportedOperationException("BaseSlide.getShapeList is not available here");
    }
    public Theme getTheme() {
        throw new UnsupportedOperationException("BaseSlide.getTheme is not available here");
    }
    public ColorFormat getThemeColor(int p0) {
        throw new UnsupportedOperationException("BaseSlide.getThemeColor is not available here");
    }
    /**
     * In the library this gives the slide's theme manager rather than throwing as here.
     */
    public IThemeManager getThemeManager() {
        throw new UnsupportedOperationException("BaseSlide.getThemeManager is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("BaseSlide.get_Item is not available here");
    }
    public void setNextShapeId(long p0, boolean p1) {
        throw new UnsupportedOperationException("BaseSlide.setNextShapeId is not available here");
    }
}
