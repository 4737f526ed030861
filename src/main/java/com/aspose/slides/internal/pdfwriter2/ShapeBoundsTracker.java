/*
 * Checks whether the segments of a text line join end to end. visitTextLine marks the next segment
 * as the line's first, and its start point is saved; visitItemGroupStart marks the next segment as
 * a group's first. At each group start, that segment's start must equal the previous segment's
 * end, and endTextLine requires the last end to equal the saved line start. isUniform also returns
 * true when the line ends with a break.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry4.BezierShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.PolyPath;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.TextLine;

public class ShapeBoundsTracker extends ShapeVisitor {
    private boolean fillOpen;

    private PointF2 savedBounds = new PointF2();
    private boolean strokeOpen;
    private PointF2 currentBounds = new PointF2();
    private PointF2 pendingBounds = new PointF2();
    /**
     * Starts true and is only ever ANDed with comparison results, so a single mismatch keeps it
     * false for the rest of the walk.
     */
    private boolean uniformBounds = true;

    @Override
    public void visitPolyPath(PolyPath shape) {
        // An empty path is skipped entirely, so both flags stay set for the next segment.
        if (shape.getPoints().size() <= 0) {
            return;
        }

        // This is the first segment after the line start, so its start point is kept for the
        // closing check in endTextLine.
        if (fillOpen) {
            ((PointF2) shape.getPoints().get_Item(0)).copyTo(savedBounds);
            savedBounds.copyTo(currentBounds);
        }

        if (strokeOpen && !fillOpen) {
            ((PointF2) shape.getPoints().get_Item(0)).copyTo(currentBounds);
            uniformBounds = uniformBounds & pendingBounds.equals(currentBounds.copy());
        }

        fillOpen = false;
        strokeOpen = false;

        ((PointF2) shape.getPoints().get_Item(shape.getPoints().size() - 1)).copyTo(pendingBounds);
    }

    @Override
    public void visitTextLine(TextLine line) {
        fillOpen = true;
    }

    @Override
    public void visitNew(BezierShape shape) {
        if (fillOpen) {
            shape.getCurve().getStartPoint().copyTo(savedBounds);
            savedBounds.copyTo(currentBounds);
        }

        if (strokeOpen && !fillOpen) {
            shape.getCurve().getStartPoint().copyTo(currentBounds);
            uniformBounds = uniformBounds & pendingBounds.equals(currentBounds.copy());
        }

        fillOpen = false;
        strokeOpen = false;

        shape.getCurve().getEndPoint().copyTo(pendingBounds);
    }

    @Override
    public void visitItemGroupEnd(ItemGroup shape) {
        if (shape.getCompound()) {
            currentBounds.copyTo(pendingBounds);
        }
    }

    @Override
    public void endTextLine(TextLine line) {
        uniformBounds = uniformBounds & pendingBounds.equals(savedBounds.copy());
    }

    @Override
    public void visitItemGroupStart(ItemGroup shape) {
        strokeOpen = true;
    }

    private ShapeBoundsTracker() {
    }

    public static boolean isUniform(TextLine line) {
        ShapeBoundsTracker walker = new ShapeBoundsTracker();
        line.accept(walker);
        return walker.uniformBounds || line.endsWithBreak();
    }
}
