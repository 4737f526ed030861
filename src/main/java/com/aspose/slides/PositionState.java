/*
 * Holds an X and Y position for a layout node that starts hidden. It lays itself out with zero
 * width and height and does nothing when bounds are applied.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PointF2;

class PositionState extends LayoutNode2
{

	private double positionX;
	final void setPositionX(double value)
	{
		positionX = value;
	}
	final double getPositionX()
	{
		return positionX;
	}

	@Override
	protected void onLayoutTarget(PointF2 position)
	{
		setWidth(0);
		setHeight(0);
	}

	@Override
	protected void applyBounds(PointF2 absPosition)
	{

	}

	PositionState()
	{
		setVisible(false);
	}

	private double positionY;
	/**
	 * Returns the stored Y position, the same value getPositionY returns.
	 */
	final double collectSorted()
	{
		return positionY;
	}
	final void setPositionY(double value)
	{
		positionY = value;
	}

    public final double getPositionY() {
        return this.positionY;
    }
}
