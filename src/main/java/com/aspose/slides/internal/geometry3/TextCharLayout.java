/*
 * Measures a run of characters in one font and style for line layout. The constructor copies the
 * style, reads its font properties and looks up the font in FontRegistry, and that order is
 * required because loadFont reads runProperties. appendChar and removeLastChar keep width in step
 * with the text by adding or subtracting the same kerning, glyph width and spacing. measure builds
 * positioned GlyphMetrics children for CompositeLayout.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.ms.System.StringHelper;

final class TextCharLayout extends GroupShapeBase
{
	private com.aspose.slides.internal.font6.Interpreter font;
	private FontSpec runProperties;
	private final ShapeStyle metrics;
	private double width;
	private final double baseOffset;
	private String text;

	public TextCharLayout(ShapeStyle metrics, Extents position)
	{
		this.metrics = metrics.copy();

		loadRunProperties();
		loadFont();

		width = 0;
		// baseOffset is computed once, from the style's width value and the font provider's scale,
		// and it is reported as the run's height.
		baseOffset = (getMetrics().getWidth() - font.getProvider().scale(getMetrics().getWidth())) * LayoutNode.getScale();
		text = StringHelper.Empty;
	}

	private void loadFont()
	{
		// The flags passed as bold and italic come from getVisible and getBreakEnabled.
		font = FontRegistry.getInstance().findFont
			(runProperties.getName(), getMetrics().getVisible(), getMetrics().getBreakEnabled());
	}

	private void loadRunProperties()
	{
		runProperties = getMetrics().getTextFont();
	}

	public ShapeStyle getMetrics()
	{
		return metrics;
	}

	/**
	 * Example: a kerning pair of -50 with a style width of 12 and flags of 1000 gives -0.6, times
	 * the layout scale.
	 */
	private double kerningBetween(char left, char right)
	{
		com.aspose.slides.internal.font6.GlyphKey ll = font.getCharMap().getGlyphKey(left);
		com.aspose.slides.internal.font6.GlyphKey lr = font.getCharMap().getGlyphKey(right);

		double kerning = font.getProvider().getKerningPair(ll, lr);

		// Units per em is treated as unsigned.
		return ((double)(kerning * getMetrics().getWidth()) / (font.getProvider().getFlags() & 0xffffffffL)) * LayoutNode.getScale();
	}

	/**
	 * Kerning applies only when there is a previous character, so the first character adds just
	 * its glyph width plus spacing.
	 */
	public void appendChar(char value)
	{
		if (text.length() > 0)
		{
			char tail = text.charAt(text.length() - 1);
			double kerning = kerningBetween(tail, value);

			width += kerning;
		}

		GlyphMetrics metrics = new GlyphMetrics(value, getMetrics(), font);
		width += metrics.getExtents().getWidth() + getMetrics().getSpacing();

		text = StringHelper.append(text, value);
	}

	public String getText()
	{
		return text;
	}

	/**
	 * The text must not be empty, because charAt fails otherwise. The amount subtracted mirrors
	 * what appendChar added for this character.
	 */
	public char removeLastChar()
	{
		char value = text.charAt(text.length() - 1);

		if (text.length() > 1)
		{
			char tail = text.charAt(text.length() - 2);
			double kerning = kerningBetween(tail, value);

			width -= kerning;
		}

		GlyphMetrics metrics = new GlyphMetrics(value, getMetrics(), font);
		width -= metrics.getExtents().getWidth() + getMetrics().getSpacing();

		text = StringHelper.substring(text, 0, text.length() - 1);

		return value;
	}

	@Override
	public Extents getExtents()
	{
		return new Extents(width, baseOffset);
	}

	/**
	 * Each glyph is placed at x, which advances by the kerning with the previous character and by
	 * the glyph width. The style spacing is not added here. Each call adds a fresh set of glyph
	 * children.
	 */
	public void measure()
	{
		double x = 0;

		for (int i = 0; i < text.length(); i++)
		{
			char ch = text.charAt(i);

			if (i > 0)
			{
				double kerning = kerningBetween(text.charAt(i - 1), ch);

				x += kerning;
			}

			GlyphMetrics metrics = new GlyphMetrics(ch, getMetrics(), font);
			metrics.setLocation(new Location(x, 0));

			addItem(metrics);

			x += metrics.getExtents().getWidth();
		}
	}
}
