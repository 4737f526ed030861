/*
 * Builds a legend entry for a trendline from its label text and a key line drawn in the
 * trendline's line style.
 */
package com.aspose.slides;

class LegendEntryGroup extends LegendEntryLayout
{
	LegendEntryGroup(LegendEntryProperties properties, TrendlineLabel trendlineLabel)
	{
		super(properties);
		
		// Trendline name
		setElementBounds(new LegendTextLayout(trendlineLabel.getLabel()));

		// Trendline line pattern
		setElementLayout(new LegendKeyLine(trendlineLabel));

		// The two children are added only after the text and key layouts are set.
		addChild(collectSorted());
		addChild(isEffectivelyVisible());
	}
}
