/*
 * Translates visited geometry into PDF path-construction operators written to one content stream.
 * An item group start sets pendingMove, so the group's first segment begins with an m at its first
 * point. Later polyline points and Bezier start points are joined with l, and each Bezier then
 * adds a c with its two control points and its end point. At group end, h closes the subpath when
 * the group is compound and something was written. No painting operator such as S or f is written
 * here.
 */
package com.aspose.slides.internal.pattern;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfStreamWriter;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Writes geometry into a PDF path drawing stream.
 *
 * <p>Supports polylines, Bezier shapes and compound geometry rendering.</p>
 */
public class PathWriter extends ShapeVisitor {

    /**
     * Receives every operator, so the output order follows the order of the visit calls.
     */
    private final PdfStream writer;

    /**
     * Writes a line-to operator, repeated when the step count exceeds the coordinate range.
     *
     * @param point target point
     */
    private void writeLineTo(PointF2 point) {
        // Dividing by 1 passes the coordinates to formatReal unchanged.
        final float divisor = 1;

        final float num1 = point.getX();
        String valueOne = PdfStreamWriter.formatReal(num1 / divisor);
        final float num2 = point.getY();
        String valueTwo = PdfStreamWriter.formatReal(num2 / divisor);

        writer.writeName(valueOne);
        writer.writeName(valueTwo);
        writer.writeRaw("l ");
        // arcSteps starts at 1, which is not above 32767, so the while loop is skipped and the
        // repeat loop adds nothing; a single x y l results.
        int arcSteps = 1;
        {
            float max_divisor = 32767;
            while (arcSteps > max_divisor) {
                float val = ((arcSteps / max_divisor));
                arcSteps = TypeUtil.scaleToInt(val, 13) + 1;
            }

            for (int i = 1; i < arcSteps; i++) {
                writer.writeName(valueOne);
                writer.writeName(valueTwo);
                writer.writeRaw("l ");
            }

        }

    }

    /**
     * Set when a group opens and cleared by the first point written, so only that point becomes an
     * m; an empty group leaves it set.
     */
    private boolean pendingMove;

    private void writeMoveTo(PointF2 point) {
        writer.writePoints(point.copy());
        writer.writeRaw(" m ");
    }

    private void writeCurveTo(PointF2[] points) {
        for (int i = 0; i < points.length; i++) {
            writer.writePoints(points[i].copy());
            if (i < points.length - 1) {
                writer.writeRaw(" ");
            }
        }
        writer.writeRaw(" c ");
    }

    /**
     * Initializes path writer with target PDF content stream.
     *
     * @param writer target content stream
     */
    public PathWriter(PdfStream writer) {
        this.writer = writer;
    }

    @Override
    public void visitNew(BezierShape shape) {
        // The first curve of a group starts the subpath at its start point; otherwise an l joins
        // the current point to that start.
        if (pendingMove) {
            writeMoveTo(shape.getCurve().getStart().copy());
            pendingMove = false;
        } else {
            writeLineTo(shape.getCurve().getStart().copy());
        }

        // Fills the three c operands in PDF order: first control point, second control point, then
        // end point.
        PointF2[] points = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), 3));
        shape.getCurve().getControl1().copyTo(points[0]);
        shape.getCurve().getControl2().copyTo(points[1]);
        shape.getCurve().getEnd().copyTo(points[2]);
        writeCurveTo(points);
    }

    @Override
    public void visitPolyPath(PolyPath shape) {
        if (shape.getPoints().size() <= 0) {
            return;
        }
        for (int i = 0; i < shape.getPoints().size(); i++) {
            // Only the first iteration can see pendingMove set, so point 0 becomes the m and
            // points 1 onward become l; e.g. three points at a group start give m p0, l p1, l p2,
            // while otherwise every point, p0 included, is joined with l.
            if (pendingMove) {
                PointF2 p = ((PointF2) shape.getPoints().get_Item(0)).copy();
                writeMoveTo(p);
                pendingMove = false;
            } else {
                PointF2 p = ((PointF2) shape.getPoints().get_Item(i)).copy();
                writeLineTo(p);
            }
        }
    }


    @Override
    public void visitItemGroupStart(ItemGroup shape) {
        pendingMove = true;
    }

    @Override
    public void visitItemGroupEnd(ItemGroup shape) {
        // An empty group keeps pendingMove true and so writes no h; a non-compound group never
        // writes one.
        if (!pendingMove && shape.getCompound()) {
            writer.writeName("h");
        }
    }
}
