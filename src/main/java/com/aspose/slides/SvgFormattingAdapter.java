/*
 * Connects shape export callbacks to an optional user formatting controller and an SvgRenderer.
 * formatShape creates an SvgShape, lets the controller fill it when one is set, and pushes it onto
 * the renderer with its shape; exportShape pops that shape. formatPortion works only when the
 * controller also implements the text interface, adding a formatted tspan.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class SvgFormattingAdapter implements SvgShapeExportHandler
{
	private SvgRenderer svgDocument;

	private ISvgShapeFormattingController shapeFormatter;

	@Override
	public final void formatPortion(final Portion portion, final TextFrame textFrame)
	{
		// Without a text-capable controller, portions add no span.
		if (this.shapeFormatter != null && TypeUtil.isInstanceOf(this.shapeFormatter, ISvgShapeAndTextFormattingController.class))
		{
			final SvgTSpan span = new SvgTSpan();
			((ISvgShapeAndTextFormattingController)this.shapeFormatter).formatText(span, portion, textFrame);
			this.svgDocument.addSpan(span);
		}
	}

	@Override
	public final void formatShape(final Shape shape)
	{
		final SvgShape svgShape = new SvgShape();
		if (this.shapeFormatter != null)
		{
			this.shapeFormatter.formatShape(svgShape, shape);
		}
		this.svgDocument.pushShape(shape, svgShape);
	}

	public SvgFormattingAdapter(final SvgRenderer svgDocument, final ISvgShapeFormattingController shapeFormatter)
	{
		this.svgDocument = svgDocument;
		this.shapeFormatter = shapeFormatter;
	}

	@Override
	public final void exportShape(final Shape shape)
	{
		this.svgDocument.popShape(shape);
	}
}
