package com.aspose.slides;

/** Stand-in for the library's TrendlineCollection class (not in the tree): written from its caller Trendline. The
 *  trendlines of a chart series; a trendline's immediate parent, through which it finds its chart. */
public class TrendlineCollection implements ParentObject, ITrendlineCollection {
    private final ParentObject parent;

    public TrendlineCollection(ParentObject parent) {
        this.parent = parent;
    }

    @Override
    public ParentObject getParent_Immediate() {
        return parent;
    }

    @Override
    public int getCount() {
        throw new UnsupportedOperationException("TrendlineCollection.getCount is not available here");
    }

    @Override
    public ITrendline get_Item(int index) {
        throw new UnsupportedOperationException("TrendlineCollection.get_Item is not available here");
    }

    @Override
    public com.aspose.slides.Collections.Generic.IGenericEnumerator<ITrendline> iterator() {
        throw new UnsupportedOperationException("TrendlineCollection.iterator is not available here");
    }
}
