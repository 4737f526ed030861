/*
 * Builds a closed eight-point outline that cuts the four corners of the shape rectangle. adj1 sets
 * the top-left and bottom-right cuts and adj2 sets the top-right and bottom-left cuts; each is
 * clamped to 0 to 50000 and scaled by the shorter side.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.ms.System.MathHelper;

public class TwoAdjustGeometry2 extends AdjustableGeometry
{
	@Override
	protected void setDefaultAdjustments(GuideFormulas.Adjustments ar)
	{
		ar.add("adj1", 0);
		ar.add("adj2", 16667);
	}

	public TwoAdjustGeometry2(ShapeTransform shape)
	{
		super(shape);
	}

	@Override
	public PathBuilder2 buildGeometry()
	{
		double min1 = GuideFormulas.pin(0, getAdjustments().getValue("adj1"), 50000);
		double min2 = GuideFormulas.pin(0, getAdjustments().getValue("adj2"), 50000);

		double ss = MathHelper.min(getTransform().getSize().getHeight(), getTransform().getSize().getWidth());
		double x3 = GuideFormulas.mulDiv(ss, min1, 100000);
		double min1c = GuideFormulas.addSub(getTransform().getSize().getWidth(), 0, x3);
		double min2c = GuideFormulas.addSub(getTransform().getSize().getHeight(), 0, x3);

		double x = GuideFormulas.mulDiv(ss, min2, 100000);
		double min2x = GuideFormulas.addSub(getTransform().getSize().getWidth(), 0, x);
		double max2x = GuideFormulas.addSub(getTransform().getSize().getHeight(), 0, x);

		// ifElse picks x3 when x3 - x is positive and x otherwise, so it takes the larger cut and
		// halves it as the text inset. For example, a 200 by 100 shape with the default
		// adjustments gives x3 = 0, x = 16.667 and y = 8.333.
		double y = GuideFormulas.mulDiv(GuideFormulas.ifElse(GuideFormulas.addSub(x3, 0, x), x3, x), 1, 2);
		double max1x = GuideFormulas.addSub(getTransform().getSize().getWidth(), 0, y);
		double max1y = GuideFormulas.addSub(getTransform().getSize().getHeight(), 0, y);

		PathBuilder2 g = new PathBuilder2(getTransform());
		g.beginPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 0, false, true);
		// With those numbers, the outline cuts the top-right corner from (183.33, 0) to (200,
		// 16.67) and the bottom-left corner from (16.67, 100) to (0, 83.33).
		g.moveTo(x3, 0);
		g.lineTo(min2x, 0);
		g.lineTo(getTransform().getSize().getWidth(), x);
		g.lineTo(getTransform().getSize().getWidth(), min2c);
		g.lineTo(min1c, getTransform().getSize().getHeight());
		g.lineTo(x, getTransform().getSize().getHeight());
		g.lineTo(0, max2x);
		g.lineTo(0, x3);
		g.closePath();
		g.setTextBounds(new Bounds(y, y, max1x, max1y));
		return g;
	}
}
