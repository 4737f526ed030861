package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/**
 * The ShapeStyle class represents the Shape Style Info.
 * 
 */
public final class ShapeStyle implements IGenericCloneable
{
	/**
	 * Each object-valued field goes through its setter's copy(). Values passed in or taken from
	 * another style are never held by reference.
	 */
	private OutlineFormat outlineStyle;
	/**
	 * The outline style.
	 * 
	 */
	public OutlineFormat getOutlineStyle()
	{
		return this.outlineStyle;
	}
	private CopyableFill shadowStyle;
	/**
	 * The shadow style.
	 * 
	 */
	public CopyableFill getShadowStyle()
	{
		return this.shadowStyle;
	}
	private CopyableFill fillStyle;
	private CopyableCurve lineStyle;
	private CopyableEffect effectStyle;
	private CopyableStyle backgroundStyle;
	private FontSpec textFont;
	/**
	 * The text font.
	 * 
	 */
	public FontSpec getTextFont()
	{
		return this.textFont;
	}
	private FontSpec bodyFont;
	private FontSpec captionFont;
	private FontSpec headerFont;
	private int rotation = 0;
	private String title;
	private String label;
	private boolean visible;
	private boolean breakEnabled;
	private int columnCount = 0;
	private int zOrder = 0;
	/**
	 * Starts at 100 rather than 0 because setDefaultSize rejects zero. With a zero default,
	 * copying a fresh style would throw.
	 */
	private double defaultSize = 100.0d;
	private int tabStop = 0;
	private double padding;
	private boolean autoFit;
	private boolean wrapText;
	private double spacing;
	private double width;
	
	/**
	 * Sets the width; it must not be negative.
	 * 
	 * @param value The new width value.
	 */
	public void setWidth(double value)
	{
		// Zero is allowed here. NaN is also accepted, because it is not less than zero.
		if (value < 0.0d)
		{
			throw new ArgumentOutOfRangeException("value");
		}
		
		width = value;
	}

	public ShapeStyle()
	{
	}
	
	/**
	 * Gets the width.
	 * @return A double
	 */
	public double getWidth()
	{
		return width;
	}
	
	/**
	 * Copies through the setters, so the range checks run again and every object field is copied.
	 * Source fields that are null meet this object's null fields in the identity check and stay
	 * null. Strings are shared as they are.
	 */
	private ShapeStyle(ShapeStyle style)
	{
		setOutlineStyle(style.outlineStyle);
		setShadowStyle(style.shadowStyle);
		setFillStyle(style.fillStyle);
		setLineStyle(style.lineStyle);
		setEffectStyle(style.effectStyle);
		setBackgroundStyle(style.backgroundStyle);
		setTextFont(style.textFont);
		setBodyFont(style.bodyFont);
		setCaptionFont(style.captionFont);
		setHeaderFont(style.headerFont);
		setRotation(style.rotation);
		setTitle(style.title);
		setLabel(style.label);
		setVisible(style.visible);
		setBreakEnabled(style.breakEnabled);
		setColumnCount(style.columnCount);
		setZOrder(style.zOrder);
		setDefaultSize(style.defaultSize);
		setTabStop(style.tabStop);
		setPadding(style.padding);
		setAutoFit(style.autoFit);
		setWrapText(style.wrapText);
		setSpacing(style.spacing);
		setWidth(style.width);
	}
	
	/**
	 * Sets the default size; it must be positive.
	 * @param value The new default size.
	 */
	public void setDefaultSize(double value)
	{
		// Unlike width and padding, zero is rejected here too.
		if (value <= 0d) throw new ArgumentOutOfRangeException("value");
		defaultSize = value;
	}
	
	/**
	 * Gets the spacing.
	 * @return A double
	 */
	public double getSpacing()
	{
		return spacing;
	}
	
	/**
	 * Sets the spacing.
	 * @param value The new value
	 */
	public void setSpacing(double value)
	{
		// No range check, so negative spacing is kept as given.
		spacing = value;
	}
	
	/**
	 * Sets the padding; it must not be negative.
	 * @param value A double
	 */
	public void setPadding(double value)
	{
		if (value < 0d)
			throw new ArgumentOutOfRangeException("value");
		padding = value;
	}
	
	/**
	 * Sets the TAB stop value. 
	 * @param value
	 */
	public void setTabStop(int value)
	{
		tabStop = value;
	}
	
