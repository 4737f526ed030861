/*
 * Records a path as a list of segment objects plus a current point, and replays them into a
 * PathBuilder on demand. moveTo, quadTo and the addLineSegment and addCurveSegment methods append
 * segments. buildPath walks the list in insertion order, starting from the current point and
 * feeding each segment's end point into the next segment. emptyCopy and deepCopy reuse the
 * constructor's dimensions and the current point, so every copy starts from the same position.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

final class GeometryPath implements IGenericCloneable
{
	private final double width;
	private final double height;
	private final int fillMode;
	private final boolean stroke;
	private final boolean fill;
	private final List<PathSegment> segments;
	private Point currentPoint = new Point();
	private boolean closed;

	public final boolean isEmpty()
	{
		return segments.size() == 0;
	}

	public final boolean isClosed()
	{
		return closed;
	}

	public GeometryPath(double width, double height, int fillMode, boolean stroke, boolean fill)
	{
		this.width = width;
		this.height = height;
		this.fillMode = fillMode;
		this.stroke = stroke;
		this.fill = fill;

		segments = new List<PathSegment>();
		currentPoint = new Point();
	}

	final PathBuilder buildPath()
	{
		PathBuilder pathBuilder = new PathBuilder(0);

		Point point = currentPoint.copy();
		List.Enumerator<PathSegment> enumerator = segments.iterator();

		try {
			while(enumerator.hasNext())
			{
				PathSegment segment = enumerator.next();
				// Each segment receives a copy of the running point, so it cannot alter point in
				// place; the point it returns is copied back into point and becomes the start of
				// the next segment.
				segment.evaluate(pathBuilder, point.copy()).copyTo(point);
			}
		} finally {
			if(TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}

		return pathBuilder;
	}

	public final void moveTo(double x, double y)
	{
		addSegment(new MoveToSegment(x, y));
	}

	public final void lineTo(double x, double y)
	{
		transformInto(new Point(x, y));
	}

	public final void quadTo(double cx, double cy, double x, double y)
	{
		addSegment(new QuadToSegment(cx, cy, x, y));
	}

	public final void close()
	{
		closed = true;
	}

	public final void transformInto(Point position)
	{
		position.copyTo(currentPoint);
	}

	public GeometryPath emptyCopy()
	{
		GeometryPath path = new GeometryPath(width, height, fillMode, stroke, fill);
		// Only the start point is carried over: the new path has no segments and closed is false.
		currentPoint.copyTo(path.currentPoint);
		return path;
	}

	public final void addLineSegment(Point position1, Point position2)
	{
		// The points are copied, so a caller may reuse or change its Point objects after this call
		// without affecting the stored segment.
		addSegment(new LineToSegment(position1.copy(), position2.copy()));
	}

	public final void addCurveSegment(Point position1, Point position2, Point position3)
	{
		addSegment(new CurveSegment(position1.copy(), position2.copy(), position3.copy()));
	}

	private void addSegment(PathSegment segment)
	{
		segments.addItem(segment);
	}

	@Override
	public Object cloneT()
	{
		return deepCopy();
	}

	public final GeometryPath deepCopy()
	{
		GeometryPath copyPath = emptyCopy();
		copyPath.closed = closed;
		List.Enumerator<PathSegment> enumerator = segments.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				PathSegment segment = enumerator.next();
				copyPath.segments.addItem(segment.copy());
			}
		}
		finally
		{
			if (TypeUtil.isInstance(enumerator, IDisposable.class))
				enumerator.dispose();
		}
		return copyPath;
	}
}
