package com.aspose.slides.internal.metafile2;

/// <summary>
/// This class describes basic property of EMF object.
/// </summary>
public abstract class BaseProperty extends com.aspose.slides.internal.metafile2.RecordHeader
{
	/** 
	 Initializes new instance of <see cref="BaseProperty"/>
	 
	 @param recordHeader Record header
	*/
	protected BaseProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
	{
		// The header passed in supplies the record fields that every property carries.
		super(recordHeader);
	}
	
	/**
	 * Subclasses can also be built without a source header.
	 */
	public BaseProperty()
	{
	}
}
