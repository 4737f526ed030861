/*
 * Grouping over primary and secondary axes that wraps each series adapter in a column layout,
 * registers it as group and child, then sorts.
 */
package com.aspose.slides;

class MultiAxisElement extends ChartSeriesGrouping
{
	MultiAxisElement(SeriesAdapter[] groupLayouts, AxisElementBase primaryAxis, AxisElementBase secondaryAxis)
	{
		super(primaryAxis, secondaryAxis);

		for (final SeriesAdapter seriesGroup : groupLayouts)
		{
			ColumnSeriesLayout seriesLayout = new ColumnSeriesLayout(this, seriesGroup);
			this.groups.addItem(seriesLayout);
			addChild(seriesLayout);
		}

		collectSorted();
	}
}
