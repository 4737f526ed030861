/*
 * Stores a triangle's vertices in one fixed winding and reorders its edges so that edge i joins
 * vertices i and (i+1) mod 3, which places edge i opposite vertex (i+2) mod 3. Every lookup method
 * depends on that layout. The constructor also registers the triangle in each vertex's
 * TriangleList and in a free neighbor slot of each edge, so creating one changes the mesh.
 */
package com.aspose.slides.internal.geometry2;

final class Triangle
{
    public Triangle(Vertex first, Vertex second, Vertex third,
                    Edge2 tFirst, Edge2 tSecond, Edge2 tThird)
    {
        // Twice the signed area, positive when first, second, third run counterclockwise with y
        // up; that order, or a zero area, is swapped so the stored order never has positive area.
        // Example: (0,0),(1,0),(0,1) gives 1 and is stored as (0,0),(0,1),(1,0).
        double area = (first.getX() - third.getX()) * (second.getY() - third.getY()) -
            (second.getX() - third.getX()) * (first.getY() - third.getY());

        if (area < 0)
        {
            getVertices()[0] = first;
            getVertices()[1] = second;
            getVertices()[2] = third;
        }
        else
        {
            getVertices()[0] = first;
            getVertices()[1] = third;
            getVertices()[2] = second;
        }

        for (int i = 0; i < 3; i++)
            getVertices()[i].getExtra().addTriangle(this);

        edges = new Edge2[3];
        getEdges()[0] = tFirst;
        getEdges()[1] = tSecond;
        getEdges()[2] = tThird;
        // Takes the first empty of the edge's two neighbor slots; if both are filled, the triangle
        // is not recorded on that edge.
        for (int i = 0; i < 3; i++)
            if (getEdges()[i].getNeighbors()[0] == (Triangle)null)
                getEdges()[i].getNeighbors()[0] = this;
            else if (getEdges()[i].getNeighbors()[1] == (Triangle)null)
                getEdges()[i].getNeighbors()[1] = this;

        // The edges must join exactly these vertex pairs, in any order. This swaps edges[0] with
        // edges[1], then with edges[2], until it joins vertices 0 and 1; e.g. if that edge starts
        // at index 2, the first swap misses and the second brings it to the front.
        for (int i = 1; i < 3; i++)
            if (getVertices()[0] == getEdges()[0].getEndpoints()[0] && getVertices()[1] == getEdges()[0].getEndpoints()[1] ||
                getVertices()[0] == getEdges()[0].getEndpoints()[1] && getVertices()[1] == getEdges()[0].getEndpoints()[0])
                break;
            else
            {
                Edge2 temp = getEdges()[0];
                getEdges()[0] = getEdges()[i];
                getEdges()[i] = temp;
            }


        // The empty statement keeps edges[1] when it already joins vertices 1 and 2; otherwise the
        // two remaining edges are swapped, leaving edges[2] on vertices 2 and 0.
        if (getVertices()[1] == getEdges()[1].getEndpoints()[0] && getVertices()[2] == getEdges()[1].getEndpoints()[1] ||
            getVertices()[1] == getEdges()[1].getEndpoints()[1] && getVertices()[2] == getEdges()[1].getEndpoints()[0]);
        else
        {
            Edge2 temp = getEdges()[1];
            getEdges()[1] = getEdges()[2];
            getEdges()[2] = temp;
        }

        ownerSet = null;
        setState(-1);
    }

    /**
     * With an edge that is not in this triangle, the search ends at 3 and edges[1] is returned, so
     * pass only this triangle's edges.
     */
    public final Edge2 nextEdge(Edge2 pEdge) /* locate the next edge in a triangle */
    {
        int i = 0;
        while (i < 3 && getEdges()[i] != pEdge)
        {
            i++;
        }

        return getEdges()[(i + 1) % 3];
    }

    /**
     * Edge i lies opposite vertex (i+2) mod 3; an edge that is not found falls through to
     * vertices[2].
     */
    public final Vertex oppositeVertex(Edge2 pEdge) /* get the opposite vertex of an edge along a triangle */
    {
        int i = 0;
        while (i < 3 && getEdges()[i] != pEdge)
        {
            i++;
        }

        i = i + 2;
        return getVertices()[i % 3];
    }

    /**
     * Same lookup returning the index; an edge that is not found gives 2.
     */
    public final int oppositeVertexIndex(Edge2 pEdge) /* get the index of the opposite vertex of an edge */
    {
        int i = 0;
        while (i < 3 && getEdges()[i] != pEdge)
        {
            i++;
        }

        i = i + 2;
        return i % 3;
    }

    /**
     * Vertex i lies opposite edge (i+1) mod 3; a vertex that is not found gives edges[1].
     */
    public final Edge2 edgeOppositeVertex(Vertex vertex) /* get the opposite edge of a vertex along a triangle */
    {
        int i = 0;
        while (i < 3 && getVertices()[i] != vertex)
        {
            i++;
        }

        return getEdges()[(i + 1) % 3];
    }

    /**
     * Finds the vertex that is neither v1 nor v2, checks that the other two are v1 and v2 in
     * either order, and returns the edge opposite it; returns null when the pair is not a side of
     * this triangle.
     */
    public final Edge2 edgeBetween(Vertex v1,
                                   Vertex v2)
    {
        if (getVertices()[0] != v1 && getVertices()[0] != v2)
        {
            if (getVertices()[1] == v1 && getVertices()[2] == v2 ||
                getVertices()[2] == v1 && getVertices()[1] == v2)
                return getEdges()[1];
        }
        else if (getVertices()[1] != v1 && getVertices()[1] != v2)
        {
            if (getVertices()[0] == v1 && getVertices()[2] == v2 ||
                getVertices()[2] == v1 && getVertices()[0] == v2)
                return getEdges()[2];
        }
        else if (getVertices()[2] != v1 && getVertices()[2] != v2)
        {
            if (getVertices()[1] == v1 && getVertices()[0] == v2 ||
                getVertices()[0] == v1 && getVertices()[1] == v2)
                return getEdges()[0];
        }

        return null;
    }

    /// <summary>
    ///   Returns the vertex opposite the edge with the given index
    /// </summary>
    public final Vertex vertexAt(int index)
    {
        return getVertices()[(index + 2) % 3];
    }

    /**
     * Allocated at declaration because the constructor fills it before any other setup; edges is
     * created inside the constructor.
     */
    private Vertex[] vertices = new Vertex[3];
    private Edge2[] edges;
    private int state;
    private TriangleSet ownerSet;

    public final Vertex[] getVertices()
    {
        return vertices;
    }

    public final Edge2[] getEdges()
    {
        return edges;
    }

    /** The index (0..2) of the edge in this triangle, or 3 when it is not one of its edges. */
    public final int indexOfEdge(Edge2 edge)
    {
        int i = 0;
        while (i < 3 && edges[i] != edge)
        {
            i++;
        }
        return i;
    }

    public final int getState()
    {
        return state;
    }

    public final void setState(int value)
    {
        state = value;
    }
}
