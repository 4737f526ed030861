/*
 * Builds a closed four-point outline from the transform size and one adj adjustment scaled by the
 * shorter side, and sets a text rectangle inset by a fraction of the width and height.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.ms.System.MathHelper;

public class RoundRectGeometry extends AdjustableGeometry
{
	@Override
	protected void setDefaultAdjustments(GuideFormulas.Adjustments ar)
	{
		ar.add("adj", 25000);
	}

	public RoundRectGeometry(ShapeTransform shape)
	{
		super(shape);
	}

	@Override
	public PathBuilder2 buildGeometry()
	{
		final double RIGHT_EDGE = getTransform().getSize().getWidth();
		final double BOTTOM_EDGE = getTransform().getSize().getHeight();

		// ss is the upper clamp for adj: for example, a width of 200 and a height of 100 give ss =
		// 100000 * 200 / 100 = 200000, so the default of 25000 is not clamped.
		double ss = GuideFormulas.mulDiv(100000, RIGHT_EDGE, MathHelper.min(BOTTOM_EDGE, RIGHT_EDGE));
		double adj = getAdjustments().getValue("adj");
		double a = GuideFormulas.pin(0, adj, ss);
		double x2 = GuideFormulas.mulDiv(MathHelper.min(BOTTOM_EDGE, RIGHT_EDGE), a, 200000);
		double y2 = GuideFormulas.mulDiv(MathHelper.min(BOTTOM_EDGE, RIGHT_EDGE), a, 100000);
		double x3 = GuideFormulas.addSub(RIGHT_EDGE, 0, x2);
		double y2c = GuideFormulas.addSub(RIGHT_EDGE, 0, y2);
		double y3 = GuideFormulas.mulDiv(y2c, 1, 2);
		double x2c = GuideFormulas.addSub(RIGHT_EDGE, 0, y3);
		double xc = GuideFormulas.mulDiv(RIGHT_EDGE / 2, a, ss);
		// In that 200 by 100 example, sin = (1 + 5 * 25000 / 200000) / 12 ≈ 0.135, so xr ≈ 27.1
		// and yr ≈ 13.5.
		double sin = GuideFormulas.addDiv(1, GuideFormulas.mulDiv(5, a, ss), 12);
		double xr = GuideFormulas.mulDiv(sin, RIGHT_EDGE, 1);
		double yr = GuideFormulas.mulDiv(sin, BOTTOM_EDGE, 1);
		double x3c = GuideFormulas.addSub(RIGHT_EDGE, 0, xr);
		double y3c = GuideFormulas.addSub(BOTTOM_EDGE, 0, yr);
		double x4 = GuideFormulas.pin(0, GuideFormulas.mulDiv(BOTTOM_EDGE, RIGHT_EDGE / 2, y2), BOTTOM_EDGE);
		double x4c = GuideFormulas.addSub(BOTTOM_EDGE, 0, x4);

		PathBuilder2 g = new PathBuilder2(getTransform());
		g.beginPath(RIGHT_EDGE, BOTTOM_EDGE, 0, false, true);

		// For a 200 by 100 shape with adj 25000: y2 = 100 * 25000 / 100000 = 25 and y2c = 175, so
		// the outline runs through (0, 100), (25, 0), (200, 0) and (175, 100).
		g.moveTo(0, BOTTOM_EDGE);
		g.lineTo(y2, 0);
		g.lineTo(RIGHT_EDGE, 0);
		g.lineTo(y2c, BOTTOM_EDGE);
		g.closePath();

		g.setTextBounds(new Bounds(xr, yr, x3c, y3c));

		return g;
	}
}
