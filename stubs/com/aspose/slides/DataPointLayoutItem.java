package com.aspose.slides;

/** Stand-in for the library's layout item of a plain data point (not in the tree): written from its callers (pie and
 *  waterfall series layouts make one per point). It is the LayoutItem with the point. */
class DataPointLayoutItem extends LayoutItem {
    DataPointLayoutItem(DataPoint point) {
        super(point);
    }
}
