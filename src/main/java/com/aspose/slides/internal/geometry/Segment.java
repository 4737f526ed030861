/*
 * Holds a start and end column pair; PathGeometry.buildRegion masks both to unsigned 16 bits and
 * adds one rectangle per row.
 */
package com.aspose.slides.internal.geometry;

public class Segment extends com.aspose.slides.internal.metafile5.ImageRecord
{

	public final int getStart()
	{
		return start;
	}
	private int start;

	public final int getEnd()
	{
		return end;
	}
	private int end;

	public final void setStart(int value)
	{
		start = value;
	}

	public final void setEnd(int value)
	{
		end = value;
	}
}
