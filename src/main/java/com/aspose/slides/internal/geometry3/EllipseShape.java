/*
 * Builds the outline of an ellipse filling the transform's size. It starts at the left midpoint,
 * makes four arcTo calls with radii from half the height and half the width and equal sweeps, then
 * closes the path. It then attaches a text box centred on the ellipse. configure does nothing with
 * the adjustments it receives.
 */
package com.aspose.slides.internal.geometry3;

public class EllipseShape extends AdjustableGeometry
{
	@Override
	public PathBuilder2 buildFigure()
	{
		// x1 and y1 are the half-width and half-height put through GeometryMath's scaled cosine
		// and sine of one shared angle value; with the half-sizes they yield the four text-box
		// edges below.
		double x1 = GeometryMath.cosScaled((getTransform().getSize().getX() / 2.0), 2700000);
		double y1 = GeometryMath.sinScaled((getTransform().getSize().getY() / 2.0), 2700000);
		double x2 = GeometryMath.addSubtract((getTransform().getSize().getX() / 2.0), 0, x1);
		double y2 = GeometryMath.addSubtract((getTransform().getSize().getX() / 2.0), x1, 0);
		double y3 = GeometryMath.addSubtract((getTransform().getSize().getY() / 2.0), 0, y1);
		double y4 = GeometryMath.addSubtract((getTransform().getSize().getY() / 2.0), y1, 0);
		// The builder is bound to the same transform whose size drives every coordinate here.
		PathBuilder2 path = new PathBuilder2(getTransform());
		path.initialize(getTransform().getSize().getX(), getTransform().getSize().getY(), 0, false, true);
		path.moveTo(0, getTransform().getSize().getY() / 2.0);
		path.arcTo((getTransform().getSize().getY() / 2.0), (getTransform().getSize().getX() / 2.0), 
			10800000, 5400000);
		path.arcTo((getTransform().getSize().getY() / 2.0), (getTransform().getSize().getX() / 2.0), 
			16200000, 5400000);
		path.arcTo((getTransform().getSize().getY() / 2.0), (getTransform().getSize().getX() / 2.0), 0, 
			5400000);
		path.arcTo((getTransform().getSize().getY() / 2.0), (getTransform().getSize().getX() / 2.0), 
			5400000, 5400000);
		path.close();
		path.setTextBounds(new Bounds(x2, y3, y2, y4));
		return path;
	}
	@Override
	protected void configure(GeometryMath.Adjustments av)
	{
		
	}

	public EllipseShape(ShapeTransform owner)
	{
		super(owner);
	}
}
