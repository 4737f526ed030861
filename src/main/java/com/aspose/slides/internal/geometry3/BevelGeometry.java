/*
 * Builds the outline and text area of an adjustable shape from its width, height and one
 * adjustment "adj", which defaults to 25000. The adjustment is pinned to a limit that grows with
 * the aspect ratio and turned into insets. The closed path runs from the bottom-left corner to two
 * top points, each inset by outerY from its side, and back to the bottom-right corner, so the top
 * edge is shorter than the bottom.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.ms.System.MathHelper;

public class BevelGeometry extends AdjustableGeometry
{
	@Override
	protected void setDefaults(GeometryMath.Adjustments adj)
	{
		adj.setDefault("adj", 25e3);
	}

	public BevelGeometry( ShapeTransform shapeProperties)
	{
		super(shapeProperties);
	}

	@Override
	public PathBuilder2 buildPath()
	{
		final double p = 2e5;
		// smi is 50000 × width / min(height, width). For a 200 × 100 shape that gives 100000, so
		// the default 25000 passes the pin unchanged. Then outerY = 100 × 25000 / 100000 = 25,
		// innerX = 200 − 25 = 175, and the text box starts at bmi = 16.67, bmj = 8.33.
		double smi = GeometryMath.multiplyDivide(50000, getShapeProperties().getSize().getWidth(),
			MathHelper.min(getShapeProperties().getSize().getHeight(),
				getShapeProperties().getSize().getWidth()));
		final double l = smi;
		final double o =
			GeometryMath.pin(0, getAdjustments().getValue("adj"), smi);

		double outerX =
			GeometryMath.multiplyDivide(MathHelper.min(getShapeProperties().getSize().getHeight(),
				getShapeProperties().getSize().getWidth()), o, p);
		double outerY =
			GeometryMath.multiplyDivide(MathHelper.min(getShapeProperties().getSize().getHeight(),
				getShapeProperties().getSize().getWidth()), o, p / 2);

		double innerX =
			GeometryMath.addSubtract(getShapeProperties().getSize().getWidth(), 0, outerY);
		GeometryMath.addSubtract(getShapeProperties().getSize().getWidth(), 0, outerX);

		double bmi = GeometryMath.multiplyDivide(getShapeProperties().getSize().getWidth() / 3,
			o, l);
		double bmj = GeometryMath.multiplyDivide(getShapeProperties().getSize().getHeight() / 3,
			o, l);
		double bmk = GeometryMath.addSubtract(getShapeProperties().getSize().getWidth(),
			0, bmi);
		double bml = getShapeProperties().getSize().getHeight();

		PathBuilder2 path = new PathBuilder2(getShapeProperties());
		path.beginPath(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight(), 0, false, true);
		path.moveTo(0, getShapeProperties().getSize().getHeight());
		path.lineTo(outerY, 0);
		path.lineTo(innerX, 0);
		path.lineTo(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight());
		path.closePath();
		path.setTextBounds(new Bounds(bmi, bmj, bmk, bml));
		return path;
	}
}
