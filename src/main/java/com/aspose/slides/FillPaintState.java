/*
 * Holds a fill enabled flag, which starts true, and an ODF element used as the paint; both are
 * plain properties with no checks.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class FillPaintState extends BaseSlideSettings {
	private boolean enabled = true;

	private ExtensibleElementData paint;

	public final boolean isEnabled() {
		return enabled;
	}

	public final ExtensibleElementData getPaint() {
		return paint;
	}

	public final void setEnabled(boolean value) {
		enabled = value;
	}

	public final void setPaint(ExtensibleElementData value) {
		paint = value;
	}

}
