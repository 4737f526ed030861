package com.aspose.slides;

import java.util.ArrayList;

/** Stand-in for the library's LegendEntryCollection class (not in the tree): the entries of a chart's legend, written
 *  from its callers (Legend creates it for its chart; the layout and serializer read the entry of a series by the
 *  series index). An entry is made on first request for its index and kept. */
class LegendEntryCollection implements ILegendEntryCollection {
    private final Chart chart;
    private final ArrayList<LegendEntryProperties> entries = new ArrayList<LegendEntryProperties>();

    LegendEntryCollection(Chart chart) {
        this.chart = chart;
    }

    public ILegendEntryProperties get_Item(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index");
        }
        while (entries.size() <= index) {
            entries.add(new LegendEntryProperties(chart));
        }
        return entries.get(index);
    }

    public int getCount() {
        return entries.size();
    }

    public int size() {
        return entries.size();
    }
}
