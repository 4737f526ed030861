/*
 * Declares the auto-shape members used in this tree; the members with a default body do nothing
 * but throw UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's IAutoShape interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAutoShape extends IGeometryShape {
    default void addClone(Shape p0) { throw new UnsupportedOperationException("IAutoShape.addClone is not available here"); }
    default IPictureFrame addPictureFrame(int p0, float p1, float p2, float p3, float p4, IPPImage p5) { throw new UnsupportedOperationException("IAutoShape.addPictureFrame is not available here"); }
    ITextFrame addTextFrame(String p0);
    void applyAutofit();
    default void clear() { throw new UnsupportedOperationException("IAutoShape.clear is not available here"); }
    long computeLayoutKey();
    Shape deepCopy();
    void finalizeText();
    IAutoShapeLock getAutoShapeLock();
    default IFillFormat getFillFormat() { throw new UnsupportedOperationException("IAutoShape.getFillFormat is not available here"); }
    FrameState getFormatData();
    default IShapeFrame getFrame() { throw new UnsupportedOperationException("IAutoShape.getFrame is not available here"); }
    default float getHeight() { throw new UnsupportedOperationException("IAutoShape.getHeight is not available here"); }
    ShapeSerializationState getLayoutData();
    ILineFormat getLineFormat();
    default IPresentation getPresentation() { throw new UnsupportedOperationException("IAutoShape.getPresentation is not available here"); }
    IAutoShapeLock getShapeLock();
    ITextFrame getTextFrame();
    boolean getUseBackgroundFill();
    default float getWidth() { throw new UnsupportedOperationException("IAutoShape.getWidth is not available here"); }
    /**
     * getX, getY, getWidth and getHeight throw in this stub, unlike the library, whose shapes
     * return their frame's position and size.
     */
    default float getX() { throw new UnsupportedOperationException("IAutoShape.getX is not available here"); }
    default float getY() { throw new UnsupportedOperationException("IAutoShape.getY is not available here"); }
    void refreshAutofitState();
    void renderContent(ShapeRenderer2 p0, BulletContext p1, InterruptionToken p2);
    ShapeFillState renderShape(ShapeRenderer2 p0, ShapeFrame p1, GraphicsPath p2, ShapeFillState[] p3, byte p4, IFillParamSource p5, Shape[] p6, BulletContext p7);
    boolean requiresRecalc();
    void scale(float p0, float p1, float p2);
    default void setRotation(float p0) { throw new UnsupportedOperationException("IAutoShape.setRotation is not available here"); }
    void setUseBackgroundFill(boolean p0);
    default void setX(float p0) { throw new UnsupportedOperationException("IAutoShape.setX is not available here"); }
}
