/*
 * Reads one integer operand, maps it through GradientMath.mapLineCap and stores the result as the
 * blend mode of the current graphics state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paint.GradientMath;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;

public class LineJoinOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;

	public LineJoinOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context)
	{
		this.context = context;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		com.aspose.slides.internal.contentstream.GraphicsState state = context.getState();
		// The stored blend mode is what TextFontOperator later passes to strokePath, so it changes
		// how following paths are stroked.
		state.setBlendMode(GradientMath.mapLineCap(((NumberValue) operands.get_Item(0)).toInt()));
		context.setState(state);
	}
}
