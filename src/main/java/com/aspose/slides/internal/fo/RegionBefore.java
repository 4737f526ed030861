/*
 * Lays out the region anchored at the page origin: a band as wide as the page and as tall as the
 * element's length, with dimensions swapped for orientation codes 140 and 205, and trimmed by the
 * start and end regions when the flow direction is 48.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout.LengthContext;
import com.aspose.slides.internal.layout.PageSize;
import com.aspose.slides.internal.node.FoParent;

public class RegionBefore extends RegionElement {
	public RegionBefore(FoParent parent) {
		super(parent);
	}

	@Override
	public String getName() {
		return "region-before";
	}

	@Override
	public RectangleF layout(PageSize pageSize) {
		LengthContext context = getWidthContext(0);
		LengthContext heightContext = getHeightContext(0);
		RectangleF rectangleF = new RectangleF();
		switch (getPageMaster().getReferenceOrientation()) {
			case 140:
			case 205:
				rectangleF = new RectangleF(0, 0, getStyle().resolve(context), pageSize.width);
				// Offsets for the swapped layout are resolved against the height context.
				context = heightContext;
				break;
			default:
				rectangleF = new RectangleF(0, 0, pageSize.width, getStyle().resolve(heightContext));
				break;
		}
		if ((getFlowDirection() == 48)) {
			applyOffsets(rectangleF, layoutContext.getWritingMode(), context);
		}
		return rectangleF;
	}

	@Override
	public int getAreaCode() {
		return 57;
	}

	@Override
	public String getXslName() {
		return "xsl-region-before";
	}

}
