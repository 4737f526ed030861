/*
 * Record that stores a pen index, style, width, color and flags as numbers, plus a Pen elp and a
 * DibImage bitmapBuffer, on top of AbstractRecord. isEqualTo and hashCode both walk all seven
 * fields in the same order after the base state. toString prints only ihPen, elp and bitmapBuffer
 * alongside the base text.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.geometry.DibImage;
import com.aspose.slides.internal.emf.Pen;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class PenRecord2 extends AbstractRecord
{
	private long ihPen;
	private long penStyle;
	private long penWidth;
	private long penColor;
	private long penFlags;

	public final long getIhPen()
	{
		return ihPen;
	}

	public final long getPenStyle()
	{
		return penStyle;
	}

	public final long getPenWidth()
	{
		return penWidth;
	}

	public final long getPenColor()
	{
		return penColor;
	}

	/**
	 * Both object fields stay null until their setters run, and null is accepted by equality and
	 * by hashing.
	 */
	private Pen elp;
	private DibImage bitmapBuffer;

	public final void setIhPen(long value)
	{
		ihPen = value;
	}

	public final void setPenStyle(long value)
	{
		penStyle = value;
	}

	public final void setPenWidth(long value)
	{
		penWidth = value;
	}

	public final void setPenColor(long value)
	{
		penColor = value;
	}

	public final void setElp(Pen value)
	{
		elp = value;
	}

	public final void setBitmapBuffer(DibImage value)
	{
		bitmapBuffer = value;
	}

	/**
	 * The comparison order is ihPen, penWidth, penStyle, penColor, penFlags, then the two objects,
	 * which differs from the field declaration order. hashCode follows this same sequence.
	 */
	protected final boolean isEqualTo(PenRecord2 other)
	{
		return super.equalsFields(other)
			&& ihPen == other.ihPen
			&& penWidth == other.penWidth
			&& penStyle == other.penStyle
			&& penColor == other.penColor
			&& penFlags == other.penFlags
			&& TypeHelper.areEqual(elp, other.elp)
			&& TypeHelper.areEqual(bitmapBuffer, other.bitmapBuffer);
	}

	public PenRecord2(final RecordHeader source)
	{
		super(source);
	}

	public final Pen getElp()
	{
		return elp;
	}

	public final DibImage getBitmapBuffer()
	{
		return bitmapBuffer;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (TypeHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}
		return isEqualTo((PenRecord2)obj);
	}

	@Override
	public int hashCode()
	{
		// Each numeric field is cast to int, keeping only its low 32 bits. For example, a base
		// hash of 0 with ihPen 1 gives 0*397 ^ 1 = 1, and a penWidth of 2 then gives 397 ^ 2 =
		// 399.
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)ihPen;
		hashCode = (hashCode * 397) ^ (int)penWidth;
		hashCode = (hashCode * 397) ^ (int)penStyle;
		hashCode = (hashCode * 397) ^ (int)penColor;
		hashCode = (hashCode * 397) ^ (int)penFlags;
		hashCode = (hashCode * 397) ^ (elp != null ? elp.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (bitmapBuffer != null ? bitmapBuffer.hashCode() : 0);
		return hashCode;
	}

	public final void setPenFlags(long value)
	{
		penFlags = value;
	}

	@Override
	public String toString()
	{
		// Style, width, color and flags appear in neither this text nor the base text built here,
		// so two records with the same text can still be unequal.
		return StringHelper.format("{0}, IhPen: {1}, Elp: {2}, BitmapBuffer: {3}", super.toString(), getIhPen(), getElp(), getBitmapBuffer());
	}

	public final long getPenFlags()
	{
		return penFlags;
	}
}
