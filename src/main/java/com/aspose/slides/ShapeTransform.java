/*
 * Extends ShapeGeometry with a second, child frame (x, y, width5, height5) beside the inherited
 * base frame. It keeps a per-axis scale of base size over child size, recomputed whenever either
 * frame's bounds are set.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.ms.System.MathHelper;

final class ShapeTransform extends ShapeGeometry
{
	private double x;
	private double y;
	private double centerX;
	private double centerY;
	private double width5;
	private double height5;
	private double scaleX = 1;
	private double scaleY = 1;

	public final double getX()
	{ 
		return x;
	}
	
	public final double getY()
	{ 
		return y;
	}
	
        /**
         * Recomputes the scale because the base size it divides by has just changed.
         */
        @Override
	public void setBounds(double x, double y, double width, double height)
	{
		super.setBounds(x, y, width, height);
		updateScale();
	}

	/**
	 * Sets the child frame and its centre; for example, x 10 with width 40 gives a centre of 30.
	 */
	public final void setBounds2(double x, double y, double width, double height)
	{
            this.x = x;
            this.y = y;
            this.width5 = width;
            this.height5 = height;
            centerX = x + width / 2;
            centerY = y + height / 2;
            updateScale();
	}

	public final void setBoundsFrom(RectangleF bounds)
	{
		setBounds2(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
	}

	/**
	 * Centre of the child frame, separate from the inherited getCenterX that the flip offsets
	 * return.
	 */
	public final double getCenterX2()
	{
		return centerX;
	}

	public final double getCenterY2()
	{
		return centerY;
	}
	
	/**
	 * Scale falls back to 1 when the two sizes are within 0.001 of each other or either is zero;
	 * base width 200 over child width 100 gives scaleX 2.
	 */
	public final void updateScale()
	{
		scaleX = MathHelper.abs(getWidth() - width5) < 0.001 || width5 == 0 || getWidth() == 0
					? 1 : (getWidth() / width5);
		scaleY = MathHelper.abs(getHeight() - height5) < 0.001 || height5 == 0 || getHeight() == 0
					? 1 : (getHeight() / height5);
	}

        @Override
	public void reset()
	{
		super.reset();
		// Clears the child frame as well, which leaves both scales at 1.
		setBounds2(0, 0, 0, 0);
	}
	
	public final double getWidth6()
	{
		return width5;
	}
	
	public final double getHeight5()
	{
		return height5;
	}
	
	public final double getScaleX()
	{
		return scaleX;
	}
	
	public final double getScaleY()
	{
		return scaleY;
	}

	/** The base frame's centre, where a point mapped back from the second frame is placed. */
	public final double getFlipHorizontalOffset()
	{
		return getCenterX();
	}

	public final double getFlipVerticalOffset()
	{
		return getCenterY();
	}

}
