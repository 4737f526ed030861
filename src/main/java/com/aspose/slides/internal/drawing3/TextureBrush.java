/*
 * Gradient of type 3 carrying two corner points, start and end colors, a rectangle, flip and tile
 * flags, and an opacity. Each constructor first gives topLeft, bottomRight and transform2 their
 * own copies of empty values. It then fills them through copyTo on the arguments instead of
 * storing the argument objects. Both colors must be non-null, and the rectangle-and-opacity
 * constructor passes Color2.Empty for both.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.ms.Color2;

public class TextureBrush extends GradientBase {
    private PointF2 topLeft;
    private PointF2 bottomRight;
    private Color2 startColor;
    private Color2 endColor;
    private RectangleF transform2;
    private boolean flipped;
    private boolean tiled;
    private double opacity;

    public TextureBrush(PointF2 topLeftPoint, PointF2 bottomRightPoint, Color2 startColor, Color2 endColor) {
        super(3);
        topLeft = PointF2.empty.copy();
        bottomRight = PointF2.empty.copy();
        transform2 = RectangleF.Empty.cloneRect();
        setStartColor(startColor);
        setEndColor(endColor);

        // The corners are copied only after both colors have passed their null checks.
        topLeftPoint.copyTo(topLeft);
        bottomRightPoint.copyTo(bottomRight);
    }

    public final void setOpacity(double value) {
        opacity = value;
    }
    /**
     * Chains to the rectangle-and-colors constructor, which copies a clone of rectangle into
     * transform2 and leaves both corners at their empty values. Opacity and flipped are set
     * afterwards.
     */
    public TextureBrush(RectangleF rectangle, double opacity, boolean flipped) {
        this(rectangle.cloneRect(), Color2.Empty, Color2.Empty);
        setOpacity(opacity);
        this.flipped = flipped;
    }

    /**
     * Passes the held transform2 to rectangle.copyTo; the field itself is never reassigned here,
     * so the object from getTransform2 stays the same.
     */
    public final void applyTransformTo(RectangleF rectangle) {
        rectangle.copyTo(transform2);
    }
    public final void setTiled(boolean value) {
        tiled = value;
    }
    public final Color2 getEndColor() {
        return endColor;
    }
    public final boolean isFlipped() {
        return flipped;
    }
    public final double getOpacity() {
        return opacity;
    }
    public final PointF2 getTopLeft() {
        return topLeft;
    }
    public final PointF2 getBottomRight() {
        return bottomRight;
    }

    public final void setEndColor(Color2 value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        endColor = value;
    }
    public final RectangleF getTransform2() {
        return transform2;
    }

    public final void setStartColor(Color2 value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }
        startColor = value;
    }
    public TextureBrush(RectangleF rectangle, Color2 startColor, Color2 endColor) {
        super(3);
        topLeft = PointF2.empty.copy();
        bottomRight = PointF2.empty.copy();
        transform2 = RectangleF.Empty.cloneRect();
        applyTransformTo(rectangle.cloneRect());
        setStartColor(startColor);
        setEndColor(endColor);
    }

    public final Color2 getStartColor() {
        return startColor;
    }
}
