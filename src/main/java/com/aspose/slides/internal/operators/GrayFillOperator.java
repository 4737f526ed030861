/*
 * Sets the color in the state's clip-matrix slot from one gray operand. The number is scaled by
 * 255, rounded and converted, then used for red, green and blue. The alpha of the color already in
 * that slot is kept.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.MathHelper;

public class GrayFillOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;

	public GrayFillOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context)
	{
		this.context = context;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		com.aspose.slides.internal.contentstream.GraphicsState current = context.getState();

		// Example: an operand of 0.2 gives round(51.0) = 51, so the color becomes (alpha, 51, 51,
		// 51).
		int gray = com.aspose.slides.internal.util.TypeUtil.convert(MathHelper.round(((NumberValue) operands.get_Item(0)).toFloat() * 255), 14);

		// The & 0xff keeps only the low byte of the existing alpha before it is reused.
		current.setClipMatrix(Color2.fromArgbValues(current.getClipMatrix().getAlpha() & 0xff, gray, gray, gray).copy());

		context.setState(current);
	}
}
