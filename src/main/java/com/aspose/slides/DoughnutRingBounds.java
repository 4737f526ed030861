/*
 * Ring bounds: the size and centre of a CenteredPoint plus the ring's inner radius.
 */
package com.aspose.slides;

class DoughnutRingBounds extends CenteredPoint
{
	public final float getInnerRadius()
	{
		return radius;
	}

	private final float radius;

	public DoughnutRingBounds(float radius, float diameter, float holeSize, float centerX, float centerY)
	{
		super(diameter, holeSize, centerX, centerY);
		this.radius = radius;
	}
}
