/*
 * Preset with four points whose guide path has two open figures: a straight line across the top,
 * and a V from (0, o3) down to the bottom centre and back up to (width, o3). o3 is the pinned
 * "adj" × height / 100000, so the default 50000 puts both ends of the V at half height.
 */
package com.aspose.slides.internal.geometry3;

public class QuadGeometry extends PresetBase
{
	@Override
	protected void setDefaults(GeometryMath.Adjustments adj)
	{
		adj.setDefault("adj", 50000);
	}

	@Override
	public int getPointCount()
	{
		return 4;
	}

	@Override
	public PresetGeometry copy()
	{
		// The copy carries over only the adj value.
		QuadGeometry copy = new QuadGeometry();
		copy.getAdjustments().setValue("adj", getAdjustments().getValue("adj"));
		return copy;
	}

	@Override
	public Object cloneT()
	{
		return copy();
	}

	@Override
	public GuidePath createGuidePath()
	{
		final double o = 1e5;
		double o2 =
			GeometryMath.pin(0, getAdjustments().getValue("adj"), o);
		double o3 = GeometryMath.multiplyDivide(o2, getShapeProperties().getSize().getHeight(), o);

		GuidePath g = new GuidePath(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight(), 0, false, true);
		g.startFigure();
		g.moveTo(0, 0);
		g.lineTo(getShapeProperties().getSize().getWidth(), 0);
		g.startFigure();
		g.moveTo(0, o3);
		g.lineTo(getShapeProperties().getSize().getWidth() / 2,
			getShapeProperties().getSize().getHeight());
		g.lineTo(getShapeProperties().getSize().getWidth(), o3);
		return g;
	}
}
