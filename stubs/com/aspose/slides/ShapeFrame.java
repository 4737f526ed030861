/*
 * Imitates a shape's frame as an immutable value of position, size, flip flags and rotation.
 * Bounds, centre, size and the plain rectangle are computed from these fields, while the geometry,
 * outline, frame-rect and state getters throw UnsupportedOperationException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.records.OfficeArtContainerBase;

/** Stand-in for the library's ShapeFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ShapeFrame implements IShapeFrame {
    private final double x, y, width, height;
    private final byte flipH, flipV;
    private final float rotation;
    public ShapeFrame(double p0, double p1, double p2, double p3, byte p4, byte p5, float p6) {
        x = p0; y = p1; width = p2; height = p3; flipH = p4; flipV = p5; rotation = p6;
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
    public RectangleF getBounds() {
        return toRectangle();
    }
    public float getCenterX() {
        return (float) (x + width / 2.0);
    }
    public float getCenterY() {
        return (float) (y + height / 2.0);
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
        return (float) height;
    }
    public com.aspose.slides.internal.brush.GraphicsPath getOutline() {
        throw new UnsupportedOperationException("ShapeFrame.getOutline is not available here");
    }
    /** The frame's rectangle alone: same position and size, no flips, no rotation. */
    public ShapeFrame getRectangle() {
        return new ShapeFrame(x, y, width, height, (byte) 0, (byte) 0, 0f);
    }
    public float getRotation() {
        return rotation;
    }
    /** The frame's width and height. */
    public DoubleSize getSize() {
        return new DoubleSize(width, height);
    }
    public PlotAreaData getState() {
        throw new UnsupportedOperationException("ShapeFrame.getState is not available here");
    }
    public float getWidth() {
        return (float) width;
    }
    public float getX() {
        return (float) x;
    }
    public float getY() {
        return (float) y;
    }
    /** The angle brought into [0, 360). */
    public static float normalizeAngle(float p0) {
        // Java's % keeps the dividend's sign, so -90 stays -90 here and the next line turns it
        // into 270.
        float a = p0 % 360f;
        return a < 0 ? a + 360f : a;
    }
    public RectangleF toRectangle() {
        return new RectangleF((float) x, (float) y, (float) width, (float) height);
    }
}
