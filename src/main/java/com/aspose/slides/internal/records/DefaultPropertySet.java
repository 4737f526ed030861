package com.aspose.slides.internal.records;

/**
 Default property set container. Its header has type 11014 and version 15.
 
*/
public class DefaultPropertySet extends ShapeGroupContainer
{
	/** 
	 Creates a new instance of DefaultPropertySet. 
	 
	*/
	public DefaultPropertySet()
	{
		// These values replace the type and version set by the ShapeGroupContainer constructor.
		getHeader().setType(11014);
		getHeader().setVersion((byte)15);
	}
	
	public final UnsignedIntValue getBooleanProperties()
	{
		// A plain cast: a missing child gives null, and a child of another class throws.
		return (UnsignedIntValue)findChild(11015);
	}
}
