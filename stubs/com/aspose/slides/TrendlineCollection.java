package com.aspose.slides;

/** Stand-in for the library's TrendlineCollection class (not in the tree): written from its caller Trendline. The
 *  trendlines of a chart series; a trendline's immediate parent, through which it finds its chart. */
public class TrendlineCollection implements ParentObject, ITrendlineCollection {
    private final ParentObject parent;
    private final com.aspose.slides.Collections.Generic.List<ITrendline> items = new com.aspose.slides.Collections.Generic.List<ITrendline>();

    public TrendlineCollection(ParentObject parent) {
        this.parent = parent;
    }

    public int getCount() {
        return items.size();
    }

    @Override
    public ParentObject getParent_Immediate() {
        return parent;
    }

    @Override
    public ITrendline get_Item(int index) {
        return items.get_Item(index);
    }

    @Override
    public com.aspose.slides.Collections.Generic.IGenericEnumerator<ITrendline> iterator() {
        return items.iterator();
    }
}
