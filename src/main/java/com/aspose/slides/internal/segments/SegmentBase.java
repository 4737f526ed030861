/*
 * Base class for segments over a byte range. create picks the subclass from the sign of the first
 * 16-bit value, and the fixed getters read 16-bit values at byte offsets 0 to 8.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.internal.fontdata.ReadableData;
import com.aspose.slides.internal.tables.RangeElement;

public abstract class SegmentBase extends RangeElement
{
	/**
	 * Returns 0 for a zero length or a non-negative leading short, and 1 otherwise; for example, a
	 * leading short of -1 gives 1.
	 */
	public static int isEmptySegment ( ReadableData ms, int position, int length )
	{
		if (length == 0)
		{
			return 0;
		}

		if (ms.readShort(position) >= 0)
		{
			return 0;
		}

		return 1;
	}

	public static SegmentBase create(SegmentSource src, ReadableData ms, int position, int length)
	{
		if (isEmptySegment ( ms, position, length ) == 0)
			return new SimpleSegment(ms, position, length);
		else return new SegmentParser(ms, position, length);
	}

	private int firstValue;
	private int flags;
	protected volatile boolean built = false;
	protected Object lock =  new Object();
	
	protected  SegmentBase(ReadableData stream, int offset, int length, int flags)
	{
		super(stream, offset, length);
		this.flags = flags;
		// Cached at construction; an empty range gives 0.
		this.firstValue = inner.length() != 0 ? inner.readShort(0) : 0;
	}

	public final int getFirstValue ( )
	{
		return this.firstValue;
	}

	public final int getSecondOffset ( )
	{
		return inner.readShort(2);
	}

	public final int getThirdOffset ( )
	{
		// Reads offset 6, while getFourthOffset reads offset 4.
		return inner.readShort(6);
	}

	public final int getFourthOffset ( )
	{
		return inner.readShort(4);
	}

	protected abstract void build();

	public final int getFifthOffset ( )
	{
		return inner.readShort(8);
	}

	public abstract int getLength ( );

	public abstract ReadableData getStream();
}
