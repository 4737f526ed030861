/*
 * Only the name works in this stub: getName returns what setName last stored, or null before any
 * call. Every other method throws UnsupportedOperationException. The library's master slide
 * returns its background, title, body and other styles, shapes and layout slides.
 */
package com.aspose.slides;

/** Stand-in for the library's MasterSlide class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterSlide extends BaseSlide implements IMasterSlide {
    private String name;
    public ILayoutSlide addLayoutSlide(byte p0) {
        throw new UnsupportedOperationException("MasterSlide.addLayoutSlide is not available here");
    }
    public void finishLoading() {
        throw new UnsupportedOperationException("MasterSlide.finishLoading is not available here");
    }
    public Background getBackground() {
        throw new UnsupportedOperationException("MasterSlide.getBackground is not available here");
    }
    public ITextStyle getBodyStyle() {
        throw new UnsupportedOperationException("MasterSlide.getBodyStyle is not available here");
    }
    public SaveContext getHeaderFooterManager() {
        throw new UnsupportedOperationException("MasterSlide.getHeaderFooterManager is not available here");
    }
    public Shape getLayoutShape(long p0) {
        throw new UnsupportedOperationException("MasterSlide.getLayoutShape is not available here");
    }
    public ILayoutSlideCollection getLayoutSlideCollection() {
        throw new UnsupportedOperationException("MasterSlide.getLayoutSlideCollection is not available here");
    }
    public IMasterLayoutSlideCollection getLayoutSlides() {
        throw new UnsupportedOperationException("MasterSlide.getLayoutSlides is not available here");
    }
    public MasterSettings getMasterSettings() {
        throw new UnsupportedOperationException("MasterSlide.getMasterSettings is not available here");
    }
    public String getName() {
        return this.name;
    }
    public TextStyle getOtherStyle() {
        throw new UnsupportedOperationException("MasterSlide.getOtherStyle is not available here");
    }
    public AutoShape getPlaceholderOfType(byte p0) {
        throw new UnsupportedOperationException("MasterSlide.getPlaceholderOfType is not available here");
    }
    public IShapeCollection getShapes() {
        throw new UnsupportedOperationException("MasterSlide.getShapes is not available here");
    }
    public Slide getSlideProps() {
        throw new UnsupportedOperationException("MasterSlide.getSlideProps is not available here");
    }
    public IMasterThemeManager getThemeManager() {
        throw new UnsupportedOperationException("MasterSlide.getThemeManager is not available here");
    }
    public ITextStyle getTitleStyle() {
        throw new UnsupportedOperationException("MasterSlide.getTitleStyle is not available here");
    }
    public void scale(float p0, float p1) {
        throw new UnsupportedOperationException("MasterSlide.scale is not available here");
    }
    public void scale(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("MasterSlide.scale is not available here");
    }
    public void setName(String p0) {
        this.name = p0;
    }
}
