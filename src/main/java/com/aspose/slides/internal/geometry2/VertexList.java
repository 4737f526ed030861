/*
 * Wraps a generic List of Vertex. ConstraintRecovery tests membership through indexOfVertex,
 * treating a negative result as absent.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.List;

final class VertexList {
    private List<Vertex> vertices;

    public final int getCount() {
        return vertices.size();
    }

    public final int indexOfVertex(Vertex vertex) {
        return vertices.indexOf(vertex);
    }

    public final int getCapacity() {
        return vertices.getCapacity();
    }

    public final void setCapacity(int value) {
        vertices.setCapacity(value);
    }

    public VertexList() {
        vertices = new List<Vertex>();
    }

    public final void clear() {
        vertices.clear();
    }

    public final Vertex getVertex(int index) {
        return vertices.get_Item(index);
    }

    public final void insertVertex(int index, Vertex value) {
        vertices.insertItem(index, value);
    }

    public final void removeVertex(Vertex value) {
        vertices.removeItem(value);
    }

    public final void addVertices(IGenericEnumerable<Vertex> value) {
        vertices.addRange(value);
    }

    public final void addVertex(Vertex value) {
        vertices.addItem(value);
    }

    /**
     * Appends each vertex of the other list in order, keeping duplicates.
     */
    public final void appendVertices(VertexList vertexList) {
        for (int i = 0; i < vertexList.getCount(); i++) {
            vertices.addItem(vertexList.getVertex(i));
        }
    }

}
