package com.aspose.slides;

/** Stand-in for the library's ChartWall class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartWall {
    public ChartWallState getWallState() {
        throw new UnsupportedOperationException("ChartWall.getWallState is not available here");
    }
}
