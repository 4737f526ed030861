/*
 * Base for page regions that reads a flow direction on top of the inherited style length and gives
 * subclasses applyOffsets, which shifts and trims a laid-out rectangle by the lengths of the start
 * and end regions that findElement returns.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout.LengthContext;
import com.aspose.slides.internal.node.AttributeSet;
import com.aspose.slides.internal.node.FoParent;
import com.aspose.slides.internal.text.WritingMode;

public abstract class RegionElement extends StyledElement {
	private int ___flowDirection;

	/**
	 * Example: start 20 and end 30 in a left-to-right mode move x by 20 and cut the width by 50;
	 * with only an end region x stays put; other modes cut the height instead.
	 */
	protected final void applyOffsets(RectangleF rectangleF, WritingMode writingMode, LengthContext context) {
		int num = 0;
		RegionStart regionStart = (RegionStart) findElement(61);
		if ((regionStart != null)) {
			num += regionStart.getStyle().resolve(context);
			float width = rectangleF.getWidth();
			// Width is captured before setX and written back afterwards, so the shift leaves the
			// width as it was.
			rectangleF.setX((rectangleF.getX() + num));
			rectangleF.setWidth(width);
		}
		RegionEnd regionEnd = (RegionEnd) findElement(59);
		if ((regionEnd != null)) {
			num += regionEnd.getStyle().resolve(context);
		}
		if ((num > 0)) {
			if (writingMode != WritingMode.LR_TB && writingMode != WritingMode.RL_TB) {
				rectangleF.setHeight(rectangleF.getHeight() - num);
			} else {
				rectangleF.setWidth(rectangleF.getWidth() - num);
			}
		}
	}

	@Override
	public void readAttributes(AttributeSet xmlAttr) {
		// The parent reads first, so the style length is set too.
		super.readAttributes(xmlAttr);
		___flowDirection = xmlAttr.getProperty(194).asEnum();
	}

	protected RegionElement(FoParent parent) {
		super(parent);
	}

	public final int getFlowDirection() {
		return ___flowDirection;
	}

}
