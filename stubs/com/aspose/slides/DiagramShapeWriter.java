package com.aspose.slides;

/** Stand-in for the library's DiagramShapeWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class DiagramShapeWriter {
    public DiagramShapeWriter(LegacyDiagram p0, GroupShapeSerializer p1) {
    }
    public com.aspose.slides.Collections.Generic.List<ShapeContainerBase> getChildren() {
        throw new UnsupportedOperationException("DiagramShapeWriter.getChildren is not available here");
    }
    /** The diagram the writer was made for (its first constructor argument). */
    public LegacyDiagram getSourceShape() {
        throw new UnsupportedOperationException("DiagramShapeWriter.getSourceShape is not available here");
    }
    public com.aspose.slides.internal.records.OfficeArtSpContainer getTargetShape() {
        throw new UnsupportedOperationException("DiagramShapeWriter.getTargetShape is not available here");
    }
    public void writeGroupShapes(GroupShape p0) {
        throw new UnsupportedOperationException("DiagramShapeWriter.writeGroupShapes is not available here");
    }
}
