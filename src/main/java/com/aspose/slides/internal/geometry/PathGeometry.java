/*
 * Stores a short bounding box, a width and height, a RectangleS region and an array of Figure
 * bands, and turns the figures into a color.Region. buildRegion reads only the figures and their
 * segments; the box, size and region fields are plain stored values it never consults.
 */
package com.aspose.slides.internal.geometry;

public class PathGeometry extends com.aspose.slides.internal.metafile5.ImageRecord
{

	public final short getWidth()
	{
		return width;
	}
	private short width;

	public final int getHeight()
	{
		return height;
	}
	private int height;

	public final short getLeft()
	{
		return left;
	}
	private short left;

	public final short getTop()
	{
		return top;
	}
	private short top;

	public final void setHeight(int value)
	{
		height = value;
	}

	public final void setTop(short value)
	{
		top = value;
	}

	public final void setLeft(short value)
	{
		left = value;
	}

	public final void setRight(short value)
	{
		right = value;
	}

	private RectangleS region;
	public final void setRegion(RectangleS value)
	{
		region = value;
	}

	public final void setWidth(short value)
	{
		width = value;
	}

	private Figure[] figures;
	public final void setFigures(Figure[] value)
	{
		figures = value;
	}

	public final short getBottom()
	{
		return bottom;
	}
	private short bottom;

	public final RectangleS getRegion()
	{
		return region;
	}

	public final Figure[] getFigures()
	{
		return figures;
	}

	/**
	 Builds a path from one-unit-high rectangles, one per segment and row of every figure.
	*/
	public final com.aspose.slides.internal.color.Region buildRegion()
	{
		com.aspose.slides.internal.color.Region tmpPath = new com.aspose.slides.internal.color.Region();
		tmpPath.reset();
		// Figures must be set before this is called, because a for-each over a null array throws
		// NullPointerException; the same holds for a figure's segments whenever its row range is
		// not empty.
		for (Figure fig : getFigures())
		{
			// Only the low 16 bits of each bound count, read as unsigned, and the end row is
			// excluded: startRow 2 with endRow 5 gives rows 2, 3 and 4, while an endRow of -1
			// masks to 65535.
			for (int y = (int)fig.getStartRow() & 0xffff; y < ((int)fig.getEndRow() & 0xffff); y++)
			{
				for (Segment s : fig.getSegments())
				{
					// Segment bounds are masked the same way, so a segment with start 10 and end
					// 20 on row 3 adds a rectangle built from 10, 3, 20 and 4.
					tmpPath.addRectangle(new com.aspose.slides.internal.color.Rectangle((int)s.getStart() & 0xffff, y, (int)s.getEnd() & 0xffff, y + 1));
				}
			}
		}
		return tmpPath;
	}

	public final void setBottom(short value)
	{
		bottom = value;
	}

	public final short getRight()
	{
		return right;
	}
	private short right;
}
