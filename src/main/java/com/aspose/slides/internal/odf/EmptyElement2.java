package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;

/**
 * Kept only as a tag. Attributes and children are read past and dropped, and writeTo always emits
 * the element empty.
 */
public class EmptyElement2 extends XmlElementBase
{

	private static final NameTable keys = new NameTable("");

	@Override
	protected void reset ()
	{
	}
	
	/// <summary>
	/// Create an empty instance.
	/// </summary>
	public EmptyElement2 ()
	{
		initialize();
	}
	
	public EmptyElement2 (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}
	
	
	private void readAttributes (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}
	

	@Override
	protected void parseContent (com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String initialName = reader.getName();

		// read attributes
		readAttributes(reader);

		if (reader.isEmptyElement()) return;

		// after a skipped node the reader already stands on the next one
		boolean skipped = false;
		// loop children until the end tag (node type 15) of this element
		while (((skipped && !reader.isEndOfElement()) || reader.isStartElement())
			&& (reader.getNodeType() != 15 || !com.aspose.slides.ms.System.StringHelper.areEqual(reader.getName(), initialName)))
		{
			skipped = false;

			// just skip unknown state (node type 1 is an element)
			if (reader.getNodeType() != 1) continue;

			// None of the keys we got are elements
			switch (keys.indexOf(reader.getName()))
			{
				// unknown
				default:
					// ignore unknown nodes
					reader.readNode();
					skipped = true;
					break;
			}
		}
		
}

	@Override
	public void writeTo (String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String tagName)
	{
		// Nothing parsed is kept, so no attributes or children are written back.
		writer.writeStartElement(prefix, tagName, null);
			
		writer.writeEndElement();
	}
	
	@Override
	protected void onInitialized ()
	{
	}

	@Override
	protected void initDelegates ()
	{
	}

}
