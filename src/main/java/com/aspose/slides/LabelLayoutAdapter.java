/*
 * Translates a series' parent label layout to and from an ODF layout element. Writing maps 0, 1
 * and 2 to 2, 1 and 3; reading maps 2 and 1 to 0 and 1, and both 0 and 3 to 2, so every writable
 * value survives a round trip.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.LayoutPropertiesElementData;
import com.aspose.slides.internal.odf.IntValueElement7;
import com.aspose.slides.internal.odf.SeriesElementData;

class LabelLayoutAdapter extends ChartSeriesVisitor
{
	@Override
	void applySeriesStyle(ChartSeries series, SeriesElementData barInstance)
	{
		LayoutPropertiesElementData layout = new LayoutPropertiesElementData();
		IntValueElement7 factoryLabelPos = new IntValueElement7();
		// Any other layout value leaves the element's value unset, but the element is still
		// attached to the series.
		switch (series.getParentLabelLayout())
		{
			case 0:
				factoryLabelPos.setValue(2);
				break;
			case 1:
				factoryLabelPos.setValue(1);
				break;
			case 2:
				factoryLabelPos.setValue(3);
				break;
		}

		layout.getValueElementSetter().applyTo(factoryLabelPos);
		barInstance.getLayoutPrSetter().invoke(layout);
	}

	@Override
	void applySeriesLayout(ChartSeries series, LayoutPropertiesElementData layout)
	{
		// Without a value element, or with a value outside 0 to 3, the series keeps its current
		// layout.
		if (layout.getValueElement() != null)
		{
			switch (layout.getValueElement().getValue())
			{
				case 0:
				case 3:
				{
					series.setParentLabelLayout(2);
					break;
				}
				case 1:
				{
					series.setParentLabelLayout(1);
					break;
				}
				case 2:
				{
					series.setParentLabelLayout(0);
					break;
				}
			}
		}
	}
}
