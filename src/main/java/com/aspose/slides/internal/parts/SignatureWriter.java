/*
 * Serializes a text line's outline into a path string by visiting its shapes. M starts a figure, L
 * adds a line point, C adds a cubic segment with two control points and an end point, and Z closes
 * a compound group. Each coordinate is written as x,y followed by a space. toSignature starts a
 * fresh buffer, optionally prefixes "F 1 ", then drives the visit.
 */
package com.aspose.slides.internal.parts;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.conversion.NumberFormatter;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class SignatureWriter extends ShapeVisitor
{
    /**
     * Stays false until visitItemGroupStart runs, so segments before any path node start with L, not M.
     */
    private boolean first;
    /**
     * Replaced with a new buffer on each toSignature call.
     */
    private CharBuilder builder;

    @Override
    public void visitPolyPath(PolyPath shape)
    {
        // An empty path writes nothing and leaves first unchanged, so the next shape still opens
        // the figure.
        if (shape.getPoints().size() <= 0)
        {
            return;
        }

        int index = 0;
        // Only a group's opening point uses M. For example, points p0, p1 and p2 at a group start
        // give M p0, L p1, L p2; without a pending start, all three get L.
        if (first)
        {
            appendMethodRef(((PointF2) shape.getPoints().get_Item(index++)).copy());
            first = false;
        }

        for (int i = index; i < shape.getPoints().size(); ++i)
        {
            appendObjectType(((PointF2) shape.getPoints().get_Item(i)).copy().copy());
        }
    }

    public final String toSignature(TextLine line)
    {
        builder = new CharBuilder();
        // An offset of exactly 1 adds the "F 1 " prefix before any path data.
        if (line.getOffset() == 1)
        {
            builder.appendString("F 1 ");
        }

        line.accept(this);
        return builder.toString();
    }

    @Override
    public void visitItemGroupEnd(ItemGroup shape)
    {
        // Z closes only compound groups and is appended with no trailing space.
        if (shape.getCompound())
        {
            builder.appendString("Z");
        }
    }

    private void appendMethodRef(PointF2 point)
    {
        builder.appendString("M");
        appendPoint(point.copy());
    }

    private void appendPoint(PointF2 point)
    {
        builder.appendString(NumberFormatter.formatFloatShort(point.getX()));
        builder.appendString(",");
        builder.appendString(NumberFormatter.formatFloatShort(point.getY()));
        builder.appendString(" ");
    }

    private void appendObjectType(PointF2 point)
    {
        builder.appendString("L");
        appendPoint(point.copy());
    }

    @Override
    public void visitNew(BezierShape shape)
    {
        // A curve that opens the figure starts with M at its start point; otherwise it draws L to
        // that point first, then C with three points.
        if (first)
        {
            appendMethodRef(shape.getCurve().getStartPoint().copy());
            first = false;
        }
        else
        {
            appendObjectType(shape.getCurve().getStartPoint().copy());
        }

        // Both control points and the end point of the cubic segment
        PointF2[] points = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.typeOf(PointF2.class), 3));
        shape.getCurve().getControlPoint1().copyTo(points[0]);
        shape.getCurve().getControlPoint2().copyTo(points[1]);
        shape.getCurve().getEndPoint().copyTo(points[2]);
        appendClassList(points);
    }

    private void appendClassList(PointF2[] points)
    {
        builder.appendString("C");
        for (PointF2 point : points)
        {
            appendPoint(point.copy());
        }
    }

    @Override
    public void visitItemGroupStart(ItemGroup shape)
    {
        // Resets the flag so the group's first drawn point starts a new figure with M.
        first = true;
    }
}
