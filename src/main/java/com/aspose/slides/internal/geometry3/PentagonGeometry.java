/*
 * Preset geometry that draws two separate straight subpaths, each falling from left to right and
 * offset vertically by the adj adjustment.
 */
package com.aspose.slides.internal.geometry3;

public class PentagonGeometry extends PresetBase
{
	@Override
	public int getPresetId()
	{
		return 37;
	}

	@Override
	protected void setDefaultAdjustments(GuideFormulas.Adjustments ar)
	{
		ar.add("adj", 55555);
	}

	@Override
	public Object cloneT()
	{
		return copyShape();
	}

	@Override
	public PresetGeometry copyShape()
	{
		PentagonGeometry shape = new PentagonGeometry();
		shape.getAdjustments().setValue("adj", getAdjustments().getValue("adj"));
		return shape;
	}

	@Override
	public GuidePath buildShapePath()
	{
		// With the default adj of 55555 and a height of 1000: a stays 55555 (inside the 0 to 71431
		// clamp), aa = xw = 555.55 and hw = 444.45. This gives lines from (0, 555.55) to (width,
		// 0) and from (0, 1000) to (width, 444.45).
		double a = GuideFormulas.pin(0, getAdjustments().getValue("adj"), 71431);
		double aa = GuideFormulas.mulDiv(a, getTransform().getSize().getHeight(), 100000);
		double xw = GuideFormulas.addSub(0, aa, 0);
		double hw = GuideFormulas.addSub(getTransform().getSize().getHeight(), 0, aa);
		GuidePath g = new GuidePath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 0, false, true);
		g.newPath();
		g.moveTo(0, xw);
		g.lineTo(getTransform().getSize().getWidth(), 0);
		g.newPath();
		g.moveTo(0, getTransform().getSize().getHeight());
		g.lineTo(getTransform().getSize().getWidth(), hw);
		return g;
	}
}
