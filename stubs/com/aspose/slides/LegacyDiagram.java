package com.aspose.slides;

/** Stand-in for the library's LegacyDiagram class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LegacyDiagram {
    public GroupShape getGroupShape() {
        throw new UnsupportedOperationException("LegacyDiagram.getGroupShape is not available here");
    }
    /** The diagram's serialization state (shape id, layout tree, relation table): DiagramConverter sets its offset and style sheet. */
    public ConversionContext getRenderContext() {
        throw new UnsupportedOperationException("LegacyDiagram.getRenderContext is not available here");
    }
    public ParentObject getShapesCollection() {
        throw new UnsupportedOperationException("LegacyDiagram.getShapesCollection is not available here");
    }
    public void setGeometry(ShapeTransform p0) {
        throw new UnsupportedOperationException("LegacyDiagram.setGeometry is not available here");
    }
}
