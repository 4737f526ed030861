package com.aspose.slides;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's ShapeFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeFrame implements IShapeFrame {
    public ShapeFrame(double p0, double p1, double p2, double p3, byte p4, byte p5, float p6) {
    }
    public ShapeFrame() {
    }
    public IShapeFrame cloneT() {
        throw new UnsupportedOperationException("ShapeFrame.cloneT is not available here");
    }
    public void copyTo(RectangleF p0) {
        throw new UnsupportedOperationException("ShapeFrame.copyTo is not available here");
    }
    public OfficeArtContainerBase getBounds() {
        throw new UnsupportedOperationException("ShapeFrame.getBounds is not available here");
    }
    public double getCenterX() {
        throw new UnsupportedOperationException("ShapeFrame.getCenterX is not available here");
    }
    public double getCenterY() {
        throw new UnsupportedOperationException("ShapeFrame.getCenterY is not available here");
    }
    public int getFlipH() {
        throw new UnsupportedOperationException("ShapeFrame.getFlipH is not available here");
    }
    public int getFlipV() {
        throw new UnsupportedOperationException("ShapeFrame.getFlipV is not available here");
    }
    public ShapeGeometry getFrameData() {
        throw new UnsupportedOperationException("ShapeFrame.getFrameData is not available here");
    }
    public FrameRect getFrameRect() {
        throw new UnsupportedOperationException("ShapeFrame.getFrameRect is not available here");
    }
    public int getHeight() {
        throw new UnsupportedOperationException("ShapeFrame.getHeight is not available here");
    }
    public Object getOutline() {
        throw new UnsupportedOperationException("ShapeFrame.getOutline is not available here");
    }
    public ShapeFrame getRectangle() {
        throw new UnsupportedOperationException("ShapeFrame.getRectangle is not available here");
    }
    public int getRotation() {
        throw new UnsupportedOperationException("ShapeFrame.getRotation is not available here");
    }
    public DoubleSize getSize() {
        throw new UnsupportedOperationException("ShapeFrame.getSize is not available here");
    }
    public PlotAreaData getState() {
        throw new UnsupportedOperationException("ShapeFrame.getState is not available here");
    }
    public double getWidth() {
        throw new UnsupportedOperationException("ShapeFrame.getWidth is not available here");
    }
    public int getX() {
        throw new UnsupportedOperationException("ShapeFrame.getX is not available here");
    }
    public PointF2 getY() {
        throw new UnsupportedOperationException("ShapeFrame.getY is not available here");
    }
    public static float normalizeAngle(float p0) {
        throw new UnsupportedOperationException("ShapeFrame.normalizeAngle is not available here");
    }
    public com.aspose.slides.internal.color.RectangleF toRectangle() {
        throw new UnsupportedOperationException("ShapeFrame.toRectangle is not available here");
    }
}
