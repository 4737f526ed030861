package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's PointCollection class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the animation points in the order they were added. */
public class PointCollection implements IPointCollection {
    private final List<IPoint> points = new List<IPoint>();

    public void addPoint(Point p0) {
        points.addItem(p0);
    }
    public IGenericEnumerator<IPoint> iterator() {
        return points.iterator();
    }
}
