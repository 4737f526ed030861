/*
 * Gradient of type 4 tied to an owning TextLine, with an origin point, an end point, a single
 * brush color and an array of colors. The origin and end-point fields are created once and then
 * passed to PointF2.copyTo, never reassigned, so getOrigin returns the same object across calls.
 */
package com.aspose.slides.internal.drawing3;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.ms.Color2;

public class PathGradient extends GradientBase {
    private PointF2 origin = new PointF2();
    private PointF2 endPoint = new PointF2();
    private Color2 brush;
    private Color2[] brushes;
    private TextLine owner;

    public final void copyOriginTo(PointF2 point) {
        point.copyTo(origin);
    }
    public final void setBrush(Color2 value) {
        brush = value;
    }
    public final void setBrushes(Color2[] value) {
        brushes = value;
    }
    /**
     * owner is stored without a null check, but point must be non-null because copyTo is called on
     * it.
     */
    public PathGradient(TextLine owner, PointF2 point) {
        super(4);
        this.owner = owner;
        point.copyTo(this.origin);
    }

    public final Color2[] getBrushes() {
        return brushes;
    }
    public final Color2 getBrush() {
        return brush;
    }
    public final void copyEndPointTo(PointF2 point) {
        point.copyTo(endPoint);
    }
    public final TextLine getOwner() {
        return owner;
    }
    public final PointF2 getOrigin() {
        return origin;
    }
}
