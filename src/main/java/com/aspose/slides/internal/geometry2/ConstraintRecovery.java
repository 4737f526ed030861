/*
 * Inserts each inner edge of the mesh into its triangulation as a constrained edge.
 * recoverConstraintEdges takes each inner edge in turn. If EdgeSearch.findAdjacent finds a
 * matching edge, that edge is flagged. Otherwise resolveSegment walks from the first endpoint to
 * the second, alternating between vertex positions (PointRef) and entered triangles (Triangle2),
 * and splits crossed triangles into a per-constraint MeshBuilder. The built triangles are then
 * re-tested with isPointInCircle and flipped, and a final pass does the same over all mesh edges;
 * edges with the flipped flag set are never flipped.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.util.TypeUtil;

final class ConstraintRecovery {
    /**
     * Used when the crossing point coincides with an existing vertex: the walk moves to oppVert
     * and the edge of tri joining it to the current vertex is flagged, without adding any vertex
     * or triangle.
     */
    private PointRef createEdgeSplit(Vertex vertex, Vertex oppVert, Triangle tri) {
        PointRef pos = new PointRef(oppVert);
        tri.edgeBetween(vertex, pos.getData()).setFlipped(true);

        return pos;
    }

    /**
     * Ends a crossing step when the constraint leaves the entered triangle exactly at vertex. A
     * new flagged edge from tri.getData() to vertex splits the region into two triangles, one on
     * each endpoint of the getVertexA edge. Each is closed by the side edge touching that endpoint
     * and by t1's edge toward it; the walk resumes from vertex.
     */
    private PointRef splitTriangleAtVertex(Triangle2 tri, Vertex vertex,
                                           MeshBuilder builder) {
        Triangle t1 = tri.getFlags();
        Edge2 separator = tri.getVertexA();
        Vertex v1 = tri.getData();
        EdgeList edges = builder.getEdges();
        Edge2 e2 = new Edge2(v1, vertex);
        edges.add(e2);
        e2.setFlipped(true);

        Edge2 side1;
        Edge2 side2;

        if (tri.getVertexC().getEndpoints()[0] == separator
                .getEndpoints()[0] || tri.getVertexC().getEndpoints()[1] == separator.getEndpoints()[0]) {
            side1 = tri.getVertexC();
            side2 = tri.getVertexB();
        } else {
            side1 = tri.getVertexB();
            side2 = tri.getVertexC();
        }

        builder.getPolygons()
                .add(new MeshIndexSet(vertex, v1, separator.getEndpoints()[0], e2, side1,
                        t1.edgeBetween(vertex,
                                separator.getEndpoints()[0])));
        builder.getPolygons()
                .add(new MeshIndexSet(vertex, v1, separator.getEndpoints()[1], e2, side2,
                        t1.edgeBetween(vertex,
                                separator.getEndpoints()[1])));
        builder.getFaces().addTriangle(t1);
        return new PointRef(vertex);
    }

    // Returns the endpoint of the edge that coincides with the given vertex, or null.
    private Vertex findOppositeVertex(Edge2 edge, Vertex vert) {
        // Endpoint 0 is tested first, so if both endpoints are within the 1e-07 tolerance,
        // endpoint 0 wins.
        if (Intersections.isCloseEnough(edge.getEndpoints()[0].getDoublePoint().getCoordinates(),
                vert.getDoublePoint().getCoordinates(), 1e-07)) {
            return edge.getEndpoints()[0];
        } else if (Intersections.isCloseEnough(edge.getEndpoints()[1]
                .getDoublePoint().getCoordinates(), vert.getDoublePoint().getCoordinates(), 1e-07)) {
            return edge.getEndpoints()[1];
        } else {
            return null;
        }
    }

    /**
     * From a vertex, scans the triangles in vert.getExtra() for the edge opposite vert that the
     * segment from vert to the constraint's end crosses (intersectSegments returning 1). If the
     * crossing point matches that edge's endpoint, the walk jumps there; otherwise a new vertex is
     * inserted on the edge.
     */
    private BitmapHolder resolveEdgeSide(PointRef position, Edge2 constraintEdge,
                                         MeshBuilder builder) {
        Vertex vert = position.getData();
        int i;
        // One-element out parameter: intersectSegments writes the crossing point into slot 0.
        Vertex[] vertex = {null};
        Edge2 seg = null;

        for (i = 0; i < vert.getExtra().getCount(); i++) {
            seg = vert.getExtra().getTriangle(i).edgeOppositeVertex(vert);

            if (Intersections.intersectSegments(vert, constraintEdge.getEndpoints()[1], seg.getEndpoints()[0],
                    seg.getEndpoints()[1], vertex) == 1) {
                break;
            }
        }
        Triangle tri = vert.getExtra().getTriangle(i);
        Vertex oppVert = findOppositeVertex(seg, vertex[0]);
        if (oppVert != null) {
            return createEdgeSplit(vert, oppVert, tri);
        } else {
            return splitEdgeWithVertex(vert, seg, vertex[0], tri, builder);
        }
    }

    /**
     * A PointRef means the walk sits on a vertex; a Triangle2 means it just entered a triangle
     * through an edge. Any other type yields null.
     */
    private BitmapHolder resolveSegment(Edge2 constraint, BitmapHolder location,
                                        MeshBuilder builder) {
        if (TypeUtil.isInstanceOf(location, PointRef.class)) {
            return resolveEdgeSide((PointRef) location, constraint, builder);
        } else if (TypeUtil.isInstanceOf(location, Triangle2.class)) {
            return resolveVoidCase((Triangle2) location, constraint, builder);
        }
        return null;
    }

    /**
     * Finds the index i of the entry edge (getVertexA) among t1's edges, then tests the other two
     * edges against the whole constraint. For i = 2, edges 0 and then 1 are tried. An exit point
     * on an endpoint splits the triangle at that vertex; otherwise the exit edge itself is split.
     */
    private BitmapHolder resolveVoidCase(Triangle2 location, Edge2 constraint,
                                         MeshBuilder builder) {
        Triangle t1 = location.getFlags();
        Vertex vertex;
        Edge2 edge;
        int i;
        for (i = 0; i < 3; i++) {
            if (t1.getEdges()[i] == location.getVertexA()) {
                break;
            }
        }

        Vertex constraintPos = constraint.getEndpoints()[0];
        Vertex constraintEndPos = constraint.getEndpoints()[1];

        Vertex p2 = null;

        edge = null;

        // Look for the other edge of the triangle that the constraint crosses.
        for (int j = 1; j <= 2; j++) {
            edge = t1.getEdges()[(i + j) % 3];
            // A fresh out-parameter array is used per test; p2 keeps the last result, so after the
            // loop it belongs to the edge that was tested last.
            Vertex[] p2Temp = {p2};
            boolean crosses = Intersections.intersectSegments(constraintPos,
                    constraintEndPos, edge.getEndpoints()[0], edge.getEndpoints()[1],
                    p2Temp) == 1;
            p2 = p2Temp[0];
            if (crosses) {
                break;
            }
        }

        vertex = findOppositeVertex(edge, p2);

        if (vertex != null) {
            return splitTriangleAtVertex(location, vertex, builder);
        } else {
            return resolveCrossingEdge(location, edge, p2, builder);
        }
    }

    /**
     * Inserts newVertex where the constraint crosses edge, t1's side opposite vertex. The link to
     * vertex is flagged, while both halves of edge inherit edge's flag. t1 becomes two triangles,
     * one per endpoint of edge. The returned Triangle2 carries edge, newVertex, both halves and
     * the triangle across edge for the next resolveVoidCase step.
     */
    private Triangle2 splitEdgeWithVertex(Vertex vertex,
                                          Edge2 edge, Vertex newVertex, Triangle t1,
                                          MeshBuilder builder) {
        builder.getVertices().addVertex(newVertex);

        EdgeList edges = builder.getEdges();

        Edge2 edge1 = new Edge2(newVertex, vertex);
        edges.add(edge1);
        edge1.setFlipped(true);

        edges = builder.getEdges();
        Edge2 edge2 = new Edge2(newVertex, edge.getEndpoints()[0]);
        edges.add(edge2);
        edge2.setFlipped(edge.isFlipped());

        edges = builder.getEdges();
        Edge2 edge3 = new Edge2(newVertex, edge.getEndpoints()[1]);
        edges.add(edge3);
        edge3.setFlipped(edge.isFlipped());

        builder.getPolygons()
                .add(new MeshIndexSet(vertex, newVertex, edge.getEndpoints()[0], edge1,
                        edge2, t1.edgeBetween(vertex,
                        edge.getEndpoints()[0])));

        builder.getPolygons()
                .add(new MeshIndexSet(vertex, newVertex, edge.getEndpoints()[1], edge1,
                        edge3, t1.edgeBetween(vertex,
                        edge.getEndpoints()[1])));

        builder.getInnerEdges().add(edge);
        builder.getFaces().addTriangle(t1);

        return new Triangle2(edge, newVertex, edge2, edge3,
                edge.getOtherNeighbor(t1));
    }

    /**
     * v1 is opposite the exit edge, v2 is opposite the entry edge s1, and oppVert is the corner
     * the two edges share. v3 is the vertex the previous step inserted on the entry edge, and ap1
     * is its half edge touching oppVert. Splitting the exit edge at position yields triangle (v3,
     * position, oppVert) and the quadrilateral v1, v2, position, v3.
     */
    private Triangle2 resolveCrossingEdge(Triangle2 current, Edge2 edge,
                                          Vertex position, MeshBuilder builder) {
        Triangle t1 = current.getFlags();
        Edge2 s1 = current.getVertexA();
        Vertex v1 = t1.oppositeVertex(edge);
        Vertex v2 = t1.oppositeVertex(s1);
        Vertex oppVert = null;
        for (int i = 0; i < 3; i++) {
            if (t1.getVertices()[i] != v1 && t1.getVertices()[i] != v2) {
                oppVert = t1.getVertices()[i];
                break;
            }
        }

        Edge2 a1 = current.getVertexC();
        Edge2 a2 = current.getVertexB();
        Edge2 ap1 = null, ap2 = null;
        if (a1.getEndpoints()[0] == oppVert || a1.getEndpoints()[1] == oppVert) {
            ap1 = a1;
            ap2 = a2;
        } else if (a2.getEndpoints()[0] == oppVert || a2.getEndpoints()[1] == oppVert) {
            ap1 = a2;
            ap2 = a1;
        }

        Vertex v3 = current.getData();

        builder.getVertices().addVertex(position);

        // The halves of the exit edge (to oppVert and to v2) inherit its flag; v3Pos lies on the
        // constraint and is flagged.
        EdgeList edges = builder.getEdges();
        Edge2 vOpp = new Edge2(oppVert, position);
        edges.add(vOpp);
        vOpp.setFlipped(edge.isFlipped());

        edges = builder.getEdges();
        Edge2 v3Pos = new Edge2(v3, position);
        edges.add(v3Pos);
        v3Pos.setFlipped(true);

        edges = builder.getEdges();
        Edge2 posEnd = new Edge2(position, v2);
        edges.add(posEnd);
        posEnd.setFlipped(edge.isFlipped());

        // The in-circle test chooses the diagonal for the remaining quadrilateral; if it does not
        // pass, the other diagonal is used.
        if (Intersections.isPointInCircle(v1, v2, position, v3)) {
            Edge2 startV3;

            edges = builder.getEdges();
            startV3 = new Edge2(v3, v2);
            edges.add(startV3);

            builder.getPolygons().add(new MeshIndexSet(v1, v2, v3, t1.edgeOppositeVertex(oppVert), startV3,
                    ap2));

            builder.getPolygons().add(new MeshIndexSet(v2, position, v3, posEnd, v3Pos,
                    startV3));
        } else {
            edges = builder.getEdges();
            Edge2 startPos = new Edge2(position, v1);
            edges.add(startPos);

            builder.getPolygons().add(new MeshIndexSet(v1, v2, position, t1.edgeOppositeVertex(oppVert), startPos,
                    posEnd));

            builder.getPolygons().add(new MeshIndexSet(v1, position, v3, ap2, v3Pos,
                    startPos));
        }
        builder.getInnerEdges().add(edge);
        builder.getFaces().addTriangle(t1);

        builder.getPolygons().add(new MeshIndexSet(v3, position, oppVert, ap1, v3Pos, vOpp));

        return new Triangle2(edge, position, posEnd, vOpp,
                edge.getOtherNeighbor(t1));
    }

    /**
     * Edges are sorted by Edge2.LengthComparator; flipIllegalTriangles later adds edges with
     * insertSorted. The inner-edge count is re-read on every pass because splitting a constraint
     * grows the list.
     */
    public final void recoverConstraintEdges() {
        triangulation.getEdges().sort(new Edge2.LengthComparator());
        for (int i = 0; i < triangulation.getInnerEdges().size(); i++) {
            Edge2 constraint = triangulation.getInnerEdges().get(i);

            Edge2 e1 = EdgeSearch.findAdjacent(constraint, triangulation.getEdges());
            if (e1 != null) {
                e1.setFlipped(true);
            }

            if (e1 == null) {

                // Each unmatched constraint gets its own builder, so findPointBeyondEdge and build
                // see only this walk's additions.
                MeshBuilder builder = new MeshBuilder(triangulation);
                BitmapHolder position = new PointRef(constraint.getEndpoints()[0]);

                // Walk along the constraint until its end point is reached.
                do {
                    position = resolveSegment(constraint, position, builder);
                }
                while (position.getData() != constraint.getEndpoints()[1]);

                // True when a zero-length new edge has an endpoint missing from the builder's
                // vertices; that endpoint becomes the split point.
                Vertex[] midPoint = {null};
                boolean fixup = findPointBeyondEdge(builder.getEdges(),
                        builder.getVertices(), midPoint);

                if (fixup) {
                    // Split the constraint at the degenerate point and process both halves again.
                    Edge2 split1 = new Edge2(constraint.getEndpoints()[0], midPoint[0]);
                    Edge2 split2 = new Edge2(midPoint[0], constraint.getEndpoints()[1]);
                    triangulation.getInnerEdges().set(i, split1);
                    triangulation.getInnerEdges().insert(i + 1, split2);
                    // After i-- and the loop's i++, the loop lands on split1 again at index i; the
                    // builder of this walk is dropped unbuilt.
                    i--;
                } else {
                    flipIllegalTriangles(builder.build());
                }
            }
        }

        collectFlippableEdges();
    }

    /**
     * Treats illegals as a list that grows while it is read. For each unflagged edge with two
     * neighbours, pv1 and pv2 are the vertices at the edge's index in each triangle, and u1 and u2
     * come from the opposite triangle. When isPointInCircle returns false, the shared edge becomes
     * pv1-pv2, and nt1 and nt2 replace both triangles and are appended for re-checking.
     */
    private void flipIllegalTriangles(TriangleList illegals) {
        for (int i = 0; i < illegals.getCount(); i++) {
            for (int edge = 0; edge < 3; edge++) {
                Edge2 edgeToFlip = illegals.getTriangle(i).getEdges()[edge];

                if (edgeToFlip.isFlipped() || edgeToFlip.getNeighbors()[0] == null || edgeToFlip.getNeighbors()[1] == null) {
                    continue;
                }

                Triangle opposite = edgeToFlip.getOtherNeighbor(illegals.getTriangle(i));
                int pv1Index = illegals.getTriangle(i).indexOfEdge(edgeToFlip);
                int pv2Index = opposite.indexOfEdge(edgeToFlip);

                Vertex pv1 = illegals.getTriangle(i).getVertices()[pv1Index];
                Vertex u1 = opposite.getVertices()[(pv2Index + 2) % 3];

                Vertex pv2 = opposite.getVertices()[pv2Index];
                Vertex u2 = opposite.getVertices()[(pv2Index + 1) % 3];

                Edge2 s1 = illegals.getTriangle(i).edgeOppositeVertex(u2);
                Edge2 s2 = opposite.edgeOppositeVertex(u2);
                Edge2 s3 = opposite.edgeOppositeVertex(u1);
                Edge2 s4 = illegals.getTriangle(i).edgeOppositeVertex(u1);

                if (!Intersections.isPointInCircle(pv1, u1, pv2, u2)) {
                    Edge2 newEdge = new Edge2(pv1, pv2);

                    TriangleLinker.removeVertexLinks(triangulation, edgeToFlip, true);
                    illegals.removeTriangle(edgeToFlip.getNeighbors()[0]);
                    illegals.removeTriangle(edgeToFlip.getNeighbors()[1]);
                    triangulation.getEdges().insertSorted(newEdge);

                    Triangle nt1 = new Triangle(pv1, u1, pv2, s1, s2,
                            newEdge);
                    triangulation.getFaces().addTriangle(nt1);
                    illegals.addTriangle(nt1);

                    Triangle nt2 = new Triangle(pv2, u2, pv1, s3, s4,
                            newEdge);
                    triangulation.getFaces().addTriangle(nt2);
                    illegals.addTriangle(nt2);

                    // Removing the two old triangles can shift earlier entries down, so i steps
                    // back two before the outer i++, for example 5 becomes 3 and then 4; the break
                    // abandons the removed triangle's remaining edges.
                    if (i > 0) {
                        i -= 2;
                    }

                    break;
                }
            }
        }

        illegals.clear();
    }

    /**
     * Checks only edges whose squared length is exactly 0. Endpoint 0 is returned if absent from
     * vertices, otherwise endpoint 1 if absent; vertex[0] is set to null when no such endpoint
     * exists.
     */
    private boolean findPointBeyondEdge(EdgeList edges, VertexList vertices,
                                        Vertex[] vertex) {
        for (int i = 0; i < edges.size(); i++) {
            Edge2 item = edges.get(i);
            if (item.getLengthSquared() == 0) {
                if (vertices.indexOfVertex(item.getEndpoints()[0]) < 0) {
                    vertex[0] = item.getEndpoints()[0];
                    return true;
                }

                if (vertices.indexOfVertex(item.getEndpoints()[1]) < 0) {
                    vertex[0] = item.getEndpoints()[1];
                    return true;
                }
            }
        }

        vertex[0] = null;
        return false;
    }

    private Mesh triangulation;

    public ConstraintRecovery(Mesh source) {
        this.triangulation = source;
    }

    /**
     * Skips flagged and boundary edges. For the rest, neighbour 0's vertex opposite the edge is
     * tested against neighbour 1's corners in the order vi+2, vi, vi+1, where vi is the edge's
     * index; vi = 1 gives corners 0, 1, 2. Edges that fail add both neighbours, each only once.
     */
    private void collectFlippableEdges() {
        TriangleList illegals = new TriangleList();
        for (int i = 0; i < triangulation.getEdges().size(); i++) {
            Edge2 edge = triangulation.getEdges().get(i);

            if (edge.isFlipped() || edge.getNeighbors()[0] == null || edge.getNeighbors()[1] == null) {
                continue;
            }

            Triangle tri = edge.getNeighbors()[1];
            int vi = tri.indexOfEdge(edge);
            if (Intersections.isPointInCircle(
                    edge.getNeighbors()[0].oppositeVertex(edge),
                    tri.getVertices()[(vi + 2) % 3], tri.getVertices()[vi],
                    tri.getVertices()[(vi + 1) % 3]))
                continue;

            if (illegals.indexOfTriangle(edge.getNeighbors()[0]) < 0) {
                illegals.addTriangle(edge.getNeighbors()[0]);
            }

            if (illegals.indexOfTriangle(edge.getNeighbors()[1]) < 0) {
                illegals.addTriangle(edge.getNeighbors()[1]);
            }
        }

        flipIllegalTriangles(illegals);
    }
}
