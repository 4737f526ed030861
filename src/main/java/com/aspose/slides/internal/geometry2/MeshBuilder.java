/*
 * Stages vertices, edges, inner edges and index sets, then build writes them into the mesh given
 * at construction and returns the triangles it created.
 */
package com.aspose.slides.internal.geometry2;

final class MeshBuilder
{
	

	private Mesh mesh;

	private VertexList vertices;
	public final VertexList getVertices()
	{
		return vertices;
	}

	private EdgeList edges;
	public final EdgeList getEdges()
	{
		return edges;
	}

	private ItemList2 polygons;
	public final ItemList2 getPolygons()
	{
		return polygons;
	}

	private EdgeList innerEdges;
	public final EdgeList getInnerEdges()
	{
		return innerEdges;
	}

	private TriangleList faces;
	public final TriangleList getFaces()
	{
		return faces;
	}

	public MeshBuilder(Mesh target)
	{
		this.mesh = target;

		vertices = new VertexList();
		edges = new EdgeList();
		polygons = new ItemList2();
		innerEdges = new EdgeList();
		faces = new TriangleList();
	}

	public final TriangleList build()
	{
		// Inner edges are unlinked through TriangleLinker before any staged item is added to the
		// mesh.
		for (int k = 0; k < getInnerEdges().size(); ++k)
		{
			TriangleLinker.removeVertexLinks(mesh, getInnerEdges().get(k), true);
		}

		for (int k = 0; k < getVertices().getCount(); ++k)
		{
			mesh.getVertices().addVertex(getVertices().getVertex(k));
		}

		for (int k = 0; k < getEdges().size(); ++k)
		{
			// Edges go through insertSorted rather than a plain append, which keeps the mesh edge
			// list in that list's order.
			mesh.getEdges().insertSorted(getEdges().get(k));
		}

		TriangleList result = new TriangleList();

		// Each MeshIndexSet becomes one triangle from its three vertices and three curve edges.
		// The triangle goes into the mesh and into the returned list, which holds only the
		// triangles made by this call. Calling build again appends every staged item a second
		// time.
		for (int k = 0; k < getPolygons().size(); ++k)
		{
			TriangleList meshFaces = mesh.getFaces();
			Triangle triangle = new Triangle(getPolygons().get(k).first, getPolygons().get(k).second, getPolygons().get(k).third, getPolygons().get(k).firstCurve, getPolygons().get(k).secondCurve, getPolygons().get(k).thirdCurve);

			meshFaces.addTriangle(triangle);

			result.addTriangle(triangle);
		}

		return result;
	}
}
