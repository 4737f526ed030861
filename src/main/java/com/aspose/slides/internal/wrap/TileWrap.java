/*
 * Folds points outside a rectangle back into it as if the rectangle repeated in both directions.
 * transform copies points that containsPoint accepts, sends others through wrapBoth, which
 * subclasses may override, and always ends by clamping between the bounds origin and maxX and
 * maxY.
 */
package com.aspose.slides.internal.wrap;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;

public class TileWrap implements WrapStrategy
{
	protected RectangleF bounds;
	protected float maxX;
	protected float maxY;

	protected void clamp( PointF2 point )
	{
		clampX( point );
		clampY( point );
	}

	protected void clampY( PointF2 point )
	{
		if ( point.getY() < bounds.getY() )
			point.setY( bounds.getY() );
		if ( point.getY() > maxY )
			point.setY( maxY );
	}

	protected void clampX( PointF2 point )
	{
		if ( point.getX() < bounds.getX() )
			point.setX( bounds.getX() );
		if ( point.getX() > maxX )
			point.setX( maxX );
	}

	// Number of whole tile widths between the point and the left edge of the bounds.
	protected int tileIndexX( PointF2 point )
	{
		if ( point.getX() < bounds.getX() )
		{

			// Points left of the bounds round up, so the first tile to the left is index 1: with x
			// 10 and width 20, a point at 5 gives ceil(5/20) = 1.
			return (int) Math.ceil( ( bounds.getX() - point.getX() ) / bounds.getWidth() );
		}
		else
		{
			return (int) ( ( point.getX() - bounds.getX() ) / bounds.getWidth() );
		}
	}

	@Override
	public void transform( PointF2 intPt, PointF2 outPt )
	{
		if ( bounds.containsPoint( intPt.getX(), intPt.getY() ) )
		{
			outPt.setX( intPt.getX() );
			outPt.setY( intPt.getY() );
		}
		else
		{
			wrapBoth( intPt, outPt );
		}
		clamp( outPt );
	}

	// Maps the X coordinate back into the bounds by repeating the tile horizontally.
	protected void wrapHorizontal( PointF2 intPt, PointF2 outPt )
	{
		float outX = 0.0f;
		float outY = 0.0f;
		if ( intPt.getX() < bounds.getX() )
		{
			int tileIndexX = tileIndexX( intPt );
			outX = intPt.getX();
			// Here outY holds a shift of whole tile widths added to X: x 10, width 20, point 5
			// gives 5 + 20 = 25.
			outY = tileIndexX * bounds.getWidth();
		}
		else
		{
			outX = ( intPt.getX() - bounds.getX() ) % bounds.getWidth();
			// A remainder that rounds to the full width is set to 0, placing the point on the left
			// edge instead of one width further.
			if ( Math.abs( outX - bounds.getWidth() ) < 0.00001 )
			{
				outX = 0;
			}
			outY = bounds.getX();
		}
		outPt.setX( outX + outY );
	}

	// Maps the Y coordinate back into the bounds by repeating the tile vertically.
	protected void wrapVertical( PointF2 intPt, PointF2 outPt )
	{
		float outY = 0.0f;
		float inX = 0.0f;
		if ( intPt.getY() < bounds.getY() )
		{
			int tileIndexY = tileIndexY( intPt );
			outY = intPt.getY();
			inX = tileIndexY * bounds.getHeight();
		}
		else
		{
			outY = ( intPt.getY() - bounds.getY() ) % bounds.getHeight();
			if ( Math.abs( outY - bounds.getHeight() ) < 0.00001 )
			{
				outY = 0;
			}
			inX = bounds.getY();
		}
		outPt.setY( outY + inX );
	}

	protected void wrapBoth( PointF2 transformedPt, PointF2 outPt )
	{
		wrapHorizontal( transformedPt, outPt );
		wrapVertical( transformedPt, outPt );
	}

	// Number of whole tile heights between the point and the top edge of the bounds.
	protected int tileIndexY( PointF2 point )
	{
		if ( point.getY() < bounds.getY() )
		{
			return (int) Math.ceil( ( bounds.getY() - point.getY() ) / bounds.getHeight() );
		}
		else
		{
			return (int) ( ( point.getY() - bounds.getY() ) / bounds.getHeight() );
		}
	}

	public TileWrap( RectangleF bounds )
	{
		this.bounds = new RectangleF( bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight() );
		// maxX and maxY lie one unit inside the far edges and are the upper limits for clamping
		// and for FlipWrap's mirroring.
		maxX = this.bounds.getX() + this.bounds.getWidth() - 1;
		maxY = this.bounds.getY() + this.bounds.getHeight() - 1;
	}
}
