package com.aspose.slides;

/** Stand-in for the library's ILegendEntryCollection interface (not in the tree): the legend entries of a chart, one
 *  per series index, as Legend.getEntries hands them out and the legend layout and serializer read them. */
public interface ILegendEntryCollection {
    ILegendEntryProperties get_Item(int index);
    int getCount();
    int size();
}
