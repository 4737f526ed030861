/*
 * Walks a shape tree and folds every number it meets into one shared [min, max] range: point
 * coordinates, sizes, rectangle edges, pen miter limits and scalar values. measure resets the
 * range and starts the traversal. Each visit method feeds values through extendRange, and some
 * recurse into related elements by calling accept with this visitor. X and Y values share the same
 * range, so the result is the smallest and largest single number seen, not a two-dimensional box.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PathGradient;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.TextureBrush;
import com.aspose.slides.internal.drawing3.TransformBase;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.util.TypeUtil;

public class BoundsVisitor extends ShapeVisitor {
    /**
     * After measure this reads 0 when nothing was visited, so use isInitialized to tell that case
     * from a real extreme.
     */
    public final float getMax() {
        return max;
    }

    private float max;

    public final float getMin() {
        return min;
    }

    private float min;

    // Widens the tracked [min, max] range so that it contains the value.
    private void extendRange(float value) {
        // The first value sets both ends: it becomes min here, then falls through to the max
        // assignment below. For inputs 5, 2, 9 the range goes [5,5], then [2,5], then [2,9].
        if (!isInitialized()) {
            initialized = true;
            this.min = value;
        } else {
            if (value < getMin())
                this.min = value;
            // A value at or below max returns early so max is kept; only a value above max reaches
            // the assignment.
            if (!(value > getMax())) {

                return;
            }
        }
        this.max = value;
    }

    @Override
    public void visitTextLine(TextLine line) {
        if (line.getAttributes() != null)
            ignoreByteString(line.getAttributes());
        if (line.getStyle() != null)
            extendFromPen(line.getStyle());
        if (line.getFormat() != null)
            extendFromPaint(line.getFormat());
        // Visiting the parent adds the parent's own values to the same range.
        if (line.getParent2() != null)
            line.getParent2().accept(this);
    }

    private static void ignoreByteString(PdfByteString value) {
    }

    private void extendFromPen(Pen pen) {
        extendRange(pen.getMiterLimit());
    }

    private void extendFromPaint(Paint2 paint) {
        // A paint that is not a TransformBase is skipped and adds nothing.
        TransformBase trans = TypeUtil.as(paint, TransformBase.class);
        if (trans == null)
            return;

        ignoreByteString(trans.getTransform());
        // Kind 3 is a texture brush, kind 4 a path gradient.
        switch (paint.getPaintKind()) {
            case 3:
                extendFromRectangle(((TextureBrush) paint).getTransform2().cloneRect());
                break;
            case 4:
                PathGradient brush = (PathGradient) paint;
                extendPoint(brush.getOrigin().copy());
                // The gradient's owner is traversed by this visitor, so its values widen the
                // current range.
                brush.getOwner().accept(this);
                break;
        }

    }

    @Override
    public void visitStyledElement(StyledElement styled) {
        if (styled.getAttributes() != null)
            ignoreByteString(styled.getAttributes());
        if (styled.getKey() != null)
            extendFromStyleKey(styled.getKey());
        // The layout is visited recursively, so its contents widen the range as well.
        if (styled.getLayout() != null)
            styled.getLayout().accept(this);
    }

    @Override
    public void visitScalarElement(ScalarElement scalar) {
        extendPoint(scalar.getLocation().copy());
        // The scalar's value joins the same range as its coordinates.
        extendRange(scalar.getValue());
    }

    private void extendFromStyleKey(StyleKey key) {
        extendFromRectangle(key.getBounds().cloneRect());
    }

    @Override
    public void visitPolyPath(PolyPath poly) {
        for (int i = 0; i < poly.getPoints().size(); i++) {
            extendPoint(poly.getPoints().get_Item(i).copy());
        }
    }

    @Override
    public void visitTextLabel(TextLabel label) {
        extendPoint(label.getLocation().copy());
    }

    @Override
    public void visitFillShape(FillShape fill) {
        if (fill.getMode() != null)
            extendFromStyleKey(fill.getMode());

        extendPoint(fill.getLocation().copy());
        extendFromSize(fill.getDimensions().copy());
    }

    /**
     * Returns true for every object, so no named object is filtered out of the traversal.
     */
    @Override
    public boolean acceptClass(NamedObject obj) {
        return true;
    }

    private boolean initialized;

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Clears any range left by an earlier call, so one instance can be reused; read the result
     * afterwards through getMin, getMax and isInitialized.
     */
    public final void measure(Element2 elem) {
        min = 0;
        max = 0;
        initialized = false;
        elem.accept(this);
    }


    @Override
    public void visitNew(BezierShape bezier) {
        // All four Bezier points count, including both control points, so the range can reach
        // beyond the drawn curve.
        extendPoint(bezier.getCurve().getStart().copy());
        extendPoint(bezier.getCurve().getControl1().copy());
        extendPoint(bezier.getCurve().getControl2().copy());
        extendPoint(bezier.getCurve().getEnd().copy());
    }

    @Override
    public void visitLabelShape(LabelShape label) {
        extendPoint(label.getLocation().copy());
        extendFromSize(label.getSize().copy());
    }

    @Override
    public void visitTextRun(TextRun run) {
        if (run.getMargin() != null)
            run.getMargin().accept(this);
        if (run.getFormat() != null)
            ignoreByteString(run.getFormat());
        if (run.getFont() != null)
            ignoreFont(run.getFont());

        // The default size is read as a point, so its x and y join the range like coordinates.
        extendPoint(run.getDefaultSize().copy());
        extendFromSize(run.getDefaultPadding().copy());
    }

    private void extendPoint(PointF2 point) {
        extendRange(point.getX());
        extendRange(point.getY());

    }

    /**
     * Edge order does not affect the result because extendRange keeps only the extremes.
     */
    public final void extendFromRectangle(RectangleF rect) {

        extendRange(rect.getTop());
        extendRange(rect.getLeft());
        extendRange(rect.getRight());
        extendRange(rect.getBottom());

    }

    private void extendFromSize(SizeF size) {
        extendRange(size.getWidth());
        extendRange(size.getHeight());
    }

    private static void ignoreFont(FontInfo font) {
    }


}
