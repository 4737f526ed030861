/*
 * Holds a triangle mesh as parallel per-vertex arrays (vertices, auxVertices, edges) plus a flat
 * triangles index array, and enumerates it one triangle at a time. Creating the enumerator calls
 * ensureArrays, which allocates or grows auxVertices and edges to the vertex count, so vertices
 * must be set before iterating. Each step reads three consecutive indices. For each corner it
 * copies the vertex into position, the aux vector into scale and the edges entry into transform of
 * a shared BrushSnapshot. capacity and flag are only stored and read back.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class TriangleMesh implements IGenericEnumerable<GeometryUtils.Triple<BrushBase.BrushSnapshot>> {
    private Vector3[] vertices;
    private Vector2[] edges;
    private Vector3[] auxVertices;
    /**
     * Every three consecutive entries are indices into vertices, auxVertices and edges at once.
     */
    private int[] triangles;
    private short flag;
    private int capacity;

    public final int[] getTriangles() {
        return triangles;
    }

    public final void setAuxVertices(Vector3[] tempVertices) {
        this.auxVertices = tempVertices;
    }

    @Override
    public final IGenericEnumerator<GeometryUtils.Triple<BrushBase.BrushSnapshot>> iterator() {
        return new TriangleEnumerator(this);
    }

    public final void setFlag(short value) {
        this.flag = value;
    }

    public final void setTriangles(int[] value) {
        if (value == null) {
            throw new ArgumentNullException("Triangles");
        }

        this.triangles = value;
    }

    public final Vector2[] getEdges() {
        return edges;
    }

    public final void setVertices(Vector3[] value) {
        if (value == null) {
            throw new ArgumentNullException("value");
        }

        this.vertices = value;
    }

    public final void setEdges(Vector2[] tempEdges) {
        this.edges = tempEdges;
    }

    public final Vector3[] getVertices() {
        return vertices;
    }

    public TriangleMesh(int count) {
        this.capacity = count;
    }

    // Makes sure the auxiliary arrays are at least as long as the vertex array.
    private TriangleMesh ensureArrays() {
        // vertices.length is read here, so vertices must already be set; a missing array is
        // created with that length.
        if (this.auxVertices == null) {
            auxVertices = (Vector3[]) SystemArray.getStorage(SystemArray
                    .newArray(TypeUtil.typeOf(Vector3.class), vertices.length));
        }
        if (this.auxVertices.length < vertices.length) {
            // SystemArray.resize works through a one-element array so the grown array can be
            // written back to the field.
            Vector3[][] auxTemp = {auxVertices};
            SystemArray.resize(auxTemp, vertices.length);
            auxVertices = auxTemp[0];
        }

        if (edges == null) {
            edges = (Vector2[]) SystemArray.getStorage(SystemArray
                    .newArray(TypeUtil.typeOf(Vector2.class), vertices.length));
        }
        if (edges.length < vertices.length) {
            Vector2[][] edgesTemp = {edges};
            SystemArray.resize(edgesTemp, vertices.length);
            edges = edgesTemp[0];
        }

        return this;
    }

    public final int getCapacity() {
        return capacity;
    }

    public final short getFlag() {
        return flag;
    }

    private static class TriangleEnumerator implements IGenericEnumerator {
        private TriangleMesh mesh;
        /**
         * Starts at -3 because hasNext adds 3 before each read, so the first call moves the index
         * to 0.
         */
        private int index = -3;
        private GeometryUtils.Triple<BrushBase.BrushSnapshot> current;

        public TriangleEnumerator(TriangleMesh mesh) {
            if (mesh == null) {
                throw new ArgumentNullException("mesh");
            }

            this.mesh = mesh.ensureArrays();

            // One Triple and three snapshots are reused for every triangle; nextTriangle
            // overwrites them in place, so a value kept from an earlier step changes on the next
            // one.
            current = new GeometryUtils.Triple<BrushBase.BrushSnapshot>();
            current.first = new BrushBase.BrushSnapshot();
            current.second = new BrushBase.BrushSnapshot();
            current.third = new BrushBase.BrushSnapshot();
        }

        @Override
        public final void dispose() {
        }

        public final GeometryUtils.Triple<BrushBase.BrushSnapshot> nextTriangle() {
            int triangle = mesh.getTriangles()[index];
            mesh.vertices[triangle].copyTo(current.first.position);
            mesh.auxVertices[triangle].copyTo(current.first.scale);
            mesh.getEdges()[triangle].copyTo(current.first.transform);

            triangle = mesh.getTriangles()[index + 1];
            mesh.vertices[triangle].copyTo(current.second.position);
            mesh.auxVertices[triangle].copyTo(current.second.scale);
            mesh.getEdges()[triangle].copyTo(current.second.transform);

            triangle = mesh.getTriangles()[index + 2];
            mesh.vertices[triangle].copyTo(current.third.position);
            mesh.auxVertices[triangle].copyTo(current.third.scale);
            mesh.getEdges()[triangle].copyTo(current.third.transform);

            return current;
        }

        @Override
        public final boolean hasNext() {
            // Advances on each call, so exactly one call must precede each next. With 6 indices
            // the index goes 0 (true), 3 (true), then 6 (false); with 7 the trailing index is
            // ignored.
            index += 3;
            return index < mesh.getTriangles().length - 2;
        }

        @Override
        public Object next() {
            return nextTriangle();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void reset() {
            // Returns to -3 so the next hasNext starts again at triangle 0.
            index = -3;
        }
    }

}
