/*
 * Builds one closed wedge from two adjustments, adj1 and adj2. The path starts at a point derived
 * from adj1 and the half width and height, then draws an arc that starts at adjustment1 and sweeps
 * rot. It then runs a line to the shape's centre before closing. The bounds come from fixed-value
 * guides on the half width and half height, so they do not depend on the adjustments.
 */
package com.aspose.slides.internal.geometry3;

public class TwoAdjustGeometry extends AdjustableGeometry
{
	public TwoAdjustGeometry(ShapeTransform paramShapeTransform)
	{
		super(paramShapeTransform);
	}

	@Override
	public PathBuilder2 buildPath()
	{
		double wd2 = getShapeProperties().getSize().getWidth() / 2.0;
		double hd2 = getShapeProperties().getSize().getHeight() / 2.0;

		// Both adjustments are pinned to 0 through 21599999, so stored values outside that span
		// act as its nearest end.
		double adjustment1 = GuideFormulas.pin(0.0, getAdjustments().get("adj1"), 21599999.0);
		double adjustment2 = GuideFormulas.pin(0.0, getAdjustments().get("adj2"), 21599999.0);

		double endadj = GuideFormulas.ifPositive(adjustment2, 0.0, adjustment1);
		double stAng = endadj;
		double adj1 = GuideFormulas.ifPositive(stAng, 21600000.0, 0.0);
		// rot combines endadj, stAng and the 21600000-or-0 value chosen from stAng.
		double rot = GuideFormulas.addSubtract(endadj, stAng, adj1);

		double x1d = GuideFormulas.max(wd2, adjustment1);
		double y1d = GuideFormulas.multiply(hd2, adjustment1);
		double dx1 = GuideFormulas.interpolate(wd2, y1d, x1d);
		double dy1 = GuideFormulas.interpolateY(hd2, y1d, x1d);
		double x1 = GuideFormulas.ifPositive(wd2, dx1, 0.0);
		double y1 = GuideFormulas.ifPositive(hd2, dy1, 0.0);

		double x2d = GuideFormulas.max(wd2, adjustment2);
		double y2d = GuideFormulas.multiply(hd2, adjustment2);
		double dx2 = GuideFormulas.interpolate(wd2, y2d, x2d);
		double dy2 = GuideFormulas.interpolateY(hd2, y2d, x2d);
		GuideFormulas.ifPositive(wd2, dx2, 0.0);
		GuideFormulas.ifPositive(hd2, dy2, 0.0);

		double l1 = GuideFormulas.multiply(wd2, 2700000.0);
		double t1 = GuideFormulas.max(hd2, 2700000.0);
		double x3 = GuideFormulas.ifPositive(wd2, 0.0, l1);
		double x4 = GuideFormulas.ifPositive(wd2, l1, 0.0);
		double y3 = GuideFormulas.ifPositive(hd2, 0.0, t1);
		double y4 = GuideFormulas.ifPositive(hd2, t1, 0.0);

		PathBuilder2 pb = new PathBuilder2(getShapeProperties());
		pb.begin(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);

		pb.moveTo(x1, y1);
		pb.arc(getShapeProperties().getSize().getHeight() / 2.0, getShapeProperties().getSize().getWidth() / 2.0, adjustment1, rot);
		pb.lineTo(getShapeProperties().getSize().getWidth() / 2.0, getShapeProperties().getSize().getHeight() / 2.0);
		pb.close();

		pb.setBounds(new Bounds(x3, x4, y3, y4));

		return pb;
	}

	@Override
	protected void setDefaults(GuideFormulas.Adjustments adj)
	{
		adj.putDefault("adj1", 0.0);
		// The defaults are on the same scale that the pin above enforces.
		adj.putDefault("adj2", 16200000.0);
	}
}
