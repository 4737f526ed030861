/*
 * Stores a rectangle's four edges together with a separate width and height, plus a CharValue
 * clip, and gives the record value equality. The setters are independent: setting right leaves
 * width alone and setWidth does not move right, so nothing here keeps the edges and the sizes in
 * agreement.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.ms.System.TypeHelper;

public class RectRecord extends StructRecord
{
	private long left;
	private long top;
	private long right;
	private long bottom;
	/**
	 * Width and height are stored values, not computed from the edges. For example, left 10 and
	 * right 30 leave width at 0 until setWidth is called.
	 */
	private long width;
	private long height;
	private CharValue clip;

	public final long getLeft()
	{
		return left;
	}

	public final long getRight()
	{
		return right;
	}

	public final long getTop()
	{
		return top;
	}

	public final long getBottom()
	{
		return bottom;
	}

	public final long getWidth()
	{
		return width;
	}

	public final void setLeft(long value)
	{
		left = value;
	}

	public final void setRight(long value)
	{
		right = value;
	}

	public final void setTop(long value)
	{
		top = value;
	}

	public final void setBottom(long value)
	{
		bottom = value;
	}

	public final void setHeight(long value)
	{
		height = value;
	}

	public final void setClip(CharValue value)
	{
		clip = value;
	}

	protected final boolean equalsRecord(RectRecord record)
	{
		// All six numbers are compared separately, so rectangles with the same edges but a
		// different stored width or height are unequal. The clip is compared through
		// TypeHelper.valuesEqual.
		return super.equalsInfo(record) && left == record.left && top == record.top
			&& right == record.right && bottom == record.bottom && width == record.width
			&& height == record.height && TypeHelper.valuesEqual(clip, record.clip);
	}

	public RectRecord(RecordInfo info)
	{
		super(info);
	}

	public final long getHeight()
	{
		return height;
	}

	public final CharValue getClip()
	{
		return clip;
	}

	@Override
	public boolean equals(Object obj)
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
		return equalsRecord((RectRecord)obj);
	}

	@Override
	public int hashCode()
	{
		// Each long is narrowed to its low 32 bits before being folded in, so edges that differ
		// only above bit 31 hash alike but still compare unequal.
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)left;
		hashCode = (hashCode * 397) ^ (int)top;
		hashCode = (hashCode * 397) ^ (int)right;
		hashCode = (hashCode * 397) ^ (int)bottom;
		hashCode = (hashCode * 397) ^ (int)width;
		hashCode = (hashCode * 397) ^ (int)height;
		hashCode = (hashCode * 397) ^ (clip != null ? clip.hashCode() : 0);
		return hashCode;
	}

	public final void setWidth(long value)
	{
		width = value;
	}
}