	/**
	 * Sets the flag to auto fit the text.
	 * @param value Any boolean
	 */
	public void setAutoFit(boolean value)
	{
		autoFit = value;
	}
	
	/**
	 * Sets the flag to wrap text.
	 * @param value Any boolean
	 */
	public void setWrapText(boolean value)
	{
		wrapText = value;
	}
	
	/**
	 * Sets the rotation.
	 * @param value The rotation value.
	 */
	public void setRotation(int value)
	{
		rotation = value;
	}
	
	/**
	 * Sets the z-order.
	 * @param value The value of the z-order.
	 */
	public void setZOrder(int value)
	{
		zOrder = value;
	}
	
	/**
	 * Sets the title.
	 * @param value The new title.
	 */
	public void setTitle(String value)
	{
		title = value;
	}
	
	/**
	 * Sets the text label.
	 * @param value The new text label.
	 */
	public void setLabel(String value)
	{
		label = value;
	}
	
	/**
	 * Sets the text font; a copy of the given value is stored.
	 * @param value The new font spec
	 */
	public void setTextFont(FontSpec value)
	{
		// Passing the instance already held does nothing. Any other instance is copied, even if it
		// is equal to the current one.
		if (value == textFont)
			return;
		// Later changes to the caller's object do not reach this style. The getter returns the
		// stored copy itself, so changes made through it do.
		textFont = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the body font; a copy of the given value is stored.
	 * @param value The new font spec
	 */
	public void setBodyFont(FontSpec value)
	{
		if (value == bodyFont)
			return;
		bodyFont = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the caption font; a copy of the given value is stored.
	 * @param value The new font spec
	 */
	public void setCaptionFont(FontSpec value)
	{
		if (value == captionFont)
			return;
		captionFont = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the header font; a copy of the given value is stored.
	 * @param value The font spec.
	 */
	public void setHeaderFont(FontSpec value)
	{
		if (value == headerFont)
			return;
		headerFont = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the outline style; a copy of the given value is stored.
	 * @param value The new outline style
	 */
	public void setOutlineStyle(OutlineFormat value)
	{
		if (outlineStyle == value)
			return;
		outlineStyle = (value != null ? value.deepCopy() : null);
	}
	
	/**
	 * Sets the shadow style; a copy of the given value is stored.
	 * @param value The new shadow style
	 */
	public void setShadowStyle(CopyableFill value)
	{
		if (shadowStyle == value)
			return;
		shadowStyle = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the fill style; a copy of the given value is stored.
	 * @param value The new fill style
	 */
	public void setFillStyle(CopyableFill value)
	{
		if (fillStyle == value)
			return;
		fillStyle = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the line style; a copy of the given value is stored.
	 * @param value The new copyable curve.
	 */
	public void setLineStyle(CopyableCurve value)
	{
		if (lineStyle == value)
			return;
		lineStyle = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the effect style; a copy of the given value is stored.
	 * @param value The new copyable effect.
	 */
	public void setEffectStyle(CopyableEffect value)
	{
		if (value == effectStyle)
			return;
		effectStyle = (value != null ? value.copy() : null);
	}
	
	/**
	 * Sets the background style; a copy of the given value is stored.
	 * @param value The new copyable style.
	 */
	public void setBackgroundStyle(CopyableStyle value)
	{
		if (value == backgroundStyle)
			return;
		backgroundStyle = (value != null ? value.copy() : null);
	}
	
	/**
	 * Checks the visible flag.
	 * @return A boolean
	 */
	public boolean getVisible()
	{
		return visible;
	}
	
	/**
	 * Sets the visible flag.
	 * @param value Any boolean
	 */
	public void setVisible(boolean value)
	{
		visible = value;
	}
	
	/**
	 * Checks the break flag.
	 * @return A boolean
	 */
	public boolean getBreakEnabled()
	{
		return breakEnabled;
	}
	
	/**
	 * Sets the break flag.
	 * @param value Any boolean
	 */
	public void setBreakEnabled(boolean value)
	{
		breakEnabled = value;
	}
	
	/**
	 * Sets the number of columns.
	 * @param value The value of columns
	 */
	public void setColumnCount(int value)
	{
		columnCount = value;
	}
	
	/**
	 * The result holds its own copies of every object field, as the private constructor makes
	 * them.
	 */
	public ShapeStyle copy()
	{
		return new ShapeStyle(this);
	}
	
	/**
	 * Same result as copy(), typed as Object for IGenericCloneable.
	 */
	public Object cloneT()
	{
		return copy();
	}
}
