/*
 * Parses an element without keeping any of its attributes or children, and writes it back as an
 * empty element with only the given prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NoOpElement extends com.aspose.slides.internal.odf.XmlElementBase
{
	private static final NameTable noAttributeNames = new NameTable(
			new String[]{
					""
			});

	public NoOpElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public NoOpElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String qualifiedName = reader.getName();
		boolean readNextNode = false;
		parseChildElements(reader);
		// Since no attributes are read, a self-closing element ends parsing right here.
		if (reader.isEmptyElement()) return;

		NameTable nameTable = noAttributeNames;
		// Each child element is stepped over with read(), and the loop ends on the end tag that
		// matches this element's name.
		while ((readNextNode && !reader.isEndOfElement()) || reader.readNextNode())
		{
			switch (reader.getNodeType())
			{
				case 1: // element: look up its name and move past it
					nameTable.indexOf(reader.getName());
					reader.read();
					readNextNode = true;
					break;
				case 15: // end element
					if (StringHelper.equals(reader.getName(), qualifiedName)) return;
					readNextNode = false;
					break;
				default:
					readNextNode = false;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		writer.writeEndElement();
	}

	/**
	 * Empty, so attributes are not visited and the reader stays on the element itself.
	 */
	private void parseChildElements(XmlReader reader)
	{
	}
}
