/*
 * Records a text run's text, placement and style, read from a TextRunStyle, so runs can be
 * compared and extended. The constructor copies the three colours into the object's own Color2
 * fields and reads the flags and scaled font size once. appendText grows the text and the geometry
 * width, and shift moves only the position's x. isSameAs checks every style field plus the
 * geometry's y, so runs on the same line with equal formatting match wherever they sit
 * horizontally.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.StringHelper;

final class FontSignature
{
	private final boolean bold;

	private final boolean italic;

	private final boolean underlined;

	private final boolean strikethrough;

	private final boolean allCaps;

	private final boolean kerned;

	private final boolean hidden;

	private final boolean wordWrap;

	/**
	 * True only when the descriptor has a line format that is visible and whose dash style is not
	 * -1.
	 */
	private final boolean hasOffset;

	private final float fontSize;

	private final Color2 fillPaint = new Color2();

	private final Color2 outlinePaint = new Color2();

	private final Color2 effectPaint = new Color2();

	/**
	 * Grows with appendText; getName returns its current contents.
	 */
	private final CharBuilder nameText;

	private String label;

	/**
	 * Starts as a copy of the placement rectangle, and appendText widens it.
	 */
	private RectangleF geometry = new RectangleF();

	/**
	 * Placement location shifted by the baseline offset; shift changes only its x.
	 */
	private PointF2 position = new PointF2();

	private final TextRunStyle descriptor;

	private final String fontName;

	/**
	 * Moves the location up by baselineOffset percent of the line height: offset 30 with line
	 * height 20 subtracts 6 from y, and a negative offset moves it down.
	 */
	private PointF2 computeOffset(final RectangleF layout, final TextRunStyle descriptor)
	{
		final PointF2 p = new PointF2(layout.getLocation().getX(), layout.getLocation().getY());
		p.setY(p.getY() - descriptor.getBaselineOffset() / 100.0F * descriptor.getLineHeight());
		return p;
	}

	public final RectangleF getGeometry()
	{
		return this.geometry;
	}

	public final void shift(final float dx)
	{
		this.position.setX(this.position.getX() + dx);
	}

	public final void appendText(final String text, final float width)
	{
		this.nameText.appendString(text);
		this.geometry.setWidth(this.geometry.getWidth() + width);
	}

	/**
	 * Position, width, label, hasOffset and the descriptor object are not compared, and font size
	 * is compared exactly with ==.
	 */
	public final boolean isSameAs(final FontSignature other)
	{
		boolean fillMatch = Color2.isSameColor(this.fillPaint, other.fillPaint);
		boolean outlineMatch = Color2.isSameColor(this.outlinePaint, other.outlinePaint);
		boolean effectMatch = Color2.isSameColor(this.effectPaint, other.effectPaint);
		boolean fontNameMatch = StringHelper.equals(this.fontName, other.fontName);
		boolean boldMatch = this.bold == other.bold;
		boolean italicMatch = this.italic == other.italic;
		boolean underlineMatch = this.underlined == other.underlined;
		boolean strikethroughMatch = this.strikethrough == other.strikethrough;
		boolean allCapsMatch = this.allCaps == other.allCaps;
		boolean kernedMatch = this.kerned == other.kerned;
		boolean hiddenMatch = this.hidden == other.hidden;
		boolean wordWrapMatch = this.wordWrap == other.wordWrap;
		boolean fontSizeMatch = this.fontSize == other.fontSize;
		boolean yMatch = this.geometry.getY() == other.geometry.getY();
		return fillMatch && outlineMatch && effectMatch && fontNameMatch && boldMatch && italicMatch && underlineMatch && strikethroughMatch && allCapsMatch && kernedMatch && hiddenMatch && wordWrapMatch && fontSizeMatch && yMatch;
	}

	public FontSignature(final String text, final RectangleF textPlacement, final TextRunStyle descriptor, final String label)
	{
		this.nameText = new CharBuilder(text);
		textPlacement.copyTo(this.geometry);
		this.label = label;
		this.descriptor = descriptor;
		this.computeOffset(textPlacement.cloneRect(), descriptor).copyTo(this.position);
		descriptor.getFill().copyTo(this.fillPaint);
		descriptor.getDisplayFill().copyTo(this.outlinePaint);
		descriptor.getFillSource().copyTo(this.effectPaint);
		this.fontName = descriptor.getFontName();
		this.bold = descriptor.isBold();
		this.italic = descriptor.isItalic();
		this.underlined = descriptor.isInitialized();
		this.strikethrough = descriptor.isEffectOverride();
		this.allCaps = descriptor.isRendered();
		this.kerned = descriptor.hasReflectionEffect();
		this.hidden = descriptor.hasEffects();
		this.wordWrap = descriptor.isFitToBox();
		this.hasOffset = descriptor.getLineFormat() != null && descriptor.getLineFormat().isVisible() && descriptor.getLineFormat().getDashStyle() != -1;
		this.fontSize = descriptor.getScaledFontSize();
	}

	public final boolean getHasOffset()
	{
		return this.hasOffset;
	}

	public final String getFontName()
	{
		return this.fontName;
	}

	public final boolean isBold()
	{
		return this.bold;
	}

	public final float getFontSize()
	{
		return this.fontSize;
	}

	public final boolean isUnderlined()
	{
		return this.underlined;
	}

	public final boolean isItalic()
	{
		return this.italic;
	}

	public final String getLabel()
	{
		return this.label;
	}

	public final boolean isStrikethrough()
	{
		return this.strikethrough;
	}

	public final String getName()
	{
		return this.nameText.toString();
	}

	public final PointF2 getPosition()
	{
		return this.position;
	}

	public final boolean isAllCaps()
	{
		return this.allCaps;
	}

	public final TextRunStyle getDescriptor()
	{
		return this.descriptor;
	}

	public final Color2 getFillPaint()
	{
		return this.fillPaint;
	}

	public final boolean isKerned()
	{
		return this.kerned;
	}

	public final Color2 getOutlinePaint()
	{
		return this.outlinePaint;
	}

	public final boolean isHidden()
	{
		return this.hidden;
	}

	public final Color2 getEffectPaint()
	{
		return this.effectPaint;
	}

	public final boolean isWordWrap()
	{
		return this.wordWrap;
	}
}
