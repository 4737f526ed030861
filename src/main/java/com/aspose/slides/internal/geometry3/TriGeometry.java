/*
 * Preset with three points whose guide path has two figures: a peak rising from (0, startX) to the
 * top centre and falling to (width, startX), and a straight line along the bottom.
 */
package com.aspose.slides.internal.geometry3;

public class TriGeometry extends PresetBase
{
	@Override
	protected void setDefaults(GeometryMath.Adjustments adj)
	{
		adj.setDefault("adj", 50000);
	}

	@Override
	public int getPointCount()
	{
		return 3;
	}

	@Override
	public PresetGeometry copy()
	{
		TriGeometry copy = new TriGeometry();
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
		final double p = 1e5;
		double lt =
			GeometryMath.pin(0, getAdjustments().getValue("adj"), p);
		// startX is adj, pinned to 0–100000, scaled to the height. The default 50000 gives height
		// / 2, and 100000 drops both ends of the peak to the bottom edge.
		double startX = GeometryMath.multiplyDivide(lt, getShapeProperties().getSize().getHeight(), p);

		GuidePath g = new GuidePath(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight(), 0, false, true);
		g.startFigure();
		g.moveTo(0, startX);
		g.lineTo(getShapeProperties().getSize().getWidth() / 2, 0);
		g.lineTo(getShapeProperties().getSize().getWidth(), startX);
		g.startFigure();
		g.moveTo(0, getShapeProperties().getSize().getHeight());
		g.lineTo(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight());
		return g;
	}
}
