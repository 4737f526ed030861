/*
 * Creates one RadarSeriesGroup per series adapter, in array order, under the given category and
 * value axes, registering each as a group and as a child before collectSorted runs.
 */
package com.aspose.slides;

class RadarSeriesGroupSet extends ChartSeriesGrouping
{
	RadarSeriesGroupSet(SeriesAdapter[] series, AxisElementBase axisXElement, AxisElementBase axisYElement)
	{
		super(axisXElement, axisYElement);
		// create groups
		for (SeriesAdapter series1 : series)
		{
			RadarSeriesGroup srgrp = new RadarSeriesGroup(this, series1);
			groups.addItem(srgrp);
			addChild(srgrp);
		}

		collectSorted();
	}
}
