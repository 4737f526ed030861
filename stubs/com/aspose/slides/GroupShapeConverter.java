package com.aspose.slides;

import com.aspose.slides.internal.odf.GroupShapeElement;

/** Stand-in for the library's GroupShapeConverter class (not in the tree): reads and writes a group shape of a
 *  chart's user shapes (a grpSp element), as ChartUserShapesLoader calls it. */
class GroupShapeConverter {
    static void readGroupShape(Shape groupShape, GroupShapeElement grpSp, SlideContext2 context) {
        throw new UnsupportedOperationException("GroupShapeConverter.readGroupShape is not available here");
    }

    static void writeGroupShape(IGroupShape groupShape, GroupShapeElement grpSp, SlideComponentRegistry writer, ChartIdContext context) {
        throw new UnsupportedOperationException("GroupShapeConverter.writeGroupShape is not available here");
    }
}
