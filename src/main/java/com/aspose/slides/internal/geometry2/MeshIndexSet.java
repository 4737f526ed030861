/*
 * Groups three Vertex references and three Edge2 references in public mutable fields, filled by
 * the constructor in the order passed.
 */
package com.aspose.slides.internal.geometry2;

final class MeshIndexSet
{
	public MeshIndexSet(Vertex v1, Vertex v2, Vertex v3, Edge2 e1,
			Edge2 e2, Edge2 e3)
	{
		this.first = v1;
		this.second = v2;
		this.third = v3;
		this.firstCurve = e1;
		this.secondCurve = e2;
		this.thirdCurve = e3;
	}
	
	public Vertex first;
	public Vertex second;
	public Vertex third;
	public Edge2 firstCurve;
	public Edge2 secondCurve;
	public Edge2 thirdCurve;
}
