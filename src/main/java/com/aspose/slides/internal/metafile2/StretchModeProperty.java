/*
 * Keeps a stretch mode as a plain int on a BaseProperty record; equality and hashing add that int
 * to the inherited header data, and toString looks the value up by name.
 */
package com.aspose.slides.internal.metafile2;

/// <summary>
/// Represents a stretch mode property in a metafile.
/// </summary>
public class StretchModeProperty extends com.aspose.slides.internal.metafile2.BaseProperty
{
	private int stretchMode;
	/** 
	 Stretch mode
	*/
	public final int getStretchMode()
	{
		return stretchMode;
	}
	public final void setStretchMode(int value)
	{
		stretchMode = value;
	}
	
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.StretchModeProperty other)
	{
		// Plain int comparison, reached only after the inherited fields match.
		return super.equalsFields(other) && stretchMode == other.stretchMode;
	}
	
	/** 
	 Initializes new instance of <seealso cref="StretchModeProperty"/> from given parameters.
	 
	 @param recordHeader Header of this record.
	*/
	public StretchModeProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
	{
		super(recordHeader);
	}
	
	@Override
	public  boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.StretchModeProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// Example: base hash 5 and stretch mode 2 give 5 * 397 = 1985, then 1985 ^ 2 = 1987.
		return (super.hashCode() * 397) ^ stretchMode;
	}
	
	@Override
	public  String toString()
	{
		// Turns the int into its constant name in the StretchMode enum through EnumHelper.getName
		// rather than printing the number.
		return com.aspose.slides.ms.System.StringHelper.format("{0}, StretchMode: {1}", super.toString(), com.aspose.slides.ms.System.EnumHelper.getName(com.aspose.slides.internal.enums.StretchMode.class, this.getStretchMode()));
	}
}
