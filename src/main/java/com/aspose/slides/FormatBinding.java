/*
 * Keeps the extension element read with a format and, each time a new one is set, flags that
 * format as changed when it is a PVIObject.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class FormatBinding extends ComponentBase {
	private ExtensibleElementData target; 
	public final ExtensibleElementData getTarget() { return target; }
	public final void setTarget(ExtensibleElementData value) { 
		target = value; 
		updateFormat();
	}

	public FormatBinding(IFormat format) {
		this.format = format;
	}
	
	private void updateFormat() {
		if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(format, PVIObject.class)) {
			((PVIObject)format).getChangeTracker().markChanged();
		}
		
	}
	
	private IFormat format;
}
