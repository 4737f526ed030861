/*
 * Describes preset 19, which has one "adj" adjustment and a guide path of two open figures, each a
 * single arc: one begins at the left edge at x4, the other at the bottom-left corner. The
 * adjustment is bounded and scaled by the shape height to give the first arcTo argument of both
 * arcs. copy and cloneT carry only that adjustment to a fresh instance.
 */
package com.aspose.slides.internal.geometry3;

public class OneAdjust19Geometry extends PresetBase
{
	@Override
	public int getPresetIndex()
	{
		return 19;
	}

	@Override
	protected void setDefaults(GuideFormulas.Adjustments adj)
	{
		adj.putDefault("adj", 85714.0);
	}

	@Override
	public Object cloneT()
	{
		return copy();
	}

	@Override
	public PresetGeometry copy()
	{
		OneAdjust19Geometry result = new OneAdjust19Geometry();
		result.getAdjustments().put("adj", getAdjustments().get("adj"));
		return result;
	}

	@Override
	public GuidePath createGuidePath()
	{
		// GuideFormulas.pin holds the adjustment between 66667 and 100000 before the height scales
		// it.
		double x1d = GuideFormulas.pin(66667.0, getAdjustments().get("adj"), 100000.0);
		double dx1 = GuideFormulas.mulDiv(x1d, getShapeProperties().getSize().getHeight(), 100000.0);

		double x2 = GuideFormulas.ifPositive(getShapeProperties().getSize().getHeight(), 0.0, dx1);
		GuideFormulas.ifPositive(0.0, dx1, 0.0);
		double x4 = GuideFormulas.ifPositive(0.0, x2, 0.0);

		GuidePath guide = new GuidePath(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);

		guide.startFigure();
		guide.moveTo(0.0, x4);
		guide.arcTo(x2, getShapeProperties().getSize().getWidth() / 2.0, 10800000.0, 10800000.0);

		guide.startFigure();
		guide.moveTo(0.0, getShapeProperties().getSize().getHeight());
		guide.arcTo(x2, getShapeProperties().getSize().getWidth() / 2.0, 10800000.0, 10800000.0);

		return guide;
	}
}
