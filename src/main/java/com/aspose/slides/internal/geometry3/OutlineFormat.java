/*
 * Holds line formatting: compound, cap and dash types, width, thickness, alignment, a line fill,
 * and head and tail end formats. The constructor gives every field a default, and the width and
 * thickness setters reject negative values. deepCopy builds a fresh instance and then replaces
 * each of its fields, copying the fill and both end formats.
 */
package com.aspose.slides.internal.geometry3;

import com.aspose.slides.IGenericCloneable;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.util.NameTable;

public final class OutlineFormat implements IGenericCloneable
{
	private int compoundType;

	private int lineCap;	

	private int dashType;

	private double width;
	
	private double thickness;

	private int alignment;
	
	private static final NameTable compoundNames = new NameTable(
				"ctr",
				"in",
				"flat",
				"rnd",
				"sq",
				"dbl",
				"sng",
				"thickThin",
				"thinThick",
				"tri"
	);

	private LineFillFormat fillFormat;
	public final void setFillFormat(LineFillFormat value)
	{
		// Passing the current instance does nothing. A different value is stored as a copy, and a
		// null value throws.
		if (fillFormat != value)
		{
			if (value == null)
				throw new ArgumentNullException("value");
			fillFormat = value.copy();
		}
	}

	private LineEndFormat headEnd;
	public final LineEndFormat getHeadEnd()
	{
		return headEnd;
	}

	private LineEndFormat tailEnd;
	public final LineEndFormat getTailEnd()
	{
		return tailEnd;
	}

	public static double getDefaultWidth()
	{
		return 800000;
	}
	
	public static int getDefaultThickness()
	{
		return 25400;
	}

	public OutlineFormat()
	{
		compoundType = -1;
		lineCap = 1;
		dashType = -1;
		width = getDefaultWidth();
		thickness = getDefaultThickness();
		alignment = 0;
		fillFormat = new BasicLineFillFormat(0);
		headEnd = new LineEndFormat();
		tailEnd = new LineEndFormat();
	}

	public void setDashType(int value)
	{
		dashType = value;
	}

	public final void setWidth(double value)
	{
		if (value < 0)
			throw new ArgumentOutOfRangeException("value");
		width = value;
	}

	public final void setThickness(double value)
	{
		if (value < 0)
			throw new ArgumentOutOfRangeException("value");
		thickness = value;
		// Values below 9525 are raised to 9525 rather than rejected: setThickness(5000) and
		// setThickness(0) both store 9525, while -1 throws.
		if (thickness < 9525)
			thickness = 9525;
	}

	public final void setAlignment(int value)
	{
		alignment = value;
	}

	public final void setCompoundType(int value)
	{
		compoundType = value;
	}

	public final void setLineCap(int value)
	{
		lineCap = value;
	}

	@Override
	public Object cloneT()
	{
		return deepCopy();
	}

	public final OutlineFormat deepCopy()
	{
		// The fill and end formats made by the constructor are discarded here, because every field
		// is overwritten from this instance.
		OutlineFormat c = new OutlineFormat();
		c.compoundType = compoundType;
		c.lineCap = lineCap;
		c.dashType = dashType;
		c.width = width;
		c.thickness = thickness;
		c.alignment = alignment;
		c.fillFormat = fillFormat.copy();
		c.headEnd = headEnd.copy();
		c.tailEnd = tailEnd.copy();
		return c;
	}
}
