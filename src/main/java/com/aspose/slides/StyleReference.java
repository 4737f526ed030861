/*
 * Holds a table style's id buffer, its name and its extension data. CellStyleUtil fills the target
 * when reading a style and reads all three when writing one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.ms.System.Guid;

class StyleReference extends ComponentBase
{
	private ExtensibleElementData target;
	private String name;
	private Guid buffer = new Guid();
	
	public final Guid getBuffer()
	{
		return buffer;
	}
	
	public final void setTarget(ExtensibleElementData value)
	{
		target = value;
	}
	
	public final void saveTo(Guid id)
	{
		id.copyTo(buffer);
	}
	
	public final void setName(String value)
	{
		name = value;
	}
	
	public final ExtensibleElementData getTarget()
	{
		return target;
	}
	
	public final String getName()
	{
		return name;
	}

}
