/*
 * Maps two number operands through the current matrix and the page height, then starts a new
 * subpath in the path sink with moveTo.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.TextTransform;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;

public class LineOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;
	private final com.aspose.slides.internal.rendering2.PathSink painter;
	private final com.aspose.slides.internal.contentstream.ResourceTable resources;

	public LineOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context, com.aspose.slides.internal.rendering2.PathSink painter, com.aspose.slides.internal.contentstream.ResourceTable resources)
	{
		this.context = context;
		this.painter = painter;
		this.resources = resources;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		// Only the first two operands are read, and any further ones are ignored. A non-number
		// operand fails this cast.
		NumberValue x = (NumberValue) operands.get_Item(0);
		NumberValue y = (NumberValue) operands.get_Item(1);
		// The transform is built fresh from the matrix current at call time and the page height.
		// These are the same two inputs ArcOperator and MoveToOperator use, so all three place
		// points in one coordinate space.
		PointF2 pt = new TextTransform(context.getState().getMatrix(), resources.getPageHeight()).transformPoint(x.toFloat(), y.toFloat()).copy();
		painter.moveTo(pt.copy());
	}
}
