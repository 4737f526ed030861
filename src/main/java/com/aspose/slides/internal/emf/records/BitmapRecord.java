/*
 * Holds a bitmap record's image id, image attributes, an offset, a length and raw bytes, and gives
 * the record value equality. equals rejects null and other runtime types, then isEqualTo compares
 * every field; hashCode mixes the same fields in the same order over the base hash. decode always
 * throws, so callers read the stored fields directly.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.graphics2.ImageAttributes;
import com.aspose.slides.internal.textlayout4.ArrayEquals;
import com.aspose.slides.ms.System.TypeHelper;

public class BitmapRecord extends StructRecord
{
	private long imageId;
	private ImageAttributes attributes;
	private long offset21;
	private long length;
	/**
	 * Raw bytes, stored by reference by setData; isEqualTo compares them by content, so two
	 * records holding separate arrays with equal bytes can still be equal.
	 */
	private byte[] data;
	public final long getImageId()
	{
		return this.imageId;
	}
	public final void setImageId(long value)
	{
		this.imageId = value;
	}
	public final long getLength()
	{
		return this.length;
	}
	public final void setLength(long value)
	{
		this.length = value;
	}

	public final ImageAttributes getAttributes()
	{
		return this.attributes;
	}
	public final Object decode(GraphicsState state)
	{
		throw new NotImplementedException();
	}
	public final void setOffset13(long value)
	{
		this.offset21 = value;
	}
	public final void setAttributes(ImageAttributes value)
	{
		this.attributes = value;
	}
	public final void setData(byte[] value)
	{
		this.data = value;
	}
	protected final boolean isEqualTo(BitmapRecord other)
	{
		// All five fields plus the base info must match; the byte data is compared through
		// ArrayEquals.bytesEqual.
		return super.equalsInfo(other) && this.imageId == other.imageId && TypeHelper.objectEquals(this.attributes, other.attributes) && this.offset21 == other.offset21 && this.length == other.length && ArrayEquals.bytesEqual(this.data, other.data);
	}

	public BitmapRecord(RecordInfo recordInfo)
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

		// Runtime types must match exactly, so a subclass instance never equals a BitmapRecord
		// even with equal fields, and the cast below never yields null.
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
		{
			return false;
		}

		return isEqualTo((BitmapRecord)((obj instanceof BitmapRecord) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		int res = super.hashCode();
		// The cast keeps only the low 32 bits, so imageId values 0x100000005 and 5 both add 5
		// here; equals still tells them apart.
		res = (res * 397) ^ ((int) this.imageId);
		res = (res * 397) ^ ((this.attributes != null) ? this.attributes.hashCode() : 0);
		res = (res * 397) ^ ((int) this.offset21);
		res = (res * 397) ^ ((int) this.length);
		res = (res * 397) ^ (this.data != null ? com.aspose.slides.ms.System.SystemArray.wrapVector(this.data).hashCode() : 0);
		return res;
	}
}
