/*
 * Lays out the region at the bottom edge of the page: a band as wide as the page and as tall as
 * the element's length, with the two dimensions swapped for orientation codes 140 and 205, then
 * trimmed by the start and end regions when the flow direction is 48.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.layout.LengthContext;
import com.aspose.slides.internal.layout.PageSize;
import com.aspose.slides.internal.node.FoParent;

public class RegionAfter extends RegionElement {
	public RegionAfter(FoParent parent) {
		super(parent);
	}

	@Override
	public String getName() {
		return "region-after";
	}

	@Override
	public RectangleF layout(PageSize pageSize) {
		LengthContext context = getWidthContext(0);
		LengthContext heightContext = getHeightContext(0);
		RectangleF rectangleF = new RectangleF();
		switch (getPageMaster().getReferenceOrientation()) {
			case 140:
			case 205:
				rectangleF = new RectangleF(0f, pageSize.height - getStyle().resolve(context), getStyle().resolve(context), pageSize.width);
				// The swapped layout resolves the start and end offsets against the height context
				// instead of the width context.
				context = heightContext;
				break;
			default:
				// Example: a page 600 wide and 800 high with an extent of 50 gives x 0, y 750, 600
				// by 50.
				rectangleF = new RectangleF(0f, pageSize.height - getStyle().resolve(heightContext), pageSize.width, getStyle().resolve(heightContext));
				break;
		}
		if ((getFlowDirection() == 48)) {
			applyOffsets(rectangleF, layoutContext.getWritingMode(), context);
		}
		return rectangleF;
	}

	@Override
	public int getAreaCode() {
		return 56;
	}

	@Override
	public String getXslName() {
		return "xsl-region-after";
	}

}
