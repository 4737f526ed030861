/*
 * Finishes the current path for the sink in up to three steps, in a fixed order. It closes the
 * path when resetBefore is set, fills it when a fontId value was given at construction, and
 * strokes it when applyStyle is set. The colours and other parameters come from the current
 * graphics state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.Nullable;

public class TextFontOperator implements OperatorHandler
{
	private final com.aspose.slides.internal.contentstream.GraphicsStateHolder context;
	private final com.aspose.slides.internal.rendering2.PathSink painter;
	private final boolean applyStyle;
	/**
	 * Starts without a value and receives the constructor argument through copyTo only when that
	 * argument is non-null. With no value, the fill step is skipped.
	 */
	private final Nullable<Integer> fontId = new Nullable<Integer>();
	private final boolean resetBefore;

	public TextFontOperator(com.aspose.slides.internal.contentstream.GraphicsStateHolder context, com.aspose.slides.internal.rendering2.PathSink painter, 
			boolean applyStyle, Nullable<Integer> fontId, boolean resetBefore)
	{
		this.context = context;
		this.painter = painter;
		this.applyStyle = applyStyle;

		if (fontId != null)
		{
			fontId.copyTo(this.fontId);
		}
		this.resetBefore = resetBefore;
	}

	@Override
	public final void apply(Operator operator, List<Operand> operands)
	{
		if (resetBefore)
		{
			// Closing happens before the fill and stroke calls, so both of them see the closed
			// path.
			painter.closePath();
		}

		com.aspose.slides.internal.contentstream.GraphicsState current = context.getState();
		if (Nullable.notEqual(fontId, null))
		{
			// The fill uses the colour in the clip-matrix slot, which the fill operators above
			// set, together with the int held in fontId.
			painter.fillPath(current.getClipMatrix().copy(), fontId.getValue().intValue(), current.getGlyph(), current.getSoftMask(), current.getShading());
		}
		if (applyStyle)
		{
			// The stroke uses the soft-clip colour, the miter limit, and three values stored
			// earlier. These are the rendering intent from LineWidthOperator, the blend mode from
			// LineJoinOperator and the pattern from DashOperator.
			painter.strokePath(current.getSoftClipMatrix().copy(), current.getMiterLimit(), current.getRenderingIntent(), current.getBlendMode(), current.getPattern());
		}
	}
}
