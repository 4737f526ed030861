/*
 * Holds one length read from the element's attributes, which subclasses resolve against a
 * LengthContext to size their areas; it is null until readAttributes runs.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.layout.LengthValue;
import com.aspose.slides.internal.node.AttributeSet;
import com.aspose.slides.internal.node.FoParent;

public abstract class StyledElement extends FormattingObject {
	private LengthValue ___style;

	protected StyledElement(FoParent parent) {
		super(parent);
	}

	@Override
	public void readAttributes(AttributeSet xmlAttr) {
		super.readAttributes(xmlAttr);
		___style = xmlAttr.getProperty(93).asLength();
	}

	public final LengthValue getStyle() {
		return ___style;
	}

}
