package com.aspose.slides;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's ShapeFrame class (not in the tree): written from its callers and implementers in com.aspose.slides.
 *  A shape's frame as plain data: left, top, width, height (points), horizontal and vertical flip (1 flipped, 0 not, -1
 *  not given) and rotation (degrees); work that is not plain data says it is not available here. */
public class ShapeFrame implements IShapeFrame {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final byte flipH;
    private final byte flipV;
    private final float rotation;
    public ShapeFrame(double p0, double p1, double p2, double p3, byte p4, byte p5, float p6) {
        x = (float) p0;
        y = (float) p1;
        width = (float) p2;
        height = (float) p3;
        flipH = p4;
        flipV = p5;
        rotation = p6;
    }
    public ShapeFrame() {
        this(0, 0, 0, 0, (byte) 0, (byte) 0, 0f);
    }
    public IShapeFrame cloneT() {
        return new ShapeFrame(x, y, width, height, flipH, flipV, rotation);
    }
    public void copyTo(RectangleF p0) {
        toRectangle().copyTo(p0);
    }
    public OfficeArtContainerBase getBounds() {
        throw new UnsupportedOperationException("ShapeFrame.getBounds is not available here");
    }
    public float getCenterX() {
        return x + width / 2;
    }
    public float getCenterY() {
        return y + height / 2;
    }
    public byte getFlipH() {
        return flipH;
    }
    public byte getFlipV() {
        return flipV;
    }
    public ShapeGeometry getFrameData() {
        throw new UnsupportedOperationException("ShapeFrame.getFrameData is not available here");
    }
    public FrameRect getFrameRect() {
        throw new UnsupportedOperationException("ShapeFrame.getFrameRect is not available here");
    }
    public float getHeight() {
        return height;
    }
    public Object getOutline() {
        throw new UnsupportedOperationException("ShapeFrame.getOutline is not available here");
    }
    public ShapeFrame getRectangle() {
        throw new UnsupportedOperationException("ShapeFrame.getRectangle is not available here");
    }
    public float getRotation() {
        return rotation;
    }
    public DoubleSize getSize() {
        return new DoubleSize(width, height);
    }
    public PlotAreaData getState() {
        throw new UnsupportedOperationException("ShapeFrame.getState is not available here");
    }
    public float getWidth() {
        return width;
    }
    public float getX() {
        return x;
    }
    public float getY() {
        return y;
    }
    /** The angle in degrees brought into [0, 360). */
    public static float normalizeAngle(float p0) {
        float a = p0 % 360f;
        return a < 0 ? a + 360f : a;
    }
    public com.aspose.slides.internal.color.RectangleF toRectangle() {
        return new com.aspose.slides.internal.color.RectangleF(x, y, width, height);
    }
}
