package com.aspose.slides;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the library's IAutoShape interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IAutoShape {
    ITextFrame addTextFrame(String p0);
    void applyAutofit();
    long computeLayoutKey();
    Shape deepCopy();
    void finalizeText();
    IAutoShapeLock getAutoShapeLock();
    FillFormat getFillFormat();
    FormatData getFormatData();
    Object getFrame();
    float getHeight();
    LayoutData getLayoutData();
    LineFormat getLineFormat();
    Presentation getPresentation();
    IAutoShapeLock getShapeLock();
    ITextFrame getTextFrame();
    boolean getUseBackgroundFill();
    float getWidth();
    int getX();
    int getY();
    void refreshAutofitState();
    void renderContent(ShapeRenderer2 p0, BulletContext p1, InterruptionToken p2);
    ShapeFillState renderShape(ShapeRenderer2 p0, ShapeFrame p1, GraphicsPath p2, ShapeFillState[] p3, byte p4, IFillParamSource p5, Shape[] p6, BulletContext p7);
    boolean requiresRecalc();
    void scale(float p0, float p1, float p2);
    void setRotation(float p0);
    void setUseBackgroundFill(boolean p0);
}
