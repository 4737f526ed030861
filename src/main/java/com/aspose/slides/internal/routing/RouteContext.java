/*
 * Holds routing state that ConnectorRouter fills: widened style, per-figure edges and closed
 * flags, offset distance, stop flag and intersection anchor.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.Orientations;

import java.util.List;

class RouteContext extends PathContext {
    public float offsetDistance;
    public GraphicsPath style;
    public List<List<Orientations>> segmentGroups;
    public List<Boolean> hitFlags;
    public boolean stopped = false;
    public PointF2 anchorPoint = null;
}
