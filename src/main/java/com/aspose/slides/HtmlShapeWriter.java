/*
 * Turns shape traversal events into HTML markup with embedded SVG. Beginning a shape writes its
 * HTML opening, flushes any SVG drawn so far, then pushes a new SvgShape onto the shared renderer,
 * formatted first when an SVG formatter exists. Ending a shape pops it, writes the HTML closing
 * and flushes again. Text portions become SVG tspans only when the SVG formatter also implements
 * text formatting.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.TypeUtil;

class HtmlShapeWriter implements ShapeSink
{
	/**
	 * Does nothing while the generator is disabled. Otherwise, when the renderer reports content,
	 * it writes that content to the generator stream and starts a new SVG document, then signals
	 * the end.
	 */
	private void finishPendingHtml()
	{
		if (htmlGenerator.isEnabled())
		{
			if (shapeWriter.hasMaxIdAssignedOrOpen())
			{
				shapeWriter.saveToStream(htmlGenerator.getStream(), false);
				shapeWriter.buildSvgDocument();
			}
			htmlGenerator.onEnd();
		}
	}

	public HtmlShapeWriter(SvgRenderer svgRenderer, HtmlGenerator output, IHtmlFormattingController htmlFormatter, ISvgShapeFormattingController svgFormatter)
	{
		this.shapeWriter = svgRenderer;
		this.htmlGenerator = output;
		this.htmlFormatter = htmlFormatter;
		// With no separate SVG formatter, the HTML formatter doubles as one when it implements
		// that interface.
		if (svgFormatter == null && TypeUtil.isInstance(htmlFormatter, ISvgShapeFormattingController.class))
			this.svgFormatter = (ISvgShapeFormattingController)htmlFormatter;
		else
			this.svgFormatter = svgFormatter;
	}

	@Override
	public final void formatPortion(Portion portion, TextFrame textFrame)
	{
		SvgTSpan span;

		if (svgFormatter != null && TypeUtil.isInstance(svgFormatter, ISvgShapeAndTextFormattingController.class))
		{
			span = new SvgTSpan();
			((ISvgShapeAndTextFormattingController)svgFormatter).formatText(span, portion, textFrame);
			shapeWriter.addSpan(span);
		}
	}

	@Override
	public final void beginShape(Shape shape)
	{
		htmlFormatter.writeShapeStart(htmlGenerator, shape);
		finishPendingHtml();

		SvgShape shp = new SvgShape();

		if (svgFormatter != null)
			svgFormatter.formatShape(shp, shape);
		shapeWriter.pushShape(shape, shp);
	}

	@Override
	public final void endShape(Shape shape)
	{
		shapeWriter.popShape(shape);
		htmlFormatter.writeShapeEnd(htmlGenerator, shape);
		finishPendingHtml();
	}

	private SvgRenderer shapeWriter;
	private HtmlGenerator htmlGenerator;
	private IHtmlFormattingController htmlFormatter;
	private ISvgShapeFormattingController svgFormatter;
}
