/*
 * Replaces the opening stretch of a path, inside a radius around the path's start point, with one
 * straight piece whose size comes from the pen width and a numeric arc type. The base resolve loop
 * records the start point and then feeds each line, quadratic or cubic item here. Items that end
 * inside the radius are dropped. The first item that reaches the radius is split where it crosses
 * it. That sets finished, so the base loop copies every later item unchanged.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.curves.CurveSplitter;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.paths2.PathItem;

public class ArcSegmentHandler extends PathSegmentBase<PathContext> {
	/**
	 * Cap type code passed in by the factory, which only uses 17 to 20; it selects the radius and
	 * whether a sweep offset applies.
	 */
	private int arcType;

	public ArcSegmentHandler(ClampedPath owner, int arcType) {
		super(owner);
		this.arcType = arcType;
	}

	@Override
	protected PathContext createContext() {
		PathContext context = new PathContext();
		// The radius also serves as the tolerance that every distance test and crossing search
		// compares against.
		context.tolerance = arcRadius();
		return context;
	}

	/**
	 * Only type 20 gives a nonzero value, half its radius; for example pen width 2 gives radius
	 * 2·√3 ≈ 3.46 and sweep ≈ 1.73, which is passed to offsetAlongLine to move the emitted start
	 * point.
	 */
	protected float arcSweep() {
		if (arcType == 20) {
			return arcRadius() / 2f;
		}
		return 0f;
	}

	/**
	 * Radius scales with the pen width: 0.725 times for type 17, 1 times for 18 and 19, √3 times
	 * for 20, and 0 for any other code; with width 4, type 17 gives 2.9.
	 */
	protected float arcRadius() {
		switch (arcType) {
		case 17:
			return transform.getWidth() * 0.725F;

		case 18:
			return transform.getWidth();

		case 20:
			return (float) Math.sqrt(3.0) * transform.getWidth();

		case 19:
			return transform.getWidth();

		default:
			return 0f;
		}
	}

	@Override
	protected void processCurve(PathContext points) {
		float[] points1 = points.points;

		float cx = points1[0];
		float cy = points1[1];
		float x = points1[2];
		float y = points1[3];

		// Distance is measured from the path's start point, not from the segment's own start in
		// controlX/controlY, so the test asks whether this segment ends outside the radius.
		double dist = GeometryUtils.distanceBetween(points.currentX, points.currentY, x, y);
		float arcSweep = arcSweep();
		// The segment is trimmed when it ends at or beyond the radius. Otherwise nothing is
		// emitted for it and only the mapped end point is updated, so a later segment can take
		// over.
		if (!(dist < points.tolerance && Math.abs(arcSweep) < points.tolerance)) {
			// Parameter where the quadratic, running from the previous end point, crosses the
			// radius around the path start.
			float t = bisectParameter(points.tolerance, points.currentX, points.currentY, points.controlX, points.controlY, cx, cy, x, y);
			PointF2 pointF = GeometryUtils.quadraticBezierPoint(t, points.controlX, points.controlY, cx, cy, x, y);
			PointF2 pointF2 = new PointF2(points.currentX, points.currentY);
			if (arcSweep != 0f) {
				pointF2 = GeometryUtils.offsetAlongLine(new Line(pointF2, pointF), pointF2, pointF, arcSweep);
			}

			// The dropped part becomes one straight piece from the start point, shifted when a
			// sweep applies, to the crossing point.
			points.output.addLast(PathItem.moveTo(pointF2.getX(), pointF2.getY()));
			points.output.addLast(PathItem.lineTo(pointF.getX(), pointF.getY()));

			float[] vals = new float[8];
			float[] next = new float[8];
			// Splitting at t leaves the part after the crossing in next; its control and end
			// points form the new quadratic, so the output resumes exactly at the crossing.
			CurveSplitter.splitCurve(t, new float[] { points.controlX, points.controlY, cx, cy, x, y }, 0, vals, 0, next, 0);

			// x and y are reassigned to the split end so that setCurrentPoint below records it.
			points.output.addLast(PathItem.quadTo(next[2], next[3], x = next[4], y = next[5]));
			float[] points2 = matrix.mapPoint(points.currentX, points.currentY, pointF.getX(), pointF.getY());
			points.endPoint = new PointF2(points2[0], points2[1]);
			// Marking finished makes the base loop copy every later item unchanged.
			points.finished = true;
		} else {
			float[] points2 = matrix.mapPoint(points.currentX, points.currentY, x, y);
			points.endPoint = new PointF2(points2[0], points2[1]);
		}

		setCurrentPoint(points, x, y);
	}

	@Override
	protected void processLine(PathContext pathContext) {
		float[] points = pathContext.points;
		float x = points[0];
		float y = points[1];

		double dist = GeometryUtils.distanceBetween(pathContext.currentX, pathContext.currentY, x, y);
		float arcSweep = arcSweep();
		if (!(dist < pathContext.tolerance && Math.abs(arcSweep) < pathContext.tolerance)) {
			PointF2 pointF = new PointF2(pathContext.currentX, pathContext.currentY);
			// For a line, the crossing comes from intersecting the radius circle with the segment,
			// keeping the intersection nearer the line's end.
			PointF2 pointF2 = this.pickNearestPoint(pathContext.tolerance, pathContext.currentX, pathContext.currentY, pathContext.controlX, pathContext.controlY, x, y);
			if (arcSweep != 0.0f) {
				pointF = GeometryUtils.offsetAlongLine(new Line(pointF, pointF2), pointF, pointF2, arcSweep);
			}

			// the extra line segment is only needed when the segment does not start at the path start
			if (pathContext.currentX == pathContext.controlX && pathContext.currentY == pathContext.controlY) {
				pathContext.output.addLast(PathItem.moveTo(pointF.getX(), pointF.getY()));
			} else {
				pathContext.output.addLast(PathItem.moveTo(pointF.getX(), pointF.getY()));
				pathContext.output.addLast(PathItem.lineTo(pointF2.getX(), pointF2.getY()));
			}
			// The remainder of the line after the crossing is one lineTo to its end.
			pathContext.output.addLast(PathItem.lineTo(x, y));
			float[] points3 = matrix.mapPoint(pathContext.currentX, pathContext.currentY, pointF2.getX(), pointF2.getY());
			pathContext.endPoint = new PointF2(points3[0], points3[1]);
			pathContext.finished = true;
		} else {
			float[] points2 = matrix.mapPoint(pathContext.currentX, pathContext.currentY, x, y);
			pathContext.endPoint = new PointF2(points2[0], points2[1]);
		}

		this.setCurrentPoint(pathContext, x, y);
	}

	@Override
	protected void processArc(PathContext points) {
		float[] points1 = points.points;

		float x1 = points1[0];
		float y1 = points1[1];
		float x2 = points1[2];
		float y2 = points1[3];
		float x3 = points1[4];
		float y3 = points1[5];

		double dist = GeometryUtils.distanceBetween(points.currentX, points.currentY, x3, y3);
		float arcSweep = arcSweep();
		if (!(dist < points.tolerance && Math.abs(arcSweep) < points.tolerance)) {
			// Cubic case: a coarse scan and then bisection find where the curve from the previous
			// end point crosses the radius.
			float t = searchParameter(points.tolerance, points.currentX, points.currentY, points.controlX, points.controlY, x1, y1, x2, y2, x3, y3);
			PointF2 pointF = GeometryUtils.cubicBezierPoint(t, points.controlX, points.controlY, x1, y1, x2, y2, x3, y3);
			PointF2 pointF2 = new PointF2(points.currentX, points.currentY);
			if (arcSweep != 0f) {
				pointF2 = GeometryUtils.offsetAlongLine(new Line(pointF2, pointF), pointF2, pointF, arcSweep);
			}

			points.output.addLast(PathItem.moveTo(pointF2.getX(), pointF2.getY()));
			points.output.addLast(PathItem.lineTo(pointF.getX(), pointF.getY()));
			float[] vals = new float[8];

			float[] next = new float[8];
			CurveSplitter.splitCurve(t, new float[]{points.controlX, points.controlY, x1, y1, x2, y2, x3, y3}, 0,
					vals, 0, next, 0);

			// x3/y3 take the split end, which becomes the previous end point below.
			points.output.addLast(PathItem.cubicTo(next[2], next[3], next[4], next[5], x3 = next[6], y3 = next[7]));
			float[] points2 = matrix.mapPoint(points.currentX, points.currentY, pointF.getX(), pointF.getY());
			points.endPoint = new PointF2(points2[0], points2[1]);
			points.finished = true;
		} else {
			float[] points2 = matrix.mapPoint(points.currentX, points.currentY, x3, y3);
			points.endPoint = new PointF2(points2[0], points2[1]);
		}

		// Same effect as setCurrentPoint: the segment end becomes the start of the next segment.
		points.controlX = x3;
		points.controlY = y3;
	}
}
