/*
 * Builds path data by trimming a path first at its start cap and then at its end cap, each with a
 * handler picked from the cap type. The end pass works on the start pass's output. The path data
 * takes styles and points from both results and the final items from the end pass.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.outline.ClampedPath;
import com.aspose.slides.internal.paths2.PathData;
import com.aspose.slides.internal.paths2.PathItems;

public class PathSegmentFactory {
	private RouteResolver.RouteParams resolveSegment(ClampedPath clampedPath, int capType, PathStyle path, PathItems node) {
		RouteResolver resolver = createHandler(clampedPath, capType, path);
		// Without a handler the items pass through unchanged and the other result fields stay
		// null.
		if (resolver == null) {
			RouteResolver.RouteParams params = new RouteResolver.RouteParams();
			params.node = node;
			return params;
		}

		return resolver.resolve(node);
	}

	private RouteResolver createHandler(ClampedPath clampedPath, int capType, PathStyle path) {
		RouteResolver resolver;
		// types 17 to 20 are handled by the arc handler, 255 needs a style of its own
		if (capType == 20 || capType == 19 ||
				capType == 18 || capType == 17) {
			resolver = new ArcSegmentHandler(clampedPath, capType);
		} else if(capType ==  255 && path != null) {
			// A custom style with a fill path gets the connector handler, otherwise the curve
			// handler; code 255 without a style gets no handler.
			resolver = path.hasFillPath() ? new ConnectorSegmentHandler(clampedPath, path) : new CurveSegmentHandler(clampedPath, path);
		} else resolver = null;

		return resolver;
	}

	public PathData createPathData(ClampedPath attachedClamp, PathItems node) {
		PathData data = new PathData();
		RouteResolver.RouteParams params1 = this.resolveStart(attachedClamp, node);
		data.setFillStyle(params1.metrics);
		// The end pass runs on the items already trimmed at the start.
		RouteResolver.RouteParams params2 = this.resolveEnd(attachedClamp, params1.node);
		data.setStrokeStyle(params2.metrics);
		data.setPath(params2.node);
		data.setControlStart(params1.start);
		data.setEndPoint(params1.end);
		data.setControlEnd(params2.start);
		data.setStartPoint(params2.end);

		return data;
	}

	private RouteResolver.RouteParams resolveEnd(ClampedPath attachedClamp, PathItems node) {
		PathItems localNode = node.toAbsolute();
		PathStyle path;
		if (attachedClamp.getPath().getEndCap() == 255) {
			// A custom end cap that throws ArgumentException is treated as absent, so no handler
			// is used.
			try {
				path = attachedClamp.getPath().getCustomEndCap();
			} catch (ArgumentException e) {
				path = null;
			}
		} else {
			path = null;
		}
		RouteResolver.RouteParams params = this.resolveSegment(attachedClamp, attachedClamp.getPath().getEndCap(), path, localNode);
		params.node = params.node.toAbsolute();
		PointF2 endPoint = params.end;
		// The end point is negated in place, so (3, -2) becomes (-3, 2); it is null when no
		// handler ran or none set it.
		if (endPoint != null) {
			endPoint.setX(-endPoint.getX());
			endPoint.setY(-endPoint.getY());
		}

		return params;
	}

	private RouteResolver.RouteParams resolveStart(ClampedPath attachedClamp, PathItems node) {
		PathStyle path;
		if (attachedClamp.getPath().getStartCap() == 255) {
			try {
				path = attachedClamp.getPath().getCustomStartCap();
			} catch (ArgumentException e) {
				path = null;
			}
		} else {
			path = null;
		}
		return this.resolveSegment(attachedClamp, attachedClamp.getPath().getStartCap(), path, node);
	}

}
