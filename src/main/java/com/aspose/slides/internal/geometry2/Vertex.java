/*
 * A 2D mesh vertex with fixed double coordinates and PointD and PointF2 copies made once in the
 * constructor. It also carries per-vertex mesh data: the TriangleList that each Triangle
 * constructor adds itself to, an EdgeList, a neighbor array and a visited flag for traversal.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.color.PointF2;

final class Vertex
{
    public Vertex(double xval, double yval)
    {
        this.x = xval;
        this.y = yval;

        this.doublePoint = new PointD(xval, yval);
        // x and y have no setters, so these cached copies stay consistent with them.
        this.floatPoint = new PointF2((float)xval, (float)yval);

        extra = new TriangleList();
        neighbors = null;
        visited = false;
        streamData = new EdgeList();
    }

    /**
     * Copies only the coordinates; the new vertex starts with its own empty lists and no
     * neighbors.
     */
    public Vertex(Vertex v)
    {
        this(v.getX(), v.getY());
    }

    /**
     * Treats points as the same when each axis delta passes Intersections.isNearZero with an
     * epsilon of about 1e-5.
     */
    public final boolean isSamePoint(Vertex p)
    {
        double epsilon = 9.999999747378752e-06;
        double deltaX = getX() - p.getX();
        double deltaY = getY() - p.getY();
        return (Intersections.isNearZero(deltaX, epsilon) && Intersections.isNearZero(deltaY, epsilon));
    }

    private double x;

    public final double getX()
    {
        return x;
    }

    private double y;

    public final double getY()
    {
        return y;
    }

    private PointF2 floatPoint = new PointF2();

    private PointD doublePoint = new PointD();

    public final PointD getDoublePoint()
    {
        return doublePoint;
    }

    private TriangleList extra;

    public final TriangleList getExtra()
    {
        return extra;
    }

    private EdgeList streamData;

    public final EdgeList getStreamData()
    {
        return streamData;
    }

    private Vertex[] neighbors;

    final Vertex[] getNeighbors()
    {
        return neighbors;
    }

    final void setNeighbors(Vertex[] value)
    {
        neighbors = value;
    }

    private boolean visited;

    final boolean isVisited()
    {
        return visited;
    }

    final void setVisited(boolean value)
    {
        visited = value;
    }
}
