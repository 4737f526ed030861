/*
 * Routes the line items of a path for a cap style that has a fill path, using a ConnectorContext
 * whose shortSegment flag is set when twice the weight is below the owner's threshold. Short
 * segments are kept as lines. Otherwise a line that ends far enough from the path start is emitted
 * and ends the routing, and it may rotate a new figure of the style to the segment's angle.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;

public class ConnectorSegmentHandler extends ConnectorRouter
{
	public ConnectorSegmentHandler(ClampedPath owner, PathStyle layoutInfo)
	{
		super(owner, layoutInfo);
	}


	@Override
	protected RouteContext newContext()
	{
		return newConnectorContext();
	}

	@Override
	protected PathContext createContext()
	{
		return createConnectorContext();
	}

	@Override
	protected GraphicsPath createStyle() { return layoutInfo.startNewFigure(); }

	@Override
	protected void processLine(PathContext points)
	{
		processLine((ConnectorContext) points);
	}

	protected void processLine(ConnectorContext points) {
		float[] points1 = points.points;

		float x = points1[0];
		float y = points1[1];

		float controlX = points.controlX;
		float controlY = points.controlY;
		double dist = GeometryUtils.distanceBetween(points.currentX, points.currentY, x, y);

		// Short segment: the line is kept and routing ends, unless the owner's original value is
		// negative and the line ends inside the tolerance, in which case nothing is emitted.
		if (points.shortSegment) {
			if (!(owner.getOriginalValue() < 0.0F) || !(dist < points.tolerance)) {
				points.output.addLast(PathItem.lineTo(x, y));
				points.finished = true;
			}
		} else if (!(dist < layoutInfo.getPath() * transform.getWidth())) {
			// An exact tolerance hit only matters once stopped: the output is cleared and replaced
			// by one line to the end.
			if (dist == points.tolerance) {
				if (points.stopped) {
					points.output.clear();
					points.output.addLast(PathItem.lineTo(x, y));
					points.finished = true;
				}
			} else if (dist > points.tolerance) {
				if (!points.stopped) {
					points.output.addLast(PathItem.lineTo(x, y));
					points.finished = true;
					if (points.currentX != controlX || points.currentY != controlY) {
						// The returned value is converted from radians to degrees before the new
						// figure is rotated by it; zero means no rotation and no recorded
						// transform.
						float angle = this.computeIntersectionDistance(points, controlX, controlY, x, y);
						if (angle != 0.0F) {
							Matrix2 matrix2 = new Matrix2();
							matrix2.rotate((float) Math.toDegrees(angle));
							layoutInfo.startNewFigure().applyTransform(matrix2);
							points.lastTransform = layoutInfo;
						}
					}
				} else {
					// When stopped, earlier output is discarded and the route restarts at a
					// computed point, which is left out if it lies within 0.01 of the previous end
					// point.
					PointF2 pointF2 = this.computeNextPoint(points, x, y, new PointF2(0.0F, points.startAngle));
					points.output.clear();
					if (!GeometryUtils.nearlyEqual(pointF2, new PointF2(points.controlX, points.controlY), 0.01F)) {
						points.output.addLast(PathItem.lineTo(pointF2.getX(), pointF2.getY()));
					}

					points.output.addLast(PathItem.lineTo(x, y));
					points.finished = true;
				}
			}
		}

		this.setCurrentPoint(points, x, y);
	}

	@Override
	public RouteParams resolve(PathItems pathItems) {
		return super.resolve(pathItems);
	}

	/**
	 * Routing is skipped only for a short segment whose owner value is zero or more.
	 */
	protected boolean shouldRoute(ConnectorContext context)
	{
		return !context.shortSegment || !(owner.getOriginalValue() >= 0.0F);
	}

	@Override
	protected void prepareContext(RouteContext pathContext)
	{
		processLine((ConnectorContext)pathContext);
	}

	@Override
	protected boolean shouldRoute(RouteContext context)
	{
		return shouldRoute((ConnectorContext)context);
	}

	protected ConnectorContext newConnectorContext() {
		return new ConnectorContext();
	}

	protected ConnectorContext createConnectorContext() {
		ConnectorContext context = (ConnectorContext)super.createContext2();
		// Example: weight 1.5 and threshold 4 give 3 < 4, so the context is marked short.
		if(getWeight() * 2f < owner.getThreshold())
			context.shortSegment = true;
		return context;
	}

	@Override
	protected RouteContext createContext2()
	{
		return createConnectorContext();
	}

	@Override
	protected float getSafeScale() {
		float safeScale = super.getSafeScale();

		// Example: parent scale 4, original value 1 and threshold 5 give 1·4 < 5, so 2 is
		// returned; a negative original value keeps the parent scale.
		return owner.getOriginalValue() >= 0f && owner.getOriginalValue() * safeScale < owner.getThreshold() ? safeScale / 2f : safeScale;
	}
}
