/*
 * Turns six numeric operands into three points and adds a cubic curve segment to the path sink.
 * Each point is mapped through a TextTransform built from the current matrix and the page height,
 * so the points reach the sink already in page coordinates.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.contentstream.GraphicsStateHolder;
import com.aspose.slides.internal.contentstream.ResourceTable;
import com.aspose.slides.internal.contentstream.TextTransform;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.rendering2.PathSink;

public class MatrixOperatorHandler implements OperatorHandler {
    private final GraphicsStateHolder metrics;

    private final PathSink matrixSink;

    private final ResourceTable context;

    public MatrixOperatorHandler(GraphicsStateHolder metrics,
                                 PathSink matrixSink, ResourceTable context) {
        this.metrics = metrics;
        this.matrixSink = matrixSink;
        this.context = context;
    }

    @Override
    public final void apply(Operator op, List<Operand> operands) {
        // Operands are read as consecutive x, y pairs and cast directly. A non-number in any of
        // the first six positions throws ClassCastException, so the operator needs six numbers.
        NumberValue x1Arg = (NumberValue) operands.get_Item(0);
        NumberValue y1Arg = (NumberValue) operands.get_Item(1);
        NumberValue x2Arg = (NumberValue) operands.get_Item(2);
        NumberValue y2Arg = (NumberValue) operands.get_Item(3);
        NumberValue x3Arg = (NumberValue) operands.get_Item(4);
        NumberValue y3Arg = (NumberValue) operands.get_Item(5);

        // The transform is built from the state at call time, so changes to the matrix made after
        // this call do not affect the points already added.
        final TextTransform localToPage = new TextTransform(
                metrics.getState().getMatrix(),
                context.getPageHeight());

        PointF2 p1 = localToPage.transformPoint(x1Arg.toFloat(), y1Arg.toFloat()).copy();
        PointF2 p2 = localToPage.transformPoint(x2Arg.toFloat(), y2Arg.toFloat()).copy();
        PointF2 p3 = localToPage.transformPoint(x3Arg.toFloat(), y3Arg.toFloat()).copy();

        // Points go to the sink in operand order as the segment's two control points and its end
        // point.
        matrixSink.cubicTo(p1.copy(), p2.copy(), p3.copy());
    }
}
