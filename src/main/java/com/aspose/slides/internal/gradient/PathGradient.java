/*
 * Colors focus segments through per-interval color ramps built once at construction. Points inside
 * the focus get the base color scaled at value 0 of the first interval. Other points look up the
 * ramps at their weight, which runs from 1 at the triangle origin to 0 at the outline.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

import java.util.List;

public class PathGradient extends GradientBase2<com.aspose.slides.internal.segment.FocusSegment>
{

	/**
	 * This initializer runs after the GradientBase2 constructor has filled positions and levels,
	 * which createSegmentColors reads.
	 */
	private List<Color2[]> colorSteps = createSegmentColors();

	private double computeWeight(PointF2 p, com.aspose.slides.internal.segment.TriangleFan ts, com.aspose.slides.internal.segment.TriangleSegment segment)
	{
		double t = 1;
		if (!segment.origin.equals(p))
		{
			Line line1 = new Line(segment.origin, p);
			PointF2 p1 = line1.intersect(ts.outline);
			if (p1 != null)
				t = 1 - GeometryUtils.distance(p, segment.origin) / GeometryUtils.distance(p1, segment.origin);
		}
		return t;
	}

	public PathGradient(GradientBrush settings)
	{
		super(settings);
	}

	@Override
	public Color2 getColor(float cx, float cy, com.aspose.slides.internal.segment.FocusSegment segment)
	{
		if (segment.inFocus(cx, cy))
		{

			Color2 color0 = settings.getColor();
			// When positions[0] is 0 this scales color0 by levels[0]; for example, positions {0,1}
			// and levels {0.3,1} give 0.3 of color0. Alpha is then forced to 255.
			Color2 color1 = interpolateColor(0, color0, positions[0], positions[1], levels[0], levels[1]);
			return Color2.fromArgbValues(255, color1.getRed() & 0xff,
					color1.getGreen() & 0xff,
					color1.getBlue() & 0xff
			);

		}
		PointF2 cp = new PointF2(cx, cy);
		com.aspose.slides.internal.segment.TriangleFan ts = segment.triangles;
		com.aspose.slides.internal.segment.TriangleSegment seg = ts.findTriangle(cp);
		// colorAt clamps this weight to [0,1] and uses it as the position to look up in the ramps.
		double t = computeWeight(cp, ts, seg);
		return colorAt(colorSteps, seg, t);
	}
}
