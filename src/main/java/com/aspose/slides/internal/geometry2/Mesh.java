/*
 * Holds a triangulated shape as vertex, edge and face lists, plus optional inner edges and a
 * boundary. The building constructors fill these lists by running a Triangulator on this mesh and
 * then GeometryProcessor.process, in that order. copy duplicates everything into an Edge. It uses
 * slot 0 of each original vertex's neighbors and each original edge's parent as links to their
 * copies, so faces and boundary can be rebuilt from copied parts.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.PointF2;

class Mesh
{

	VertexList vertices;
	public final VertexList getVertices()
	{
		return vertices;
	}

	EdgeList edges;
	public final EdgeList getEdges()
	{
		return edges;
	}

	TriangleList faces;
	public final TriangleList getFaces()
	{
		return faces;
	}

	EdgeList innerEdges;
	public final void setInnerEdges(EdgeList value)
	{
		innerEdges = value;
	}

	public final EdgeList getInnerEdges()
	{
		return innerEdges;
	}

	TextureContext boundary;
	public final TextureContext getBoundary()
	{
		return boundary;
	}

	public final void setBoundary(TextureContext value)
	{
		boundary = value;
	}

	public Mesh()
	{
		vertices = new VertexList();
		edges = new EdgeList();
		faces = new TriangleList();
		innerEdges = null;
		boundary = null;
	}

	public Mesh(VertexList vertices, EdgeList innerEdges)
	{
		this();

		// With fewer than three vertices the mesh keeps the empty lists from this(), and the given
		// lists are not adopted.
		if (vertices.getCount() < 3)
		{
			return;
		}

		this.vertices = vertices;
		this.edges = new EdgeList();
		this.faces = new TriangleList();
		this.innerEdges = innerEdges;

		// The Triangulator instance is discarded, so its constructor is what fills this mesh; it
		// must run before GeometryProcessor.process.
		new Triangulator(this);
		GeometryProcessor.process(this);
	}

	public Mesh(GraphicsPath graphicsPath)
	{
		this();

		PointF2[] points = graphicsPath.getPoints();
		PointList pathPoints = new PointList(graphicsPath.getPoints().length);
		int N = graphicsPath.getPoints().length;

		for (int i = 0; i < N; ++i)
		{
			pathPoints.add(new PointD(points[i].getX(), points[i].getY()));
		}

		byte[] types = graphicsPath.getPathTypes();

		// Checked after conversion, so a path of one or two points still leaves the empty mesh
		// from this().
		if (N < 3)
		{
			return;
		}
		new Triangulator(this, pathPoints, types);
		GeometryProcessor.process(this);
	}

	public final Edge copy()
	{
		Edge copy = new Edge();

		copy.vertices.setCapacity(vertices.getCapacity());

		for (int k = 0, vertCount = getVertices().getCount(); k < vertCount; ++k)
		{
			// Replaces the original vertex's neighbors array with one slot pointing to its copy;
			// the loops below read the copy back through getNeighbors()[0].
			getVertices().getVertex(k).setNeighbors(new Vertex[1]);

			Vertex copyVertex = new Vertex(getVertices().getVertex(k));
			getVertices().getVertex(k).getNeighbors()[0] = copyVertex;

			copy.vertices.addVertex(copyVertex);
		}

		copy.edges.setCapacity(edges.capacity());

		for (int k = 0, edgeCount = getEdges().size(); k < edgeCount; ++k)
		{
			Edge2 copyEdge = new Edge2(getEdges().get(k).getEndpoints()[0].getNeighbors()[0], getEdges().get(k).getEndpoints()[1].getNeighbors()[0]);
			// The parent link lets the face and boundary loops below find this copied edge.
			getEdges().get(k).setParent(copyEdge);

			copy.edges.add(copyEdge);

			// Applying the flag to the copy registers it with the copied endpoints' stream data,
			// as the original is registered with its own.
			getEdges().get(k).getParent().setFlipped(getEdges().get(k).isFlipped());
		}

		if (innerEdges != null)
		{
			copy.innerEdges = new EdgeList(innerEdges.capacity());

			for (int k = 0, edgeCount = innerEdges.size(); k < edgeCount; ++k)
			{
				Edge2 copyInnerEdge = new Edge2(innerEdges.get(k).getEndpoints()[0].getNeighbors()[0], innerEdges.get(k).getEndpoints()[1].getNeighbors()[0]);
				innerEdges.get(k).setParent(copyInnerEdge);

				copy.innerEdges.add(copyInnerEdge);
			}
		}

		copy.faces.setCapacity(faces.getCapacity());

		for (int k = 0, faceCount = faces.getCount(); k < faceCount; ++k)
		{
			// Every face edge must have been visited by the edges or innerEdges loop; otherwise
			// getParent gives null or a link left by an earlier call.
			Triangle copyTriangle = new Triangle(faces.getTriangle(k).getVertices()[0].getNeighbors()[0], faces.getTriangle(k).getVertices()[1].getNeighbors()[0], faces.getTriangle(k).getVertices()[2].getNeighbors()[0], faces.getTriangle(k).getEdges()[0].getParent(), faces.getTriangle(k).getEdges()[1].getParent(), faces.getTriangle(k).getEdges()[2].getParent());
			copyTriangle.setState(faces.getTriangle(k).getState());

			copy.faces.addTriangle(copyTriangle);
		}

		if (getBoundary() != null)
		{
			copy.boundary = new TextureContext();

			copy.boundary.getVertices().setCapacity(boundary.getVertices().getCapacity());

			for (int k = 0, vertexCount = getBoundary().getVertices().getCount(); k < vertexCount; ++k)
			{
				// Boundary vertices and edges reuse the copies made above rather than being
				// duplicated again.
				copy.boundary.getVertices().addVertex(getBoundary().getVertices().getVertex(k).getNeighbors()[0]);
			}

			copy.boundary.getEdges().setCapacity(boundary.getEdges().capacity());

			for (int k = 0, bVertCount = getBoundary().getEdges().size(); k < bVertCount; ++k)
			{
				copy.boundary.getEdges().add(getBoundary().getEdges().get(k).getParent());
			}
		}

		return copy;
	}
}
