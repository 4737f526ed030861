/*
 * Stores a draw-image record's brush rectangle, flags, x and y position and a matrix value, and
 * gives the record value equality. isEqualTo checks the base info and then each field, comparing
 * the two coordinates with FloatHelper. hashCode starts from the base hash and folds in the same
 * fields in the same order: it multiplies by 397, then applies XOR.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.GlyphRunInfo;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class DrawImageRecord extends RecordBase2
{
	private ShortRectangle brush;
	public final ShortRectangle getBrush()
	{
		return this.brush;
	}
	private long flags;
	public final long getFlags()
	{
		return this.flags;
	}

	private float x;
	private float y;
	private GlyphRunInfo matrix;
	public final void setBrush(ShortRectangle value)
	{
		this.brush = value;
	}

	public final void setFlags(long value)
	{
		this.flags = value;
	}

	public final float getX()
	{
		return this.x;
	}

	public final void setX(float value)
	{
		this.x = value;
	}

	public final float getY()
	{
		return this.y;
	}

	public final void setY(float value)
	{
		this.y = value;
	}

	public final GlyphRunInfo getMatrix()
	{
		return this.matrix;
	}

	public final void setMatrix(GlyphRunInfo value)
	{
		this.matrix = value;
	}

	/** 
	 Determines whether the specified Object is equal to the
	 current Object.
	 
	 @param other The Object to compare with the current Object.
	 @return <c>true</c> if the specified Object is equal to the
	 current Object; otherwise, <c>false</c>.
	*/
	protected final boolean isEqualTo(DrawImageRecord other)
	{
		return super.equalsInfo(other) && TypeHelper.objectEquals(this.brush, other.brush) && this.flags == other.flags && FloatHelper.areEqual(this.x, other.x) && FloatHelper.areEqual(this.y, other.y) && TypeHelper.objectEquals(this.matrix, other.matrix);
	}

	public DrawImageRecord(RecordInfo recordInfo)
	{
		super(recordInfo);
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

		// Runtime types must match exactly, so subclasses never compare equal to this class and
		// the cast below always succeeds.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((DrawImageRecord)((obj instanceof DrawImageRecord) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		// A null brush contributes 0 instead of throwing, so records without a brush can still be
		// hashed.
		res = (res * 397) ^ ((this.brush != null) ? this.brush.hashCode() : 0);
		// Only the low 32 bits of flags enter the hash. Each step multiplies the running value by
		// 397 before the XOR, so swapping two fields' values changes the result.
		res = (res * 397) ^ ((int) this.flags);
		res = (res * 397) ^ FloatHelper.getHashCode(this.x);
		res = (res * 397) ^ FloatHelper.getHashCode(this.y);
		res = (res * 397) ^ ((this.matrix != null) ? this.matrix.hashCode() : 0);
		return res;
	}
}
