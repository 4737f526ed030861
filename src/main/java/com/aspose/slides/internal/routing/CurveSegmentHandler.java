/*
 * Routes line items for a cap style without a fill path. A line that ends at or beyond both the
 * style's path length times the pen width and the tolerance from the path start is emitted and
 * finishes the routing. If that line does not start at the path start, the reset style figure is
 * rotated to the computed angle and kept as the result's metrics.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.paths2.PathItem;
import com.aspose.slides.internal.paths2.PathItems;

public class CurveSegmentHandler extends ConnectorRouter {
	public CurveSegmentHandler(ClampedPath owner, PathStyle layoutInfo) {
		super(owner, layoutInfo);
	}

	@Override
	protected void prepareContext(RouteContext pathContext) {
		float[] points = pathContext.points;
		float x = points[0];
		float y = points[1];
		float controlX = pathContext.controlX;
		float controlY = pathContext.controlY;

		double dist = GeometryUtils.distanceBetween(pathContext.currentX, pathContext.currentY, x, y);

		if (!(dist < layoutInfo.getPath() * transform.getWidth())) {
			// An exact tolerance hit discards earlier output, so the route is one line to the end.
			if (dist == pathContext.tolerance) {
				pathContext.output.clear();
				pathContext.output.addLast(PathItem.lineTo(x, y));
				pathContext.finished = true;
			} else if (dist > pathContext.tolerance) {
				pathContext.output.addLast(PathItem.lineTo(x, y));
				pathContext.finished = true;

				if (pathContext.currentX != controlX || pathContext.currentY != controlY) {
					float angle = this.computeIntersectionDistance(pathContext, controlX, controlY, x, y);
					if (angle != 0.0f) {
						Matrix2 matrix2 = new Matrix2();
						matrix2.rotate((float) Math.toDegrees(angle));
						layoutInfo.reset().applyTransform(matrix2);
						pathContext.lastTransform = layoutInfo;
					}
				}
			}
		}

		this.setCurrentPoint(pathContext, x, y);
	}

	@Override
	public RouteParams resolve(PathItems pathItems) {
		return super.resolve(pathItems);
	}

	@Override
	protected void processLine(PathContext points) {
		// The cast requires the context passed in to be a RouteContext.
		prepareContext((RouteContext) points);
	}

	@Override
	protected RouteContext newContext() {
		return new RouteContext();
	}

	@Override
	protected GraphicsPath createStyle() {
		return layoutInfo.reset();
	}
}
