package com.aspose.slides.internal.graphics2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Metafile header values. The signature and header size are checked by their setters; the other
 * fields are stored as given.
 */
public class MetafileHeader extends IntValue
{

	private long signature;

	/** 
	 File signature. 
	 
	*/
	public final void setSignature(long value)
	{
		// Only the low 32 bits are compared with the required constant, and the value is stored
		// unmasked.
		if ((0xffffffffL & value) != 1347637059L)
			throw new ArgumentOutOfRangeException("value");
		signature = value;
	}

	private long headerSize;

	/** 
	 Header size.
	 
	*/
	public final void setHeaderSize(long value)
	{
		// The low 32 bits must equal 1024; any other value throws before the field changes.
		if ((0xffffffffL & value) != 1024L)
			throw new ArgumentOutOfRangeException("value");
		headerSize = value;
	}

	private long fileSize;

	private int flags;

	/** 
	 Properties flags.
	 
	*/
	public final void setFlags(int value)
	{
		flags = value;
	}

	private int version;

	/** 
	 File version. 
	 
	*/
	public final void setVersion(int value)
	{
		version = value;
	}

	private Palette palette;

	/** 
	 Color palette.
	 
	*/
	public final void setPalette(Palette value)
	{
		palette = value;
	}

	private String description;

	/** 
	 Description.
	 
	*/
	public final void setDescription(String value)
	{
		description = value;
	}

	private int recordCount;

	/** 
	 Count of records.
	 
	*/
	public final void setRecordCount(int value)
	{
		recordCount = value;
	}

	private int handleCount;

	/** 
	 Count of handles.
	 
	*/
	public final void setHandleCount(int value)
	{
		handleCount = value;
	}

	private int checksum;

	/** 
	 File checksum.
	 
	*/
	public final void setChecksum(int value)
	{
		checksum = value;
	}

	protected final boolean equalsCore(MetafileHeader other)
	{
		// Every field takes part, including fileSize, which has no setter here. Palette and
		// description use helper comparisons rather than ==.
		return this.signature == other.signature && this.headerSize == other.headerSize && this.fileSize == other.fileSize && this.flags == other.flags && this.version == other.version && TypeHelper.objectEquals(this.palette, other.palette) && this.recordCount == other.recordCount && this.handleCount == other.handleCount && this.checksum == other.checksum && StringHelper.areEqual(this.description, other.description);
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return true if the specified object  is equal to the current object; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (TypeHelper.referenceEquals(null, obj))
			return false; 
		if (TypeHelper.referenceEquals(this, obj))
			return true; 
		if (TypeHelper.getType(obj) != TypeHelper.getType(this))
			return false; 
		return equalsCore((MetafileHeader)obj);
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		// Each field is XORed into the running hash, which is then multiplied by 397. A newly
		// constructed header, with all fields zero or null, hashes to 0.
		int hash = (int)this.signature * 397;
		   hash = ((int)this.headerSize ^ hash) * 397;
		   hash = ((int)this.fileSize ^ hash) * 397;
		   hash = (this.flags ^ hash) * 397;
		   hash = (this.version ^ hash) * 397;
		   // A null palette contributes 0, and so does a null description below.
		   hash = ((this.palette != null ? this.palette.hashCode() : 0) ^ hash) * 397;
		   hash = (this.recordCount ^ hash) * 397;
		   hash = (this.handleCount ^ hash) * 397;
		   hash = (this.checksum ^ hash) * 397;
		   hash = (this.description != null ? this.description.hashCode() : 0) ^ hash;
		return hash;
	}

	public MetafileHeader()
	{
	}

	/** 
	 Not implemented; always throws.
	 
	 @param state The source state.
	 @return Never returns normally.
	*/
	public final Object convertFrom(GraphicsState state)
	{
		// Calling this always throws NotImplementedException.
		throw new NotImplementedException();
	}
}
