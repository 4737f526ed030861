/*
 * Stores five records bound from a TextDefaults container, plus two flags.
 * SlideContentWriter.bindStyleState fills the record fields, and writeSlideContent reads back only
 * the geometry record and the enabled flag through the getters here.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.ColorSchemeAtom;
import com.aspose.slides.internal.records.DefaultTypeAtom;
import com.aspose.slides.internal.records.ExternalBlobRecord;
import com.aspose.slides.internal.records.UnsignedIntRecord3;

class ShapeStyleState2 extends MasterSettingsBase {
	private DefaultTypeAtom shapeFill;
	private ExternalBlobRecord effectList;
	private DefaultTypeAtom textFill;
	private UnsignedIntRecord3 lineStyle;
	private ColorSchemeAtom geometry;
	private boolean visible;
	/**
	 * Defaults to false. While it stays false and geometry is set, writeSlideContent writes
	 * geometry into the output defaults.
	 */
	private boolean enabled;

	public final void setShapeFill(DefaultTypeAtom value) {
		this.shapeFill = value;
	}

	public final void setTextFill(DefaultTypeAtom value) {
		this.textFill = value;
	}

	public final void setEffectList(ExternalBlobRecord value) {
		this.effectList = value;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void setEnabled(boolean value) {
		enabled = value;
	}

	public final void setLineStyle(UnsignedIntRecord3 value) {
		this.lineStyle = value;
	}

	public final ColorSchemeAtom getGeometry() {
		return geometry;
	}

	public final void setGeometry(ColorSchemeAtom value) {
		this.geometry = value;
	}

	public final void setVisible(boolean value) {
		this.visible = value;
	}
}
