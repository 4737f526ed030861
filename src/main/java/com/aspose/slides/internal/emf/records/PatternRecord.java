/*
 * Holds a pattern fill: an origin, raw pixel bytes with a row stride, an int palette and a
 * ColorRef tile array. The tile array is discarded whenever a different palette is set. Equality
 * compares each array through ArrayEquals helpers and folds every field into the hash.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.internal.emf2.ColorRef;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class PatternRecord extends RecordBase2
{
	private long originX;
	private long originY;
	private byte[] pixels;
	private int[] palette;
	private ColorRef[] tiles;
	private long stride;

	public final long getOriginX()
	{
		return originX;
	}

	public final long getOriginY()
	{
		return originY;
	}

	public final void setOriginX(long value)
	{
		originX = value;
	}

	public final void setOriginY(long value)
	{
		originY = value;
	}

	/**
	 * The test is by reference. Passing the same array again, even after its contents were edited,
	 * keeps tiles, while passing an equal but distinct array, or null after a non-null one, clears
	 * them.
	 */
	public final void setPalette(int[] value)
	{
		// A different palette invalidates the colors derived from the old one
		if (palette != value)
		{
			tiles = null;
		}

		palette = value;
	}

	protected final boolean equalsRecord(PatternRecord record)
	{
		// Because setPalette may null the tiles, two records with identical palettes and pixels
		// can still differ in whether their tiles were cleared.
		return super.equalsInfo(record) && originX == record.originX && originY == record.originY
			&& ArrayEquals.bytesEqual(pixels, record.pixels) && ArrayEquals.intsEqual(palette, record.palette)
			&& ArrayEquals.objectsEqual(tiles, record.tiles) && stride == record.stride;
	}

	public PatternRecord(RecordInfo info)
	{
		super(info);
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
		return equalsRecord((PatternRecord)obj);
	}

	public final void setStride(long value)
	{
		stride = value;
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)originX;
		hashCode = (hashCode * 397) ^ (int)originY;
		// Each array is wrapped with SystemArray.wrapVector before hashing, and a null array
		// contributes 0.
		hashCode = (hashCode * 397) ^ (pixels != null ? SystemArray.wrapVector(pixels).hashCode() : 0);
		hashCode = (hashCode * 397) ^ (palette != null ? SystemArray.wrapVector(palette).hashCode() : 0);
		hashCode = (hashCode * 397) ^ (tiles != null ? SystemArray.wrapVector(tiles).hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int)stride;
		return hashCode;
	}
}
