/*
 * Mutable state of one resolve pass: current item coordinates, path start point, previous end
 * point, produced items and a finished flag.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.brush.PathStyle;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.paths2.PathItems;

class PathContext
{
	float[] points;
	PointF2 endPoint;
	float startAngle;
	float tolerance;
	float currentX = 0f;
	float currentY = 0f;
	float controlX = 0f;
	float controlY = 0f;
	PathItems output = new PathItems();
	PathStyle lastTransform = null;
	public boolean finished = false;
}
