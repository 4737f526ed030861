package com.aspose.slides.internal.geometry8;

import com.aspose.slides.GeometryGuide;
import com.aspose.slides.GeometryPaths;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the GeometryPath type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class GeometryPath extends PathCoordinate {
    public GeometryPath() {
    }
    public GeometryPath(String a0, int a1, int a2, GeometryPaths a3, Object a4, List<GeometryGuide> a5, Object a6) {
    }
}
