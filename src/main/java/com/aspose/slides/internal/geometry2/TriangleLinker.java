/*
 * Detaches triangles from a mesh: each routine clears the neighbor slots that point at a removed
 * triangle, drops the triangle from its vertices' triangle sets and from the mesh faces, and can
 * delete edges left with no neighbor.
 */
package com.aspose.slides.internal.geometry2;

final class TriangleLinker {
    /**
     * For each of the three edges only the slot holding this triangle is cleared; the edge leaves
     * the mesh only when keepEdges is false and its other slot is empty too.
     */
    public static void removeTriangleLinks(Mesh mesh, Triangle triangle, boolean keepEdges) {
        int i;
        for (i = 0; i < 3; ++i) {
            if (triangle == triangle.getEdges()[i].getNeighbors()[0]) {
                triangle.getEdges()[i].getNeighbors()[0] = null;
                if (keepEdges || triangle.getEdges()[i].getNeighbors()[1] != null) {
                    continue;
                }

                mesh.getEdges().remove(triangle.getEdges()[i]);
            } else if (triangle == triangle.getEdges()[i].getNeighbors()[1]) {
                triangle.getEdges()[i].getNeighbors()[1] = null;
                if (keepEdges || triangle.getEdges()[i].getNeighbors()[0] != null) {
                    continue;
                }

                mesh.getEdges().remove(triangle.getEdges()[i]);
            }
        }

        for (i = 0; i < 3; ++i) {
            triangle.getVertices()[i].getExtra().removeTriangle(triangle);
        }

        mesh.getFaces().removeTriangle(triangle);
    }

    /**
     * Removes the triangles on both sides of the edge and unlinks their other edges as
     * removeTriangleLinks does; the given edge itself leaves the mesh whatever keepEdges is.
     */
    public static void removeVertexLinks(Mesh mesh, Edge2 edge, boolean keepEdges) {
        for (int side = 0; side < 2; ++side) {
            // The loop stops at once when a side has no triangle, and it skips the shared edge, so
            // that edge's own slots keep their values.
            for (int i = 0; i < 3 && edge.getNeighbors()[side] != null; ++i) {
                if (edge.getNeighbors()[side].getEdges()[i] != edge) {
                    if (edge.getNeighbors()[side].getEdges()[i].getNeighbors()[0] == edge.getNeighbors()[side]) {
                        edge.getNeighbors()[side].getEdges()[i].getNeighbors()[0] = null;
                        if (keepEdges || edge.getNeighbors()[side].getEdges()[i].getNeighbors()[1] != null) {
                            continue;
                        }

                        mesh.getEdges().remove(edge.getNeighbors()[side].getEdges()[i]);
                    } else if (edge.getNeighbors()[side].getEdges()[i].getNeighbors()[1] == edge.getNeighbors()[side]) {
                        edge.getNeighbors()[side].getEdges()[i].getNeighbors()[1] = null;
                        if (keepEdges || edge.getNeighbors()[side].getEdges()[i].getNeighbors()[0] != null) {
                            continue;
                        }

                        mesh.getEdges().remove(edge.getNeighbors()[side].getEdges()[i]);
                    }
                }
            }

            for (int i = 0; i < 3; ++i) {
                if (edge.getNeighbors()[side] != null) {
                    edge.getNeighbors()[side].getVertices()[i].getExtra().removeTriangle(edge.getNeighbors()[side]);
                }
            }

            mesh.getFaces().removeTriangle(edge.getNeighbors()[side]);
        }

        mesh.getEdges().remove(edge);
    }
}
