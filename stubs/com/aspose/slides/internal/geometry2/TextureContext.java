package com.aspose.slides.internal.geometry2;

/** Stand-in for the triangulation's boundary (not in the tree), written from its callers: the boundary's vertices and edges. */
public class TextureContext {
    private final VertexList vertices = new VertexList();
    private final EdgeList edges = new EdgeList();
    public EdgeList getEdges() {
        return edges;
    }
    public VertexList getVertices() {
        return vertices;
    }
}
