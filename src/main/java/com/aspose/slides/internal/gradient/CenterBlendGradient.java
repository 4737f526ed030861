/*
 * Colors a focus segment by blending from the brush's base color toward the triangle's start
 * color, with points inside the focus getting the base color outright.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

public class CenterBlendGradient extends GradientBase<com.aspose.slides.internal.segment.FocusSegment>
{
	public CenterBlendGradient(GradientBrush settings)
	{
		super(settings);
	}

	@Override
	public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.FocusSegment segment)
	{
		if (segment.inFocus(cx,cy))
		{
			return this.settings.getColor();
		}
		PointF2 cp = new PointF2(cx, cy);
		com.aspose.slides.internal.segment.TriangleFan ts = segment.triangles;
		com.aspose.slides.internal.segment.TriangleSegment seg = ts.findTriangle(cp);
		// t is 1 at the triangle origin and falls to 0 where the ray from the origin through the
		// point meets the outline, so a point halfway gives t=0.5. t stays 1 when the point is the
		// origin or the ray misses the outline.
		double t = 1;
		if (!seg.origin.equals(cp))
		{
			Line line1 = new Line(seg.origin, cp);
			PointF2 p1 = line1.intersect(ts.outline);
			if (p1 != null)
				t = 1 - GeometryUtils.distance(cp, seg.origin) / GeometryUtils.distance(p1, seg.origin);
		}

		int rl = lerpChannel(this.settings.getColor().getRed(), seg.startColor.getRed(), t);

		int gl = lerpChannel(this.settings.getColor().getGreen(), seg.startColor.getGreen(), t);
		int bl = lerpChannel(this.settings.getColor().getBlue(), seg.startColor.getBlue(), t);
		lerpChannel(this.settings.getColor().getAlpha(), seg.startColor.getAlpha(), t);

		// Alpha is fixed at 255 whatever the input alphas are.
		return Color2.fromArgbValues(255, rl, gl, bl);
	}
}
