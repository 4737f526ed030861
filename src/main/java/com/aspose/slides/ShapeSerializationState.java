/*
 * Holds per-shape values that ShapeSerializer stores while reading shape XML and puts back into
 * the elements while writing it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class ShapeSerializationState extends ComponentBase
{
	/**
	 * Written out as the drawing id by writeShapeCommon.
	 */
	private long offset;
	public void setName(String value) {
		name = value;
	}

	public final void setEffectList(ExtensibleElementData value) {
		effectList = value;
	}

	public final void setFlipped(boolean value) {
		flipped = value;
	}

	public final void setHidden(boolean value) {
		hidden = value;
	}

	public final void setExtLst(ExtensibleElementData value) {
		extLst = value;
	}

	public final long getOffset() {
		return offset;
	}

	public final void setOffset(long value) {
		offset = value;
	}

	private String name;

	public String getName() {
		return name;
	}

	private ExtensibleElementData effectList;

	public final ExtensibleElementData getEffectList() {
		return effectList;
	}

	private ExtensibleElementData scene3D;

	public final ExtensibleElementData getScene3D() {
		return scene3D;
	}

	public final boolean isFlipped() {
		return flipped;
	}

	public final void setScene3D(ExtensibleElementData value) {
		scene3D = value;
	}

	private boolean hidden;

	public final boolean isHidden() {
		return hidden;
	}

	/**
	 * The extension list of the shape properties, kept apart from effectList and scene3D, which
	 * hold the two non-visual extension lists.
	 */
	private ExtensibleElementData extLst;

	public final ExtensibleElementData getExtLst() {
		return extLst;
	}

	/**
	 * Mirrors the nvPr photo flag, just as hidden mirrors userDrawn.
	 */
	private boolean flipped;
}
