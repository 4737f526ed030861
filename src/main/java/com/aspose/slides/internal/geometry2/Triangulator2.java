/*
 * Builds a triangulation of the mesh vertices one vertex at a time. The first unvisited vertex is
 * fanned to the mesh boundary polygon. Each later vertex is located starting from the last
 * triangle made. If it coincides with an existing vertex it is merged into it; otherwise a cavity
 * polygon is grown across neighboring triangles, those triangles are removed, and the vertex is
 * fanned to the polygon's sides. edgeList and vertexList are reused from step to step and hold the
 * polygon to fan.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.ms.System.SystemArray;

final class Triangulator2 {
    private Mesh mesh;

    public final void triangulate() {
        EdgeList edgeList = new EdgeList();
        VertexList vertexList = new VertexList();
        Triangle lastUpdatedTriangle = null;
        boolean boundaryAdded = false;

        for(int i = 0; i < mesh.getVertices().getCount(); ++i) {
            Vertex currentVertex = mesh.getVertices().getVertex(i);
            if (!currentVertex.isVisited()) {
                if (!boundaryAdded) {
                    edgeList.addAll(mesh.getBoundary().getEdges());
                    vertexList.appendVertices(mesh.getBoundary().getVertices());
                    boundaryAdded = true;
                } else {
                    Triangle[] lastUpdatedTrianglePtr = new Triangle[]{lastUpdatedTriangle};
                    boolean needFetchNext = tryFlip(currentVertex, edgeList, vertexList, lastUpdatedTrianglePtr);
                    lastUpdatedTriangle = lastUpdatedTrianglePtr[0];

                    // A merged vertex has left the vertex list, so the next vertex now sits at
                    // index i, and stepping back makes the loop read that index again.
                    if (!needFetchNext) {
                        --i;
                        continue;
                    }
                }

                Triangle[] lastUpdatedTrianglePtr = new Triangle[]{lastUpdatedTriangle};
                addTriangle(currentVertex, edgeList, vertexList, lastUpdatedTrianglePtr);
                lastUpdatedTriangle = lastUpdatedTrianglePtr[0];
            }
        }

    }

    /**
     * Redirects inner-edge endpoints from the given vertex to the triangle vertex at the same
     * point, then removes the given vertex from the mesh.
     */
    private void replaceTriangle(Vertex vertex, Triangle triangle) {
        Vertex replacement = null;

        for(int i = 0; i < 3; ++i) {
            if (triangle.getVertices()[i].isSamePoint(vertex)) {
                replacement = triangle.getVertices()[i];
                break;
            }
        }

        for(int i = 0; i < mesh.getInnerEdges().size(); ++i) {
            if (mesh.getInnerEdges().get(i).getEndpoints()[0] == vertex) {
                mesh.getInnerEdges().get(i).getEndpoints()[0] = replacement;
            }

            if (mesh.getInnerEdges().get(i).getEndpoints()[1] == vertex) {
                mesh.getInnerEdges().get(i).getEndpoints()[1] = replacement;
            }
        }

        mesh.getVertices().removeVertex(vertex);
    }

    /**
     * Fans the vertex to a polygon in which edge i−1 joins polygon vertices i−1 and i and the last
     * edge joins the last vertex back to the first. A polygon of n vertices yields n spokes and n
     * triangles, and the closing triangle is returned through the holder as the next search start.
     */
    private void addTriangle(Vertex vertex, EdgeList edgeList, VertexList vertexList, Triangle[] lastUpdatedTrianglePtr) {
        Vertex firstVertex = vertexList.getVertex(0);
        Edge2 firstEdge = new Edge2(vertex, firstVertex);
        mesh.getEdges().add(firstEdge);
        Edge2 prevEdge = firstEdge;

        for(int i = 1; i < vertexList.getCount(); ++i) {
            Edge2 sideEdge = edgeList.get(i - 1);
            Vertex start = vertexList.getVertex(i - 1);
            Vertex end = vertexList.getVertex(i);
            Edge2 nextEdge = new Edge2(vertex, vertexList.getVertex(i));
            Triangle triangle = new Triangle(vertex, start, end, prevEdge, sideEdge, nextEdge);
            mesh.getFaces().addTriangle(triangle);
            mesh.getEdges().add(nextEdge);
            prevEdge = nextEdge;
        }

        Vertex lastVertex = vertexList.getVertex(vertexList.getCount() - 1);
        Vertex closingVertex = vertexList.getVertex(0);
        Edge2 lastEdge = edgeList.get(edgeList.size() - 1);
        lastUpdatedTrianglePtr[0] = new Triangle(vertex, lastVertex, closingVertex, prevEdge, lastEdge, firstEdge);
        mesh.getFaces().addTriangle(lastUpdatedTrianglePtr[0]);
    }

    public Triangulator2(Mesh mesh) {
        this.mesh = mesh;
    }

    private boolean tryFlip(Vertex vertex, EdgeList edgeList, VertexList vertexList, Triangle[] lastUpdatedTrianglePtr) {
        Triangle tri;
        // With no triangle made yet, the search starts from face 0.
        if (lastUpdatedTrianglePtr[0] == null) {
            lastUpdatedTrianglePtr[0] = mesh.getFaces().getTriangle(0);
        }

        int[] status = new int[]{0};
        lastUpdatedTrianglePtr[0] = EdgeSearch.refine(vertex, lastUpdatedTrianglePtr[0], status);
        tri = lastUpdatedTrianglePtr[0];
        if (status[0] == 2) {
            // The point coincides with a vertex of the found triangle: merge it.
            replaceTriangle(vertex, tri);
            return false;
        } else {
            edgeList.clear();
            edgeList.addArray(tri.getEdges());
            vertexList.clear();
            vertexList.addVertices(SystemArray.toList(tri.getVertices()));

            for(int i = 0; i < edgeList.size(); ++i) {
                Triangle neighbor;
                // While the polygon is still the start triangle, the neighbor is the triangle
                // across from it; once the polygon has grown, the start triangle is gone, so each
                // edge has at most one neighbor left.
                if (edgeList.size() == 3) {
                    neighbor = edgeList.get(i).getOtherNeighbor(tri);
                } else {
                    neighbor = edgeList.get(i).getSingleNeighbor();
                }

                if (neighbor != null) {
                    int edgeIndex = neighbor.indexOfEdge(edgeList.get(i));
                    // When isPointInCircle returns false, the neighbor's opposite vertex is
                    // inserted after position i, edge i is replaced by the neighbor's two other
                    // edges, and both triangles on the old edge are unlinked with their edges
                    // kept. Stepping i back makes the loop examine the new edge at i.
                    if (!Intersections.isPointInCircle(vertex, neighbor.getVertices()[edgeIndex], neighbor.getVertices()[(edgeIndex + 2) % 3], neighbor.getVertices()[(edgeIndex + 1) % 3])) {
                        vertexList.insertVertex(i + 1, neighbor.oppositeVertex(edgeList.get(i)));
                        Edge2 removedEdge = edgeList.get(i);
                        edgeList.set(i, neighbor.nextEdge(edgeList.get(i)));
                        edgeList.insert(i + 1, neighbor.nextEdge(edgeList.get(i)));
                        TriangleLinker.removeVertexLinks(mesh, removedEdge, true);
                        --i;
                        tri = null;
                    }
                }
            }

            // Three edges mean that no neighbor was absorbed, so the start triangle itself is
            // unlinked before fanning.
            if (edgeList.size() == 3) {
                TriangleLinker.removeTriangleLinks(mesh, tri, true);
            }

            return true;
        }
    }
}
