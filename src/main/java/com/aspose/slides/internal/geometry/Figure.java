/*
 * Describes a band of rows and columns and the Segment spans used on each row of that band.
 * PathGeometry.buildRegion reads the row bounds as unsigned 16-bit values with endRow exclusive;
 * it does not read startCol or endCol.
 */
package com.aspose.slides.internal.geometry;

public class Figure extends com.aspose.slides.internal.metafile5.ImageRecord
{

	public final int getStartRow()
	{
		return startRow;
	}
	private int startRow;

	public final int getEndRow()
	{
		return endRow;
	}
	private int endRow;

	public final int getStartCol()
	{
		return startCol;
	}
	private int startCol;

	public final void setEndCol(int value)
	{
		endCol = value;
	}

	public final void setStartRow(int value)
	{
		startRow = value;
	}

	public final void setEndRow(int value)
	{
		endRow = value;
	}

	public final void setStartCol(int value)
	{
		startCol = value;
	}

	private Segment[] segments;
	public final Segment[] getSegments()
	{
		return segments;
	}
	public final void setSegments(Segment[] value)
	{
		segments = value;
	}

	public final int getEndCol()
	{
		return endCol;
	}
	private int endCol;
}
