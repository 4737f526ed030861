/*
 * Colors focus segments from the brush's interpolation colors. Points inside the focus blend the
 * last two entries at weight 1, and other points use a weight that falls from 1 at the triangle
 * origin to 0 at the outline.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.InterpolationColors;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

public class LinearGradient extends MultiStopGradient<com.aspose.slides.internal.segment.FocusSegment>
{
	private double computeBlendWeight(float cx, float cy, com.aspose.slides.internal.segment.FocusSegment segment)
	{
		PointF2 cp = new PointF2(cx, cy);
		com.aspose.slides.internal.segment.TriangleFan ts = segment.triangles;
		com.aspose.slides.internal.segment.TriangleSegment seg = ts.findTriangle(cp);

		// For example, a point one third of the way from the origin to the outline gives t≈0.667,
		// while the origin itself or a ray that misses the outline keeps t at 1.
		double t = 1;
		if (!seg.origin.equals(cp))
		{
			Line line1 = new Line(seg.origin, cp);
			PointF2 p1 = line1.intersect(ts.outline);
			if (p1 != null)
				t = 1 - GeometryUtils.distance(cp, seg.origin) / GeometryUtils.distance(p1, seg.origin);
		}

		return t;
	}

	public LinearGradient(GradientBrush settings)
	{
		super(settings);
	}

	@Override
	public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.FocusSegment segment)
	{
		InterpolationColors fr = this.settings.getInterpolationColors();
		Color2[] colors = fr.getItems();
		float[] positions = fr.getValues();

		if (segment.inFocus(cx, cy))
		{
			// Passes the last two colors and positions in reverse order, which needs at least two
			// interpolation colors.
			return blendAt(1.0, new Color2[] { colors[colors.length - 1], colors[colors.length - 2] }, new float[] { positions[positions.length - 1], positions[positions.length - 2] });
		}

		double t = computeBlendWeight(cx, cy, segment);
		return blendAt(t, colors, positions);
	}
}
