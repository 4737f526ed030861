package com.aspose.slides.internal.geometry2;

import java.util.ArrayList;

/** Stand-in for the triangulation's point list (not in the tree), written from its callers. */
public class PointList {
    private final ArrayList<PointD> points;
    public PointList() {
        points = new ArrayList<PointD>();
    }
    public PointList(int capacity) {
        points = new ArrayList<PointD>(capacity);
    }
    public void add(PointD point) {
        points.add(point);
    }
    public int count() {
        return points.size();
    }
    public PointD pointAt(int index) {
        return points.get(index);
    }
}
