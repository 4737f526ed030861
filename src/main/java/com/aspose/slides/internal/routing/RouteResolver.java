/*
 * Resolves a group of path items into route parameters holding start and end points, a path style
 * and items.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.paths2.PathItems;

public interface RouteResolver {
	class RouteParams {
		public PointF2 start;
		public PointF2 end;
		public PathStyle metrics;
		public PathItems node;
	}

	RouteParams resolve(PathItems segment);
}
