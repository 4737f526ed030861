package com.aspose.slides;

/** Stand-in for the library's IInk interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IInk extends IGraphicalObject {
    void renderShape(ShapeRenderer2 p0, BulletContext p1, InterruptionToken p2);
}
