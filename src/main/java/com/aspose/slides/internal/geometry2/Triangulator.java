/*
 * Builds the starting geometry for triangulating a Mesh: a rectangular frame 50 units outside the
 * input points and, in the second constructor, figure edges read from a point list with per-point
 * flags. The frame's vertices and edges go into the mesh's own lists and into a new
 * TextureContext, which setBoundary then hands to the mesh; the figure edges go to setInnerEdges.
 * Both constructors must build the frame before calling setBoundary, because the context is only
 * created there.
 */
package com.aspose.slides.internal.geometry2;

final class Triangulator {

	private VertexList points;
	private EdgeList frameEdges;
	private EdgeList edges;
	private TextureContext mesh;
	private Mesh model;

	public Triangulator(Mesh model) {
		this.model = model;
		this.points = model.getVertices();
		this.frameEdges = model.getEdges();
		addDefaultBounds();
		model.setBoundary(mesh);
	}

	private void addDefaultBounds() {
		addEnclosingFrame(getBounds().copy().copy());
	}

	/**
	 * Needs at least one vertex: the first seeds all four extremes before the loop widens them.
	 */
	private RectangleD getBounds() {
		double minx = points.getVertex(0).getX();
		double maxx = points.getVertex(0).getX();
		double miny = points.getVertex(0).getY();
		double maxy = points.getVertex(0).getY();
		int count = points.getCount();
		for (int i = 1; i < count; i++) {
			if (points.getVertex(i).getX() < minx)
				minx = points.getVertex(i).getX();
			if (points.getVertex(i).getX() > maxx)
				maxx = points.getVertex(i).getX();
			if (points.getVertex(i).getY() < miny)
				miny = points.getVertex(i).getY();
			if (points.getVertex(i).getY() > maxy)
				maxy = points.getVertex(i).getY();
		}
		return new RectangleD(minx, miny, maxx, maxy);
	}

	private void markAllPoints() {
		for (int i = 0, k = mesh.getVertices().getCount(); i < k; i++) {
			mesh.getVertices().getVertex(i).setVisited(true);
		}
	}

	/**
	 * Here the frame is sized from pointList rather than from the mesh's existing vertices, and
	 * buildEdges then adds figure vertices after the four frame corners.
	 */
	public Triangulator(Mesh model, PointList pointList, byte[] flagArray) {
		this.model = model;
		points = model.getVertices();
		frameEdges = model.getEdges();
		addBoundsFrom(pointList);
		buildEdges(pointList, flagArray);
		model.setInnerEdges(edges);
		model.setBoundary(mesh);
	}

	private void addBoundsFrom(PointList pointList) {
		addEnclosingFrame(computeBounds(pointList).copy().copy());
	}

	private RectangleD computeBounds(PointList pointList) {
		double minx = pointList.pointAt(0).getX();
		double maxx = pointList.pointAt(0).getX();
		double miny = pointList.pointAt(0).getY();
		double maxy = pointList.pointAt(0).getY();
		int count = pointList.count();
		for (int i = 1; i < count; i++) {
			if (pointList.pointAt(i).getX() < minx)
				minx = pointList.pointAt(i).getX();
			if (pointList.pointAt(i).getX() > maxx)
				maxx = pointList.pointAt(i).getX();
			if (pointList.pointAt(i).getY() < miny)
				miny = pointList.pointAt(i).getY();
			if (pointList.pointAt(i).getY() > maxy)
				maxy = pointList.pointAt(i).getY();
		}
		return new RectangleD(minx, miny, maxx, maxy);
	}

	/**
	 * flagArray must hold at least count entries. E.g. points A, B, C, D with flags 0, 1, 1, 0x81
	 * give vertices A, B, C, D and edges A-B, B-C, C-D, D-A, leaving lineBegin at A.
	 */
	private void buildEdges(PointList pointList, byte[] flagArray) {
		int count = pointList.count();
		edges = new EdgeList(count);
		Vertex figureStart = null;
		Vertex lineBegin = null;
		for (int i = 0; i < count; i++) {
			Vertex currentVertex = new Vertex(pointList.pointAt(i).getX(), pointList.pointAt(i).getY());
			// a clear low bit marks the first point of a figure
			if ((flagArray[i] & 0xff & 1) != 1) {
				points.addVertex(currentVertex);
				figureStart = currentVertex;
				lineBegin = figureStart;
			}
			byte flag = flagArray[i];
			// the high bit closes the figure back to its first point
			if ((flag & 0xff & 0x80) == 128) {
				// When the closing point equals the figure start or the previous point, the last
				// added vertex takes its place, so no duplicate vertex is stored.
				if (!currentVertex.isSamePoint(figureStart) && !currentVertex.isSamePoint(lineBegin)) {
					points.addVertex(currentVertex);
					edges.add(new Edge2(lineBegin, currentVertex));
				} else {
					currentVertex = lineBegin;
				}
				if (!currentVertex.isSamePoint(figureStart)) {
					edges.add(new Edge2(currentVertex, figureStart));
					lineBegin = figureStart;
					continue;
				}
			} else {
				// A start point was already stored above, and a repeat of the previous point would
				// make a zero-length edge, so both add nothing.
				if ((flag & 0xff & 1) != 1 || currentVertex.isSamePoint(lineBegin)) {
					continue;
				}
				points.addVertex(currentVertex);
				edges.add(new Edge2(lineBegin, currentVertex));
			}
			lineBegin = currentVertex;
		}
	}

	/**
	 * E.g. bounds x 0..100, y 0..20 give corners (-50,-30), (150,-30), (150,70), (-50,70), joined
	 * in that order into a closed loop. The same Vertex and Edge2 objects are shared by the mesh
	 * lists and the boundary context, and each call replaces mesh.
	 */
	private void addEnclosingFrame(RectangleD rect) {
		double x1 = rect.getLeft() - 50.0d;
		double x2 = rect.getRight() + 50.0d;
		double y1 = rect.getTop() - 50.0d;
		double y2 = rect.getBottom() + 50.0d;
		Vertex vertexLbClip = new Vertex(x1, y1);
		Vertex vertexRbClip = new Vertex(x2, y1);
		Vertex vertexRtClip = new Vertex(x2, y2);
		Vertex vertexLtClip = new Vertex(x1, y2);
		points.addVertex(vertexLbClip);
		points.addVertex(vertexRbClip);
		points.addVertex(vertexRtClip);
		points.addVertex(vertexLtClip);
		Edge2 edgeBottom = new Edge2(vertexLbClip, vertexRbClip);
		Edge2 edgeRight = new Edge2(vertexRbClip, vertexRtClip);
		Edge2 edgeTop = new Edge2(vertexRtClip, vertexLtClip);
		Edge2 edgeLeft = new Edge2(vertexLtClip, vertexLbClip);
		frameEdges.add(edgeBottom);
		frameEdges.add(edgeRight);
		frameEdges.add(edgeTop);
		frameEdges.add(edgeLeft);
		mesh = new TextureContext();
		mesh.getVertices().addVertex(vertexLbClip);
		mesh.getVertices().addVertex(vertexRbClip);
		mesh.getVertices().addVertex(vertexRtClip);
		mesh.getVertices().addVertex(vertexLtClip);
		mesh.getEdges().add(edgeBottom);
		mesh.getEdges().add(edgeRight);
		mesh.getEdges().add(edgeTop);
		mesh.getEdges().add(edgeLeft);
		markAllPoints();
	}

}
