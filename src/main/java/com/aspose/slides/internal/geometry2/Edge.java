/*
 * A concrete mesh type whose two constructors pass straight through to Mesh.
 */
package com.aspose.slides.internal.geometry2;

final class Edge extends Mesh
{
    public Edge(VertexList vertices, EdgeList edges)
    {
        super(vertices, edges);
    }


    public Edge()
    {
        super();
    }
}
