package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's GeometryConnection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  it keeps the two coordinates of a connection point. */
public class GeometryConnection {
    private final long x;
    private final long y;
    public GeometryConnection(long p0, long p1) {
        x = p0;
        y = p1;
    }
    /** Each coordinate may name an adjustment or a guide, as GeometryData's strings do. */
    public GeometryConnection(String p0, String p1, Dictionary<String,Integer> p2, List<GeometryGuide> p3) {
        this(Geometry2DPPTXUnsupportedProps.parseAdjustable(p0, p2, p3), Geometry2DPPTXUnsupportedProps.parseAdjustable(p1, p2, p3));
    }
    public Object getX() {
        return x;
    }
    public Object getY() {
        return y;
    }
}
