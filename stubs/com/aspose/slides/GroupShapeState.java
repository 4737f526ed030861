package com.aspose.slides;

/** Stand-in for the library's GroupShapeState class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GroupShapeState extends ShapeSerializationState {
    public void addShape(SmartArt p0) {
        throw new UnsupportedOperationException("GroupShapeState.addShape is not available here");
    }
    public Object getHostShape() {
        throw new UnsupportedOperationException("GroupShapeState.getHostShape is not available here");
    }
}
