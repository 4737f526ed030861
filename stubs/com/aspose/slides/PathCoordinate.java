package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's PathCoordinate class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PathCoordinate {
    public PathCoordinate(long p0, long p1) {
    }
    public PathCoordinate(String p0, String p1, Dictionary<String,Integer> p2, List<GeometryAdjustment> p3) {
    }
}
