/*
 * Builds one closed five-point outline for the shape's size, shaped by the "hf" and "vf"
 * adjustments. buildPath derives x guides from half the width and y guides from the vf guide
 * through GuideFormulas. It then traces from the right guide point up to the top-centre point and
 * round through the lower points back to the start. The bounds rectangle is built from the same
 * guides, and setDefaults supplies both adjustment values.
 */
package com.aspose.slides.internal.geometry3;

public class HfVfPresetGeometry extends AdjustableGeometry
{
	public HfVfPresetGeometry(ShapeTransform paramShapeTransform)
	{
		super(paramShapeTransform);
	}

	@Override
	public PathBuilder2 buildPath()
	{
		// Each adjustment meets half the shape size over a 100000 divisor; the defaults set in
		// setDefaults are on that same scale.
		double adjusted_hf = GuideFormulas.mulDiv(getShapeProperties().getSize().getWidth() / 2.0, getAdjustments().get("hf"), 100000.0);
		double adjusted_vf = GuideFormulas.mulDiv(getShapeProperties().getSize().getHeight() / 2.0, getAdjustments().get("vf"), 100000.0);
		double adjusted_vfv = GuideFormulas.mulDiv(getShapeProperties().getSize().getHeight() / 2.0, getAdjustments().get("vf"), 100000.0);

		double x2d = GuideFormulas.multiply(adjusted_hf, 1080000.0);
		double x4d = GuideFormulas.multiply(adjusted_hf, 18360000.0);
		double y2d = GuideFormulas.max(adjusted_vf, 1080000.0);
		double y4d = GuideFormulas.max(adjusted_vf, 18360000.0);

		double right1 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth() / 2.0, 0.0, x2d);
		double right2 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth() / 2.0, 0.0, x4d);
		double left3 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth() / 2.0, x4d, 0.0);
		double left1 = GuideFormulas.ifPositive(getShapeProperties().getSize().getWidth() / 2.0, x2d, 0.0);
		double y1 = GuideFormulas.ifPositive(adjusted_vfv, 0.0, y2d);
		double y2 = GuideFormulas.ifPositive(adjusted_vfv, 0.0, y4d);

		double y2m1 = GuideFormulas.mulDiv(y1, x4d, x2d);

		PathBuilder2 pb = new PathBuilder2(getShapeProperties());
		pb.begin(getShapeProperties().getSize().getWidth(), getShapeProperties().getSize().getHeight(), 0, false, true);

		pb.moveTo(right1, y1);
		pb.lineTo(getShapeProperties().getSize().getWidth() / 2.0, 0.0);
		pb.lineTo(left1, y1);
		pb.lineTo(left3, y2);
		pb.lineTo(right2, y2);
		pb.close();

		// The bounds reuse the path's own guides, so they move with any change to hf or vf.
		pb.setBounds(new Bounds(right2, y2m1, left3, y2));

		return pb;
	}

	@Override
	protected void setDefaults(GuideFormulas.Adjustments adj)
	{
		adj.putDefault("hf", 105146.0);
		adj.putDefault("vf", 110557.0);
	}
}
