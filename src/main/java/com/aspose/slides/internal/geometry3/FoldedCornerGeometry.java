/*
 * Builds a closed triangle whose base spans the bottom edge and whose apex sits on the top edge,
 * at a horizontal position set by "adj" pinned to 0–100000 of the width.
 */
package com.aspose.slides.internal.geometry3;

public class FoldedCornerGeometry extends AdjustableGeometry
{
	@Override
	protected void setDefaults(GeometryMath.Adjustments adj)
	{
		adj.setDefault("adj", 50000);
	}

	public FoldedCornerGeometry( ShapeTransform shapeProperties)
	{
		super(shapeProperties);
	}

	@Override
	public PathBuilder2 buildPath()
	{
		final double p = 1e5;
		final double o = 2e5;
		double o2 =
			GeometryMath.pin(0, getAdjustments().getValue("adj"), p);

		// With the default 50000 the apex startY is width / 2, and the text box runs from (width /
		// 4, height / 2) to (3 × width / 4, height), centred under the apex. An adj of 0 puts the
		// apex at x = 0.
		double startX = GeometryMath.multiplyDivide(getShapeProperties().getSize().getWidth(), o2, o);
		double startY = GeometryMath.multiplyDivide(getShapeProperties().getSize().getWidth(), o2, p);
		double lt = GeometryMath.addSubtract(startX,
			getShapeProperties().getSize().getWidth() / 2.0, 0);
		double deltaY = getShapeProperties().getSize().getHeight() / 2;

		PathBuilder2 path = new PathBuilder2(getShapeProperties());
		path.beginPath(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight(), 0, false, true);
		path.moveTo(0, getShapeProperties().getSize().getHeight());
		path.lineTo(startY, 0);
		path.lineTo(getShapeProperties().getSize().getWidth(),
			getShapeProperties().getSize().getHeight());
		path.closePath();
		path.setTextBounds(new Bounds(startX, deltaY, lt,
			getShapeProperties().getSize().getHeight()));
		return path;
	}
}
