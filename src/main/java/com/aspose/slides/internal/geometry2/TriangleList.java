/*
 * Wraps a generic List of Triangle used as a work list by ConstraintRecovery. A negative
 * indexOfTriangle result marks absence and is used to avoid duplicates.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.List;

final class TriangleList {
    private List<Triangle> triangles;

    public final int getCount() {
        return triangles.size();
    }

    public final int indexOfTriangle(Triangle triangle) {
        return triangles.indexOf(triangle);
    }

    public final int getCapacity() {
        return triangles.getCapacity();
    }

    public final void setCapacity(int value) {
        triangles.setCapacity(value);
    }

    public TriangleList() {
        triangles = new List<Triangle>();
    }

    public final void clear() {
        triangles.clear();
    }

    public final Triangle getTriangle(int index) {
        return triangles.get_Item(index);
    }

    /**
     * Appends at the end, so triangles added during flipIllegalTriangles are visited later in the
     * same loop.
     */
    public final void addTriangle(Triangle triangle) {
        triangles.addItem(triangle);
    }

    public final void removeTriangle(Triangle triangle) {
        triangles.removeItem(triangle);
    }

}
