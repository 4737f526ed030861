package com.aspose.slides;

/** Stand-in for the library's TrendlineCollection class (not in the tree): written from its caller Trendline. The
 *  trendlines of a chart series; a trendline's immediate parent, through which it finds its chart. */
public class TrendlineCollection implements ParentObject {
    private final ParentObject parent;

    public TrendlineCollection(ParentObject parent) {
        this.parent = parent;
    }

    public int getCount() {
        throw new UnsupportedOperationException("TrendlineCollection.getCount is not available here");
    }

    @Override
    public ParentObject getParent_Immediate() {
        return parent;
    }
}
