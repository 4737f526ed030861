/*
 * Draws a fixed 10 by 10 figure with no adjustment values: a closed square subpath, then a second
 * subpath of three open lines (a vertical centre line and both diagonals).
 */
package com.aspose.slides.internal.geometry3;

/**
 Square outline crossed by a vertical center line and both diagonals.
*/
public class BoxPresetGeometry extends AdjustableGeometry
{
	public BoxPresetGeometry(ShapeTransform transform)
	{
		super(transform);
	}

	@Override
	protected void applyDefaults(GeometryMath.Adjustments adjustments)
	{
	}

	@Override
	public PathBuilder2 buildPath()
	{
		PathBuilder2 renderer = new PathBuilder2(getTransform());

		renderer.begin(10, 10, 0, false, false);
		renderer.moveTo(0, 0);
		renderer.lineTo(0, 10);
		renderer.lineTo(10, 10);
		renderer.lineTo(10, 0);
		renderer.close();

		// A second begin starts a separate subpath. It never calls close, so each moveTo starts a
		// loose line.
		renderer.begin(10, 10, 5, false, true);
		renderer.moveTo(5, 0);
		renderer.lineTo(5, 10);

		renderer.moveTo(0, 0);
		renderer.lineTo(10, 10);

		renderer.moveTo(0, 10);
		renderer.lineTo(10, 0);

		return renderer;
	}
}
