package com.aspose.slides.internal.font6;

/** Stand-in for the library's GsubTable (internal.font6, not in the tree): written from its callers under com/aspose. */
public class GsubTable extends LayoutTable {
    public GsubTable(com.aspose.slides.internal.font6.TableNode arg0, long arg1, long arg2, long arg3) {
        super(arg0, arg1, arg2, arg3);
    }

    public FeatureList getFeatureList() {
        throw new UnsupportedOperationException("GsubTable.getFeatureList is not available here");
    }
}
