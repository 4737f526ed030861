package com.aspose.slides;

/** Stand-in for the library's DiagramShapes class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DiagramShapes {
    public LegendEntryBuilder getStyleDefaults() {
        throw new UnsupportedOperationException("DiagramShapes.getStyleDefaults is not available here");
    }
}
