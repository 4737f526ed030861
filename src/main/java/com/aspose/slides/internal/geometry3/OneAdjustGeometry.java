/*
 * Describes preset 1, which has one "adj" adjustment and a guide path of two open horizontal
 * segments, one on the top edge and one on the bottom edge. createGuidePath bounds the adjustment
 * and scales it by the width. It then derives each segment's end x positions from that value
 * through GuideFormulas. copy and cloneT move only the adjustment to a fresh instance, and the
 * default of 50000 sits mid-way in the allowed span.
 */
package com.aspose.slides.internal.geometry3;

public class OneAdjustGeometry extends PresetBase
{
	@Override
	public int getPresetIndex()
	{
		return 1;
	}

	@Override
	protected void setDefaults(GuideFormulas.Adjustments adj)
	{
		adj.putDefault("adj", 50000.0);
	}

	@Override
	public Object cloneT()
	{
		return copy();
	}

	@Override
	public PresetGeometry copy()
	{
		OneAdjustGeometry result = new OneAdjustGeometry();
		result.getAdjustments().put("adj", getAdjustments().get("adj"));
		return result;
	}

	@Override
	public GuidePath createGuidePath()
	{
		// An adjustment outside 30000 to 70000 is pinned to that span, so a stored 90000 acts as
		// 70000.
		double x1d = GuideFormulas.pin(30000.0, getAdjustments().get("adj"), 70000.0);
		double dx1 = GuideFormulas.mulDiv(x1d, getShapeProperties().getSize().getWidth(), 100000.0);

		double x1 = GuideFormulas.ifPositive(dx1, 0.0, getShapeProperties().getSize().getWidth() / 2.0);
		double x2 = GuideFormulas.ifPositive(dx1, 0.0, 0.0);
		double x3 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth(), 0.0, dx1);

		double x21 = GuideFormulas.mulDiv(x2, 2.0, 1.0);
		double x31 = GuideFormulas.mulDiv(x3, 2.0, 1.0);
		double x41 = GuideFormulas.addSubtract(x1, x31, x21);
		double dy1 = GuideFormulas.ifPositive(0.0, x41, 0.0);

		double x4d = x41;
		double y1d = dy1;
		double x4 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth(), 0.0, x4d);
		double y41 = GuideFormulas.addSubtract(x1, 0.0, x4);
		double y5 = GuideFormulas.addSubtract(x1, y1d, getShapeProperties().getSize().getWidth());
		double y4 = GuideFormulas.addSubtract(x1, x4, 0.0);
		double x5 = GuideFormulas.addSubtract(x1, getShapeProperties().getSize().getWidth(), y1d);

		GuidePath guide = new GuidePath(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);

		guide.startFigure();
		guide.moveTo(y41, 0.0);
		guide.lineTo(y5, 0.0);

		// Starting a second figure keeps the bottom segment apart from the top one instead of
		// joining them into one outline.
		guide.startFigure();
		guide.moveTo(y4, getShapeProperties().getSize().getHeight());
		guide.lineTo(x5, getShapeProperties().getSize().getHeight());

		return guide;
	}
}
