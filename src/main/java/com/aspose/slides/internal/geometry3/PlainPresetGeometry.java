/*
 * Builds one closed outline with no adjustments: an arc drawn from the bottom-left corner, then a
 * line to the bottom-right corner that closes the figure. The bounds run from a guide point to
 * that same bottom-right corner.
 */
package com.aspose.slides.internal.geometry3;

public class PlainPresetGeometry extends AdjustableGeometry
{
	public PlainPresetGeometry(ShapeTransform paramShapeTransform)
	{
		super(paramShapeTransform);
	}

	@Override
	public PathBuilder2 buildPath()
	{
		double x4d = GuideFormulas.multiply(getShapeProperties().getSize().getWidth(), 1.35E07);
		double y4d = GuideFormulas.max(getShapeProperties().getSize().getHeight(), 1.35E07);

		double x4 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth(), x4d, 0.0);
		double y4 = GuideFormulas.ifPositive(getShapeProperties().getSize().getHeight(), y4d, 0.0);

		PathBuilder2 pb = new PathBuilder2(getShapeProperties());
		pb.begin(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);

		pb.moveTo(0.0, getShapeProperties().getSize().getHeight());
		pb.arc(getShapeProperties().getSize().getHeight(), getShapeProperties().getSize().getWidth(), 10800000.0, 5400000.0);
		pb.lineTo(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight());
		pb.close();
		pb.setBounds(new Bounds(x4, y4, getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight()));

		return pb;
	}

	@Override
	protected void setDefaults(GuideFormulas.Adjustments paramAdjustments)
	{
	}
}
