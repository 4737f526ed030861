/*
 * Shared driver for path-trimming handlers. resolve walks the items in order and sends start,
 * line, quadratic and cubic items to subclass hooks until a hook or an end item sets finished;
 * after that, items are copied through. The helpers here find where a segment crosses a circle of
 * a given radius around a center point. The result bundles the produced items, the last style
 * transform, the start point and the recorded end point.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.transforms.PointTransformer;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;

import java.util.Iterator;

abstract class PathSegmentBase<TCtx extends PathContext> implements RouteResolver
{
	protected final ClampedPath owner;
	protected final Pen transform;

	protected final PointTransformer matrix;

	protected PathSegmentBase(ClampedPath owner)
	{
		this.owner = owner;
		transform = owner.getPath();
		matrix = new PointTransformer();
	}

	/**
	 * Bisection on t in [0,1] for the quadratic point whose distance to the center equals
	 * tolerance, assuming distance grows with t. It stops when the interval is under 0.01 wide,
	 * which takes at most seven evaluations, or when the distance is within 0.01 of tolerance.
	 */
	protected float bisectParameter(float tolerance, float centerX, float centerY, float controlX, float controlY, float x1, float y1, float x2, float y2)
	{
		float t = 0f;
		float t2 = 1f;

		while (true)
		{
			float tMid = (t + t2) / 2f;
			if (Math.abs(t - t2) < 0.01f)
				return tMid;

			PointF2 pointF2 = GeometryUtils.quadraticBezierPoint(tMid, controlX, controlY, x1, y1, x2, y2);
			double dist = GeometryUtils.distanceBetween(centerX, centerY, pointF2.getX(), pointF2.getY());
			if (Math.abs(dist - tolerance) < 0.01f)
				return tMid;

			// Still inside the radius, so the crossing lies later on the curve.
			if (dist < tolerance)
				t = tMid;
			else
				t2 = tMid;
		}
	}

	protected float searchParameter(float tolerance, float centerX, float centerY, float controlX, float controlY, float x1, float y1, float x2, float y2, float x3, float y3)
	{
		float t2 = 1f;
		float t;
		// coarse scan in steps of 0.1 for the first point at or beyond the tolerance
		for (t = 0f; t < 0.95f; t = t2)
		{
			t2 = 0.1f + t;
			PointF2 pointF2 = GeometryUtils.cubicBezierPoint(t2, controlX, controlY, x1, y1, x2, y2, x3, y3);
			if (GeometryUtils.distanceBetween(centerX, centerY, pointF2.getX(), pointF2.getY()) >= tolerance)
				break;
		}

		// Bisects the last 0.1 step. If no step reached the tolerance, t and t2 both end near 1
		// and a value near 1 is returned at once.
		while (true)
		{
			float tMid = (t + t2) / 2f;
			if (Math.abs(t - t2) < 0.01f)
				return tMid;

			PointF2 pointF2 = GeometryUtils.cubicBezierPoint(tMid, controlX, controlY, x1, y1, x2, y2, x3, y3);
			double dist = GeometryUtils.distanceBetween(centerX, centerY, pointF2.getX(), pointF2.getY());
			if (Math.abs(dist - tolerance) < 0.01f)
				return tMid;

			if (dist < tolerance)
				t = tMid;
			else
				t2 = tMid;
		}
	}

	/**
	 * Needs at least one intersection. With two, the one nearer the segment end (x, y) wins; for
	 * example hits at distances 3 and 1 from the end give the second.
	 */
	protected PointF2 pickNearestPoint(float arcRadius, float currentX, float currentY, float controlX, float controlY, float x, float y)
	{
		PointF2[] pointF2s = GeometryUtils.circleSegmentIntersections(arcRadius, currentX, currentY, controlX, controlY, x, y);
		PointF2 pointF2;
		if (pointF2s.length == 1) {
			pointF2 = pointF2s[0];
		} else {
			pointF2 = GeometryUtils.distanceBetween(pointF2s[0].getX(), pointF2s[0].getY(),
					x, y) < GeometryUtils.distanceBetween(pointF2s[1].getX(), pointF2s[1].getY(), x, y)
					? pointF2s[0] : pointF2s[1];
		}
		return pointF2;
	}

	public RouteParams resolve(PathItems pathItems)
	{
		TCtx context = createContext();

		Iterator<PathItem> it = pathItems.forwardIterator();
		while(it.hasNext())
		{
			PathItem item = it.next();
			// Once finished, items are copied verbatim, including any start or end items.
			if (context.finished)
			{
				context.output.addLast(item);
			}
			else
			{
				context.points = item.getCoords();
				// item types: 2 start, 4 line, 6 quadratic curve, 8 cubic curve, 10 ends processing
				switch (item.getType())
				{
					case 2:
						loadStartPoint(context);
						break;
					case 4:
						processLine(context);
						break;
					case 6:
						processCurve(context);
						break;
					case 8:
						processArc(context);
						break;
					case 10:
						context.finished = true;
						break;
				}
			}
		}


		// Subclass hook that runs after all items and before the result is built.
		finishPath(context);
		return buildResult(context);
	}

	protected void loadStartPoint(TCtx context)
	{
		float[] points = context.points;
		// The start point fills both the path start and the previous end point.
		setCurrentPoint(context, context.currentX = points[0], context.currentY = points[1]);
	}

	protected void setCurrentPoint(TCtx pathContext, float currentX, float currentY)
	{
		pathContext.controlX = currentX;
		pathContext.controlY = currentY;
	}

	protected abstract TCtx createContext();

	protected void finishPath(TCtx context) { }

	protected abstract void processCurve(TCtx points);

	protected abstract void processLine(TCtx points);

	protected abstract void processArc(TCtx points);

	private RouteParams buildResult(TCtx points)
	{
		RouteParams params = new RouteParams();
		params.node = points.output;
		params.metrics = points.lastTransform;
		params.start = new PointF2(points.currentX, points.currentY);
		// end stays null if no handler set an end point.
		params.end = points.endPoint;

		return params;
	}

}
