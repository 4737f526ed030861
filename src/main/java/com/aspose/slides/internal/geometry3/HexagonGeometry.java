/*
 * Preset geometry that draws two separate straight subpaths whose vertical offset comes from the
 * single adj adjustment.
 */
package com.aspose.slides.internal.geometry3;

public class HexagonGeometry extends PresetBase
{
	@Override
	public int getPresetId()
	{
		return 38;
	}

	@Override
	protected void setDefaultAdjustments(GuideFormulas.Adjustments ar)
	{
		ar.add("adj", 44445);
	}

	@Override
	public Object cloneT()
	{
		return copyShape();
	}

	@Override
	public PresetGeometry copyShape()
	{
		HexagonGeometry shape = new HexagonGeometry();
		shape.getAdjustments().setValue("adj", getAdjustments().getValue("adj"));
		return shape;
	}

	@Override
	public GuidePath buildShapePath()
	{
		// With the default adj of 44445 and a height of 1000: a stays 44445 (inside the 28569 to
		// 100000 clamp), aa = 444.45, xw = 444.45 and hw = 555.55. The lines run from (0, 0) to
		// (width, 555.55) and from (0, 444.45) to (width, 1000), which makes them parallel and aa
		// apart.
		double a = GuideFormulas.pin(28569, getAdjustments().getValue("adj"), 100000);
		double aa = GuideFormulas.mulDiv(a, getTransform().getSize().getHeight(), 100000);
		double xw = GuideFormulas.addSub(0, aa, 0);
		double hw = GuideFormulas.addSub(getTransform().getSize().getHeight(), 0, aa);
		GuidePath g = new GuidePath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(), 0, false, true);
		g.newPath();
		g.moveTo(0, 0);
		g.lineTo(getTransform().getSize().getWidth(), hw);
		g.newPath();
		g.moveTo(0, xw);
		g.lineTo(getTransform().getSize().getWidth(), getTransform().getSize().getHeight());
		return g;
	}
}
