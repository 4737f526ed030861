package com.aspose.slides.internal.geometry2;

import java.util.HashSet;

/** Stand-in for the triangulation's edge and point-location search (not in the tree), written from its callers. */
public class EdgeSearch {
    /** The edge of the list that joins the same two vertices as the given edge (either direction), or null. */
    public static Edge2 findAdjacent(Edge2 edge, EdgeList edges) {
        Vertex a = edge.getEndpoints()[0];
        Vertex b = edge.getEndpoints()[1];
        for (int i = 0; i < edges.size(); i++) {
            Vertex[] e = edges.get(i).getEndpoints();
            if ((e[0] == a && e[1] == b) || (e[0] == b && e[1] == a)) {
                return edges.get(i);
            }
        }
        return null;
    }

    /**
     * Walks from the start triangle towards the vertex, across the edge that has the vertex on its far side,
     * until a triangle holds it. status[0] is then Intersections.classifyPointInTriangle's index (0 inside,
     * 1 on an edge, 2 on a vertex); it stays -1 when the walk leaves the mesh.
     */
    public static Triangle refine(Vertex vertex, Triangle start, int[] status) {
        Triangle triangle = start;
        int[] index = new int[] { -1 };
        HashSet<Triangle> seen = new HashSet<Triangle>();
        while (triangle != null && !Intersections.classifyPointInTriangle(vertex, triangle, index)) {
            seen.add(triangle);
            Triangle next = null;
            for (int i = 0; i < 3 && next == null; i++) {
                Edge2 e = triangle.getEdges()[i];
                if (Intersections.sideOfSegment(e.getEndpoints()[0].getDoublePoint(), e.getEndpoints()[1].getDoublePoint(),
                        triangle.vertexAt(i).getDoublePoint(), vertex.getDoublePoint()) == -1) {
                    Triangle other = e.getOtherNeighbor(triangle);
                    if (other != null && !seen.contains(other)) {
                        next = other;
                    }
                }
            }
            if (next == null) {
                status[0] = -1;
                return triangle;
            }
            triangle = next;
        }
        status[0] = index[0];
        return triangle;
    }
}
