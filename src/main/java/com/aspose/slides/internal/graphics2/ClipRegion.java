/*
 * Holds a clip region's bounds, edge values and an array of scan lines, and turns the scan lines
 * into a Region made of unit-high rectangles. The setters only store values, and toFloatRegion
 * reads only the scan-line array, so that array must be set before the conversion.
 */
package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;

public class ClipRegion extends IntValue
{

	private int rectangleCount;

	/** 
	 Count of rectangles.
	 
	*/
	public final void setRectangleCount(int value)
	{
		rectangleCount = value;
	}

	private ShortBounds bounds;

	/** 
	 Common region bounds.
	 
	*/
	public final ShortBounds getBounds()
	{
		return bounds;
	}

	public final void setBounds(ShortBounds value)
	{
		bounds = value;
	}

	/** 
	 Rectangles of the region.
	 
	*/
	public final ScanLine[] getRectangles()
	{
		return rectangles;
	}

	public final void setRectangles(ScanLine[] value)
	{
		rectangles = value;
	}

	private short spacing;

	/** 
	 Spacing.
	 
	*/
	public final void setSpacing(short value)
	{
		spacing = value;
	}

	private short left;

	/** 
	 Left.
	 
	*/
	public final void setLeft(short value)
	{
		left = value;
	}

	private short top;

	/** 
	 Top.
	 
	*/
	public final short getTop()
	{
		return top;
	}

	public final void setTop(short value)
	{
		top = value;
	}

	private ScanLine[] rectangles;

	private short right;

	/** 
	 Right.
	 
	*/
	public final short getRight()
	{
		return right;
	}

	public final void setRight(short value)
	{
		right = value;
	}

	private short bottom;

	/** 
	 Bottom.
	 
	*/
	public final void setBottom(short value)
	{
		bottom = value;
	}

	/** 
	 Converts this region to a path made of one-unit-high rectangles per scan line and span.
	 
	 @return Converted path.
	*/
	public final Region toFloatRegion()
	{
			Region result = new Region();
			result.reset();
			// A null scan-line array makes this loop throw, so setRectangles has to run first.
			for (ScanLine scanLine : this.getRectangles())
			{
				// Top and bottom are masked with 0xffff so the shorts count as unsigned, and the
				// bottom row is excluded: a scan line with top 5 and bottom 8 yields rows 5, 6 and
				// 7.
				for (int i = scanLine.getTop() & 0xffff; i < (scanLine.getBottom() & 0xffff); i++)
				{
					for (ShapePath span : scanLine.getSpans())
					{
						int top = i;
						ShapePath item = span;
						// Each span becomes one rectangle from its unsigned left edge, with width
						// right minus left; left 10 and right 14 give x 10, width 4 and height 1
						// on row i.
						result.addRectangle(new Rectangle((int)item.getLeft() & 0xffff, top, ((int)item.getRight() & 0xffff) - ((int)item.getLeft() & 0xffff), 1));
					}
				}
			}
			return result;
	}
}
