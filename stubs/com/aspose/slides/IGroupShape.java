package com.aspose.slides;

/** Stand-in for the library's IGroupShape interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IGroupShape extends IShape {
    ShapeSerializationState getFrameState();
    IGroupShapeLock getGroupShapeLock();
    default IShapeFrame getRawFrame() { throw new UnsupportedOperationException("IGroupShape.getRawFrame is not available here"); }
    IShapeCollection getShapes();
    void renderShape(ShapeRenderer2 p0, BulletContext p1, InterruptionToken p2);
}
