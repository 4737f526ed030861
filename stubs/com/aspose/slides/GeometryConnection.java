package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's GeometryConnection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryConnection {
    public GeometryConnection(long p0, long p1) {
    }
    public GeometryConnection(String p0, String p1, Dictionary<String,Integer> p2, List<GeometryGuide> p3) {
    }
    public float getX() {
        throw new UnsupportedOperationException("GeometryConnection.getX is not available here");
    }
    public PointF2 getY() {
        throw new UnsupportedOperationException("GeometryConnection.getY is not available here");
    }
}
