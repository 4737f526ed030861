/*
 * Holds a Rectangle kind, a long offset and limit, two floats and a GlyphRun array over the
 * RecordBase fields. Each field has a plain getter and setter, and arrays are kept by reference.
 * equals requires the exact same runtime type and then calls equalsContent, which checks the base
 * fields first and each own field after, stopping at the first mismatch. hashCode mixes the same
 * six fields, so equal records hash alike.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.emf.GlyphRun;
import com.aspose.slides.internal.geometry.Rectangle;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class FloatRangeRecord extends RecordBase
{
	public final Rectangle getKind()
	{
		return kind;
	}

	/**
	 * Returns the offset field.
	 */
	public final long getDataOffset()
	{
		return offset;
	}

	public final void setScale(float value)
	{
		scale = value;
	}

	public final void setRatio(float value)
	{
		ratio = value;
	}

	public final void setDataOffset(long value)
	{
		offset = value;
	}

	public final void setLimit(long value)
	{
		limit = value;
	}

	private Rectangle kind;

	public final void setKind(Rectangle value)
	{
		kind = value;
	}

	public final void setSegments(GlyphRun[] value)
	{
		segments = value;
	}

	protected final boolean equalsContent(FloatRangeRecord other)
	{
		// Floats go through FloatHelper rather than ==, and FloatHelper.getHashCode is used for
		// them in hashCode, so equality and hashing of scale and ratio go through the same helper.
		return super.equalsFields(other) 
			&& TypeHelper.areEqual(kind, other.kind) 
			&& offset == other.offset 
			&& FloatHelper.areEqual(scale, other.scale) 
			&& FloatHelper.areEqual(ratio, other.ratio) 
			&& limit == other.limit 
			&& MetricsHelper.objectsEqual(segments, other.segments);
	}

	public FloatRangeRecord(RecordHeader header)
	{
		super(header);
	}

	public final GlyphRun[] getSegments()
	{
		return segments;
	}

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
		return equalsContent((FloatRangeRecord)obj);
	}

	public final float getScale()
	{
		return scale;
	}

	public int hashCode()
	{
		int num = super.hashCode();
		num *= 397;
		num ^= kind != null ? kind.hashCode() : 0;
		num *= 397;
		// The offset and limit casts keep only their low 32 bits, so offsets 3 and 0x100000003
		// hash alike while equalsContent compares the full longs.
		num ^= (int)offset;
		num *= 397;
		num ^= FloatHelper.getHashCode(scale);
		num *= 397;
		num ^= FloatHelper.getHashCode(ratio);
		num *= 397;
		num ^= (int)limit;
		num *= 397;
		num ^= segments != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(segments).hashCode() : 0;
		return num;
	}

	private GlyphRun[] segments;

	public final float getRatio()
	{
		return ratio;
	}

	private float ratio;

	public final long getLimit()
	{
		return limit;
	}

	private long limit;

	/**
	 * Backs getDataOffset and setDataOffset.
	 */
	private long offset;

	private float scale;
}
