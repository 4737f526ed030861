package com.aspose.slides.internal.geometry3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the ContourCollection type of the drawing/rendering layer (not in the tree), written from its callers: the contours of a built shape, in the order added (LayoutBounds walks them); drawing onto a device surface is not available here. */
public class ContourCollection implements Iterable<Contour> {
    private final List<Contour> contours = new ArrayList<Contour>();

    public void addContour(Contour a0) {
        contours.add(a0);
    }
    public Contour[] getContours() {
        return contours.toArray(new Contour[0]);
    }
    public double getCount() {
        return contours.size();
    }
    public Iterator<Contour> iterator() {
        return contours.iterator();
    }
    public SubPath[] getSubPaths() {
        throw new UnsupportedOperationException("ContourCollection.getSubPaths is not available here");
    }
}
