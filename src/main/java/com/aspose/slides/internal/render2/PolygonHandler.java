/*
 * Fills a region together with a copy of it grown outward. It takes the world transform object at
 * the record's end index and the region at its start index, and does nothing unless both are
 * non-null. A Matrix2 maps the region's bounds onto a rectangle widened by mode on each side and
 * heightened by kind. The transformed copy is joined with the original region and filled.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Segment;
import com.aspose.slides.internal.settings.WmfRenderState;

public class PolygonHandler extends BaseOperation
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		Segment e = (Segment)record;
		Blend wt = state.getWorldTransformAt(e.getEnd());
		Region path = state.getScaleFactorAt(e.getStart());

		if (wt != null && path != null)
		{
			// The mapping's source rectangle; the grown corners below are derived from it.
			RectangleF o = path.getBounds(graphics).cloneRect();

			// target corners of the bounds grown by the record's border sizes
			PointF2[] d_pic5 = new PointF2[]
		   {
				new PointF2(o.getLocation().getX() - e.getMode(),
						o.getLocation().getY() - e.getKind()),
				new PointF2(o.getLocation().getX() - e.getMode() + o.getWidth() + e.getMode() * 2.0F, o.getLocation().getY() - e.getKind()),
				new PointF2(o.getLocation().getX() - e.getMode(),
						o.getLocation().getY() - e.getKind() + o.getHeight() + e.getKind() * 2.0F)
		   };

			Matrix2 mx = new Matrix2(o.cloneRect(), d_pic5);

			// Transforming a copy leaves the original region unscaled so it can be appended below.
			Region path2 = path.copy();
			path2.transform(mx);
			path2.appendPath(path);
			graphics.fillPoint(wt, path2);
		}
	}
}
