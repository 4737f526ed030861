/*
 * Declares the shape API: geometry, frame, placeholder, hyperlinks, locks, z-order, and rendering
 * to a thumbnail or SVG.
 */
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
    /**
     * These defaults throw UnsupportedOperationException, unlike the library's shapes, which
     * return or store the value. Because setX, setY, setWidth and setHeight are abstract while
     * getX, getY and getWidth throw here, a stub implementer can move or resize a shape but cannot
     * read back its position or width.
     */
    default IHyperlink getHyperlinkClick() { throw new UnsupportedOperationException("IShape.getHyperlinkClick is not available here"); }
    default IHyperlink getHyperlinkMouseOver() { throw new UnsupportedOperationException("IShape.getHyperlinkMouseOver is not available here"); }
    default ILineFormat getLineFormat() { throw new UnsupportedOperationException("IShape.getLineFormat is not available here"); }
    default String getName() { throw new UnsupportedOperationException("IShape.getName is not available here"); }
    default IPlaceholder getPlaceholder() { throw new UnsupportedOperationException("IShape.getPlaceholder is not available here"); }
    default IPresentation getPresentation() { throw new UnsupportedOperationException("IShape.getPresentation is not available here"); }
    default IBaseSlide getSlide() { throw new UnsupportedOperationException("IShape.getSlide is not available here"); }
    default IThreeDFormat getThreeDFormat() { throw new UnsupportedOperationException("IShape.getThreeDFormat is not available here"); }
    default long getUniqueId() { throw new UnsupportedOperationException("IShape.getUniqueId is not available here"); }
    default float getWidth() { throw new UnsupportedOperationException("IShape.getWidth is not available here"); }
    default float getX() { throw new UnsupportedOperationException("IShape.getX is not available here"); }
    default float getY() { throw new UnsupportedOperationException("IShape.getY is not available here"); }
    default void setAlternativeText(String p0) { throw new UnsupportedOperationException("IShape.setAlternativeText is not available here"); }
    default void setAlternativeTextTitle(String p0) { throw new UnsupportedOperationException("IShape.setAlternativeTextTitle is not available here"); }
    default void setBlackWhiteMode(byte p0) { throw new UnsupportedOperationException("IShape.setBlackWhiteMode is not available here"); }
    default void setHidden(boolean p0) { throw new UnsupportedOperationException("IShape.setHidden is not available here"); }
    default void setHyperlinkClick(IHyperlink p0) { throw new UnsupportedOperationException("IShape.setHyperlinkClick is not available here"); }
    default void setHyperlinkMouseOver(IHyperlink p0) { throw new UnsupportedOperationException("IShape.setHyperlinkMouseOver is not available here"); }
    default void setName(String p0) { throw new UnsupportedOperationException("IShape.setName is not available here"); }
    android.graphics.Bitmap getThumbnail();
    android.graphics.Bitmap getThumbnail(int bounds, float scaleX, float scaleY);
    void writeAsSvg(java.io.OutputStream stream);
    void writeAsSvg(java.io.OutputStream stream, ISVGOptions options);
    IPlaceholder addPlaceholder(IPlaceholder placeholder);
    IShapeFrame getFrame();
    void setFrame(IShapeFrame value);
    IShapeFrame getRawFrame();
    void setRawFrame(IShapeFrame value);
    IHyperlinkManager getHyperlinkManager();
    long getOfficeInteropShapeId();
    IGroupShape getParentGroup();
    float getRotation();
    void setRotation(float value);
    IBaseShapeLock getShapeLock();
    int getZOrderPosition();
    boolean isGrouped();
    boolean isTextHolder();
    void removePlaceholder();
    void setHeight(float value);
    void setWidth(float value);
    void setX(float value);
    void setY(float value);
}
