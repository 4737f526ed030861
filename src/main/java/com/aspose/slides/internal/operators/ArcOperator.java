/*
 * Handles a four-number operator by adding one shape to the path sink. The first two operands are
 * mapped as a point through the current matrix and the page height. The third is scaled
 * horizontally and the fourth vertically. The point and both extents then go to the sink's quadTo.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.contentstream.TextTransform;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ArcOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;
	private final com.aspose.slides.internal.rendering2.PathSink painter;
	private final com.aspose.slides.internal.contentstream.ResourceTable resources;

	public ArcOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context, com.aspose.slides.internal.rendering2.PathSink painter, com.aspose.slides.internal.contentstream.ResourceTable resources)
	{
		this.context = context;
		this.painter = painter;
		this.resources = resources;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		// A null list or fewer than four operands makes the call return before any cast, so the
		// path is left unchanged.
		if (operands == null || operands.size() < 4)
		{
			StringHelper.format("Operand missing for operator '{0}'", operator.getName());
			return;
		}

		// Each operand is cast to NumberValue, so a non-null operand of another type throws
		// ClassCastException here.
		NumberValue x = (NumberValue) operands.get_Item(0);
		NumberValue y = (NumberValue) operands.get_Item(1);
		NumberValue sweepAngle = (NumberValue) operands.get_Item(2);
		NumberValue startAngle = (NumberValue) operands.get_Item(3);

		// The transform is rebuilt on every call, so it uses the matrix current at this moment and
		// the page height from the resource table.
		TextTransform tt = new TextTransform(context.getState().getMatrix(), resources.getPageHeight());

		PointF2 pt = tt.transformPoint(x.toFloat(), y.toFloat()).copy();
		// The third operand becomes a width through the horizontal scale, and its sign is kept as
		// the scale returns it.
		float w = tt.scaleHorizontal(sweepAngle.toFloat());

		// the vertical extent is always taken as a positive value
		float h = MathHelper.abs(tt.scaleVertical(startAngle.toFloat()));
		painter.quadTo(pt.copy(), w, h);
	}
}
