/*
 * Every method of this stub throws UnsupportedOperationException, unlike the library's
 * LayoutSlide, whose getters such as getName and getShapes return the slide's data; the
 * constructor keeps neither argument, and only componentHolder holds a value, an empty
 * SlidePlaceholders.
 */
package com.aspose.slides;

/** Stand-in for the library's LayoutSlide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LayoutSlide extends BaseSlide {
    public SlidePlaceholders componentHolder = new SlidePlaceholders();
    public LayoutSlide(IMasterSlide p0, byte p1) {
    }
    public Background getBackground() {
        throw new UnsupportedOperationException("LayoutSlide.getBackground is not available here");
    }
    public BaseSlideHeaderFooterManager getHeaderFooterManager() {
        throw new UnsupportedOperationException("LayoutSlide.getHeaderFooterManager is not available here");
    }
    public LayoutSlideSettings getLayoutSettings() {
        throw new UnsupportedOperationException("LayoutSlide.getLayoutSettings is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("LayoutSlide.getName is not available here");
    }
    public byte getLayoutType() {
        throw new UnsupportedOperationException("LayoutSlide.getLayoutType is not available here");
    }
    public MasterSettings getMasterSettings() {
        throw new UnsupportedOperationException("LayoutSlide.getMasterSettings is not available here");
    }
    public MasterSlide getMasterSlide() {
        throw new UnsupportedOperationException("LayoutSlide.getMasterSlide is not available here");
    }
    public AutoShape getPlaceholderOfType(byte p0) {
        throw new UnsupportedOperationException("LayoutSlide.getPlaceholderOfType is not available here");
    }
    public IShapeCollection getShapes() {
        throw new UnsupportedOperationException("LayoutSlide.getShapes is not available here");
    }
    public Object getSlideData() {
        throw new UnsupportedOperationException("LayoutSlide.getSlideData is not available here");
    }
    public Slide getSlideProps() {
        throw new UnsupportedOperationException("LayoutSlide.getSlideProps is not available here");
    }
    public IOverrideThemeManager getThemeManager() {
        throw new UnsupportedOperationException("LayoutSlide.getThemeManager is not available here");
    }
    public void scale(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("LayoutSlide.scale is not available here");
    }
    public void setMasterSlide(IMasterSlide p0) {
        throw new UnsupportedOperationException("LayoutSlide.setMasterSlide is not available here");
    }
    public void setName(String p0) {
        throw new UnsupportedOperationException("LayoutSlide.setName is not available here");
    }
    public void setShowMasterShapes(boolean p0) {
        throw new UnsupportedOperationException("LayoutSlide.setShowMasterShapes is not available here");
    }
}
