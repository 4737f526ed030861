/*
 * Carries an image object record made of raw image bytes, a declared object size, a codec record
 * and a GUID name. The name can only be set to a GUID the registry recognises, and the flags can
 * only be zero; both setters throw ArgumentOutOfRangeException on other input. Equality and
 * hashing combine the header with all four fields.
 */
package com.aspose.slides.internal.emfplus;

public class EmfPlusImageObject extends RecordBase
{
	private byte[] data;

	public final byte[] getData()
	{
		return data;
	}

	public final void setData(byte[] value)
	{
		data = value;
	}

	private long objectSize;

	public final long getObjectSize()
	{
		return objectSize;
	}

	public final void setObjectSize(long value)
	{
		objectSize = value;
	}

	private com.aspose.slides.internal.emfdata.RecordData codec;

	public final com.aspose.slides.internal.emfdata.RecordData getCodec()
	{
		return codec;
	}

	public final void setCodec(com.aspose.slides.internal.emfdata.RecordData value)
	{
		codec = value;
	}

	/**
	 * Starts as a fresh Guid instance that setName writes into instead of replacing.
	 */
	private com.aspose.slides.internal.guid.Guid name = new com.aspose.slides.internal.guid.Guid();

	public final com.aspose.slides.internal.guid.Guid getName()
	{
		return name;
	}

	/**
	 * value must be non-null, since its string form is looked up before anything is written.
	 */
	public final void setName(com.aspose.slides.internal.guid.Guid value)
	{
		if (!com.aspose.slides.internal.common.GuidRegistry.isKnownGuid(value.toString()))
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value");

		value.copyTo(this.name);
	}

	public EmfPlusImageObject(EmfPlusRecordHeader header)
	{
		super(header);
	}

	@Override
	public void setFlags(short value)
	{
		// Any nonzero value, e.g. 1, throws before the superclass sees it.
		if (value != 0)
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value");

		super.setFlags(value);
	}

	@Override
	public short getFlags()
	{
		return super.getFlags();
	}

	protected final boolean sameAs(EmfPlusImageObject other)
	{
		// Header fields are compared first via equalsHeader; the name comparison uses a clone of
		// the other record's GUID.
		return super.equalsHeader(other)
			&& name.isSameAs(other.name.cloneGuid())
			&& getObjectSize() == other.getObjectSize()
			&& com.aspose.slides.internal.metafile5.MetricsHelper.bytesEqual(getData(), other.getData())
			&& com.aspose.slides.ms.System.TypeHelper.areEqual(getCodec(), other.getCodec());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) return false;
		if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) return true;
		if (com.aspose.slides.ms.System.TypeHelper.getTypeHandle(obj) != com.aspose.slides.ms.System.TypeHelper
			.getTypeHandle(this)) return false;
		return sameAs((EmfPlusImageObject)obj);
	}

	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = (result * 397) ^ name.hashCode();
		result = (result * 397) ^ (int)getObjectSize();
		// A null array contributes 0; otherwise the wrapper from SystemArray.fromArray supplies
		// the hash.
		result = (result * 397) ^ (getData() != null
			? com.aspose.slides.ms.System.SystemArray.fromArray(getData()).hashCode() : 0);
		result = (result * 397) ^ (getCodec() != null ? getCodec().hashCode() : 0);
		return result;
	}
}
