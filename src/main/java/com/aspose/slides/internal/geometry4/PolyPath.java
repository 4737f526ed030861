/*
 * Polyline element made of an ordered list of points with a Color2 value, built from two end
 * points, a flat coordinate array or a point array. writeTo hands the points to a PdfByteString
 * and stores back whatever the array holds afterwards. copy makes a new element with the same
 * color and coordinates.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.ms.System.SystemArray;

public class PolyPath extends Element2 implements FormatRun, Vertex {
    private Color2 fillMode = Color2.Black;
    private List<PointF2> points = new List<PointF2>();

    public PolyPath() {
    }

    public final List<PointF2> getPoints() {
        return points;
    }

    public PolyPath(PointF2 begin, PointF2 end) {
        points.addItem(begin.copy());
        points.addItem(end.copy());
    }

    @Override
    public final void writeTo(PdfByteString s) {
        PointF2[] points = (PointF2[]) SystemArray.unboxing(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), this.points.size()));
        for (int i = 0; i < this.points.size(); i++) {
            this.points.get_Item(i).copyTo(points[i]);
        }
        // The list is copied into an array for writePoints, and each array entry is then written
        // back into the list, so any change writePoints makes to the entries is kept.
        s.writePoints(points);
        for (int i = 0; i < points.length; i++) {
            this.points.set_Item(i, points[i].copy());
        }
    }

    public PolyPath(Color2 fillMode) {
        this.fillMode = fillMode;
    }

    @Override
    public void accept(ShapeVisitor visitor) {
        visitor.visitPolyPath(this);
    }

    public PolyPath(float[] coords) {
        // Reads x,y pairs; an odd-length array drops its last value, so 5 floats give 2 points.
        for (int i = 0, count = coords.length / 2; i < count; i++) {
            points.addItem(new PointF2(coords[i * 2], coords[i * 2 + 1]));
        }
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext ctx) {
        visitor.visitPolyPath(this);
    }

    public PolyPath(PointF2[] points) {
        for (PointF2 p : points) {
            this.points.addItem(p.copy());
        }
    }

    @Override
    public final Element2 copy() {
        // The copy keeps fillMode and coordinates but not the parent or label, which start as null
        // and empty.
        PolyPath polyPath = new PolyPath(fillMode);
        for (int i = 0; i < points.size(); i++) {
            PointF2 p = points.get_Item(i).copy();
            polyPath.points.addItem(new PointF2(p.getX(), p.getY()));
        }
        return polyPath;
    }
}
