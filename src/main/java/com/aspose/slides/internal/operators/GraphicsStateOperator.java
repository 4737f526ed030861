/*
 * Ignores its operator and operands and resets the text-line sink by giving its frame and its
 * layout settings a new Matrix2 each.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.Operand;

public class GraphicsStateOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.rendering2.TextLineSink painter;

	public GraphicsStateOperator(com.aspose.slides.internal.rendering2.TextLineSink painter)
	{
		this.painter = painter;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		// Two separate instances are created, so the frame and the layout settings never share one
		// matrix object.
		painter.setFrame(new com.aspose.slides.internal.brush.Matrix2());
		painter.setLayoutSettings(new com.aspose.slides.internal.brush.Matrix2());
	}
}
