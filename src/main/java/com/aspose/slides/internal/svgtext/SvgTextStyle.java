/*
 * Abstract base for SVG text nodes that keeps styling as string attributes. Setters write SVG
 * attribute names such as font-size, x and font-weight, turning int style codes into names through
 * the mapper classes. The x, y, dx, dy and rotate getters parse those strings back. offset and
 * fontFamilyName are plain fields, not attributes, so they never reach the attribute map.
 */
package com.aspose.slides.internal.svgtext;

import com.aspose.slides.internal.svgdecoration.TextDecorationMapper;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.svgfont.FontStretchMapper;
import com.aspose.slides.internal.svgfont.FontStyleMapper;
import com.aspose.slides.internal.svgfont.FontWeightMapper;
import com.aspose.slides.internal.svgtypes.Coordinate;
import com.aspose.slides.internal.svgtypes.TextLength;
import com.aspose.slides.internal.svgtypes.TextRotation;

public abstract class SvgTextStyle extends SvgNode {
	/**
	 * value.toString() makes a null argument throw NullPointerException, and the same holds for
	 * the other TextLength and Coordinate setters.
	 */
	public final void setFontSize(TextLength value) {
		this.attributes.setAttribute("font-size", value.toString());
	}

	public final void setTextLength(TextLength value) {
		this.attributes.setAttribute("textLength", value.toString());
	}

	public final void setY(Coordinate value) {
		this.attributes.setAttribute("y", value.toString());
	}

	public final void setX(Coordinate value) {
		this.attributes.setAttribute("x", value.toString());
	}

	/**
	 * Starts each instance with offset 0 and no font family name.
	 */
	public SvgTextStyle() {
		setOffset(0);
		setFontFamilyName(null);
	}

	public final TextRotation getRotation() {
		return TextRotation.parse(this.attributes.getAttribute("rotate"));
	}

	public final void setFontStretch(int value) {
		this.attributes.setAttribute("font-stretch", FontStretchMapper.toName(value));
	}

	public final void setTextDecoration(int value) {
		this.attributes.setAttribute("text-decoration", TextDecorationMapper.toName(value));
	}

	private int offset;

	public final void setOffset(int value) {
		offset = value;
	}

	public final int getOffset() {
		return offset;
	}

	public final void setPreserveSpace(boolean value) {
		// false passes null instead of a value, so only true writes preserve.
		this.attributes.setAttribute("xml:space", value ? "preserve" : null);
	}

	/**
	 * Writes only the attribute; getFontFamilyName reads a separate field that this does not
	 * change.
	 */
	public final void setFontFamily(String value) {
		this.attributes.setAttribute("font-family", value);
	}

	private String fontFamilyName;

	public final String getFontFamilyName() {
		return fontFamilyName;
	}

	public final void setFontFamilyName(String value) {
		fontFamilyName = value;
	}

	public final void setFontWeight(int value) {
		this.attributes.setAttribute("font-weight", FontWeightMapper.toName(value));
	}

	public final Coordinate getX() {
		return Coordinate.parse(this.attributes.getAttribute("x"));
	}

	public final Coordinate getDx() {
		return Coordinate.parse(this.attributes.getAttribute("dx"));
	}

	public final Coordinate getY() {
		return Coordinate.parse(this.attributes.getAttribute("y"));
	}

	public final Coordinate getDy() {
		return Coordinate.parse(this.attributes.getAttribute("dy"));
	}

	public final void setFontStyle(int value) {
		this.attributes.setAttribute("font-style", FontStyleMapper.toName(value));
	}
}
