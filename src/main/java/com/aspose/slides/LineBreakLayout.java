/*
 * Reuses SvgTextLayout's measuring and line breaking, but passes each laid-out piece of text to
 * TextLayoutOptions to become shapes instead of SVG elements. A piece on the same line (same
 * currentY) with the same format as the previous one is appended to the previous shape, prefixed
 * with a space; otherwise a new shape is created. getWidth and getHeight report the base layout's
 * current x and y.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.imageutil.CharWidthMeasurer;
import com.aspose.slides.internal.imageutil.GlyphWidthMeasurer;
import com.aspose.slides.internal.dom.AnyElement;
import com.aspose.slides.internal.metrics2.CharMetrics;
import com.aspose.slides.internal.metrics2.KerningMetrics;
import com.aspose.slides.internal.metrics2.MetricsOptions;
import com.aspose.slides.internal.metrics2.SvgTextLayout;
import com.aspose.slides.internal.metrics2.TextMeasurer;
import com.aspose.slides.internal.metrics2.TextSegment;
import com.aspose.slides.internal.svgshape.RectElement;
import com.aspose.slides.ms.System.StringHelper;

class LineBreakLayout extends SvgTextLayout
{
	private float lastWidth;

	private float lastHeight;

	private AutoShape lastShape;

	private MetricsOptions lastLine = null;

	private final TextLayoutOptions layoutOptions;

	final float getWidth()
	{
		return this.currentX;
	}

	@Override
	protected CharMetrics createTextElement(final MetricsOptions tspan, FontInfo metrics)
	{
		// Scaling divides the size by 1.3, so 13 becomes 10. It also normalises the family and
		// rebuilds the metrics at the new size, changing the tspan itself.
		if (tspan.scaleFont)
		{
			tspan.fontSize /= 1.3F;
			tspan.fontFamily = StringHelper.normalizeFamily(tspan.fontFamily);
			metrics = new FontInfo(tspan.fontSize, metrics.getFlags(), metrics.getFont());
		}
		return new CharWidthMeasurer(metrics, tspan);
	}

	@Override
	protected KerningMetrics createTextRun(final MetricsOptions format, final TextSegment text)
	{
		return new GlyphWidthMeasurer(text, format);
	}

	@Override
	protected void layoutCharacters(final AnyElement target, final String text, final SizeF sz, final MetricsOptions format, final TextMeasurer tf)
	{
		this.applyTextAnchor(target, tf);
		// Text on the same line with the same format is appended to the previous shape
		if (this.lastShape == null || lastHeight != this.currentY || !this.lastLine.isSameAs(format))
		{
			this.lastShape = this.layoutOptions.createTextShape(this, target, text, format, tf);
		}
		else
		{
			this.layoutOptions.appendTextPortion(this.lastShape, this, target, StringHelper.concat(" ", text), format, tf);
		}
		this.lastLine = format;
		this.lastWidth = this.currentX;
		this.lastHeight = this.currentY;
	}

	/**
	 * Rectangle elements produce no output in this layout.
	 */
	@Override
	protected void appendElement(final RectElement obj, final SizeF sz)
	{
	}

	public LineBreakLayout(final TextLayoutOptions layoutOptions)
	{
		super(layoutOptions.getReferenceResolver(), layoutOptions.getLengthResolver(), layoutOptions.getStyleApplier(), layoutOptions.getResourceLoader());
		this.layoutOptions = layoutOptions;
	}

	final float getHeight()
	{
		return this.currentY;
	}
}
