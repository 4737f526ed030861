/*
 * Builds a legend entry from a text part and a LegendEntryLine for the series. One constructor
 * takes the text from the series name and the other from a given string.
 */
package com.aspose.slides;

/** 
 Legend entry made of the series text and its line or marker.
*/
class SeriesLegendEntry extends LegendEntryLayout
{
    SeriesLegendEntry(LegendEntryProperties properties, SeriesAdapter seriesItem)
    {
        super(properties);
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(seriesItem != null);
        setElementBounds(new LegendTextLayout(seriesItem.getSeriesName()));
        setElementLayout(new LegendEntryLine(seriesItem));
        // The two results are added as children in this order, after both parts have been set.
        addChild(collectSorted());

        addChild(isEffectivelyVisible());
    }

    SeriesLegendEntry(LegendEntryProperties properties, SeriesAdapter seriesItem, String s)
    {
        super(properties);
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(seriesItem != null);
        setElementBounds(new LegendTextLayout(s));
        setElementLayout(new LegendEntryLine(seriesItem));
        addChild(collectSorted());

        addChild(isEffectivelyVisible());
    }
}
