/*
 * Returns a copy of a path transformed by a matrix, with points snapped to whole pixels when the
 * matrix is not the identity, and widened by 0.25 in every case.
 */
package com.aspose.slides.internal.brush2;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.PathData;
import com.aspose.slides.internal.color.PointF2;

public class TransformUtil
{
	public static GraphicsPath transformImage(GraphicsPath image, Matrix2 transformation)
	{
		image = (GraphicsPath) image.deepClone();
		if (!transformation.isIdentity())
		{
			image.applyTransform(transformation);
			PathData pathData = image.getIterator();
			PointF2[] points = pathData.getPoints();
			// snap the transformed points to whole pixels
			for (PointF2 point : points)
			{
				point.setX(Math.round(point.getX()));
				point.setY(Math.round(point.getY()));
			}
			// Rebuilt from the rounded points together with the original point types.
			image = new GraphicsPath(points, pathData.getTypes());
		}
		image.widen(null, 0.25f);
		return image;
	}
}
