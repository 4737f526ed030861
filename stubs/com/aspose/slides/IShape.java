package com.aspose.slides;

/** Stand-in for the library's IShape interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShape extends ISlideComponent {
    String getAlternativeText();
    String getAlternativeTextTitle();
    byte getBlackWhiteMode();
    int getConnectionSiteCount();
    ICustomData getCustomData();
    IEffectFormat getEffectFormat();
    IFillFormat getFillFormat();
    float getHeight();
    boolean getHidden();
    IHyperlink getHyperlinkClick();
    IHyperlink getHyperlinkMouseOver();
    ILineFormat getLineFormat();
    String getName();
    IPlaceholder getPlaceholder();
    IPresentation getPresentation();
    IBaseSlide getSlide();
    IThreeDFormat getThreeDFormat();
    long getUniqueId();
    float getWidth();
    float getX();
    float getY();
    void setAlternativeText(String p0);
    void setAlternativeTextTitle(String p0);
    void setBlackWhiteMode(byte p0);
    void setHidden(boolean p0);
    void setHyperlinkClick(IHyperlink p0);
    void setHyperlinkMouseOver(IHyperlink p0);
    default void setName(String p0) { throw new UnsupportedOperationException("IShape.setName is not available here"); }
}
