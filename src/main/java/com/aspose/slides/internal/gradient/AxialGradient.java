/*
 * Shades a point inside a triangle segment through the line that passes through it parallel to
 * seg.edge. Where that line meets the axis gives t, the point's distance from the origin as a
 * fraction of the axis length. Where it meets the two sides gives a split between the start and
 * end colors.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

public class AxialGradient extends GradientBase2<com.aspose.slides.internal.segment.TriangleSegment>
{
	public AxialGradient(GradientBrush settings)
	{
		super(settings);
	}

	@Override
	public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.TriangleSegment seg)
	{
		PointF2 p = new PointF2(cx, cy);
		Line line0 = Line.parallelThrough(seg.edge, p);
		PointF2 mp = line0.intersect(seg.axis);
		if (mp == null)
			return null;
		double t = GeometryUtils.distance(mp, seg.origin) / seg.axisLength;
		PointF2 apd = line0.intersect(seg.startSide);
		PointF2 apl = line0.intersect(seg.endSide);
		if(apd != null && apl != null)
		{
			// pfl is 1 on the start side and 0 on the end side; for example, a point a quarter of
			// the way from apd to apl gives pfl 0.75 and pfr 0.25.
			double pfl = 1 - GeometryUtils.distance(apd, p) / GeometryUtils.distance(apd, apl);
			double pfr = 1 - pfl;

			// Scans stop intervals from last to first, swapping any reversed pair, and stops at
			// the first interval holding t. Each channel sums the base color scaled by one minus
			// the level, plus the two side-weighted edge colors, with alpha 255. The zero color
			// results when no interval holds t.
			for (int i = this.positions.length - 1; i > 0; i--)
			{
				float l0 = this.levels[i - 1];
				float l1 = this.levels[i];

				float pos0 = this.positions[i - 1];
				float pos1 = this.positions[i];

				if (pos0 > pos1)
				{
					float tf = l0;
					l0 = l1;
					l1 = tf;
					tf = pos0;
					pos0 = pos1;
					pos1 = tf;
				}

				if (pos0 <= t && t <= pos1)
				{
					Color2 s0 = this.settings.getColor();
					Color2 ll = interpolateInverse(t, s0, pos0, pos1, l0, l1);
					Color2 lp = scaleColor(interpolateColor(t, seg.startColor, pos0, pos1, l0, l1), pfl);
					Color2 lr = scaleColor(interpolateColor(t, seg.endColor, pos0, pos1, l0, l1), pfr);
					return makeColor(255, (ll.getRed() & 0xff) + (lp.getRed() & 0xff) + (lr.getRed() & 0xff),
							(ll.getGreen() & 0xff) + (lp.getGreen() & 0xff) + (lr.getGreen() & 0xff),
							(ll.getBlue() & 0xff) + (lp.getBlue() & 0xff) + (lr.getBlue() & 0xff)
					);
				}
			}

			return Color2.fromArgb(0);
		}
		else
		{
			return null;
		}
	}
}
