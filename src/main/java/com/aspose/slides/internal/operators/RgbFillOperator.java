/*
 * Sets the color in the state's clip-matrix slot from three operands. Each operand is scaled by
 * 255, rounded and converted into red, green and blue. The alpha of the existing color in that
 * slot is kept.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.pdfname.NumberValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.MathHelper;

public class RgbFillOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;

	public RgbFillOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context)
	{
		this.context = context;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		com.aspose.slides.internal.contentstream.GraphicsState current = context.getState();

		// Example: operands 1, 0.2 and 0 scale to 255, 51 and 0, so the color becomes (alpha, 255,
		// 51, 0).
		float red = ((NumberValue) operands.get_Item(0)).toFloat() * 255;
		float green = ((NumberValue) operands.get_Item(1)).toFloat() * 255;
		float blue = ((NumberValue) operands.get_Item(2)).toFloat() * 255;

		// The & 0xff keeps only the low byte of the old alpha. Only the three channels come from
		// the operands.
		current.setClipMatrix(Color2.fromArgbValues(current.getClipMatrix().getAlpha() & 0xff,
				com.aspose.slides.internal.util.TypeUtil.convert(MathHelper.round(red), 14),
				com.aspose.slides.internal.util.TypeUtil.convert(MathHelper.round(green), 14),
				com.aspose.slides.internal.util.TypeUtil.convert(MathHelper.round(blue), 14)).copy());

		context.setState(current);
	}
}
