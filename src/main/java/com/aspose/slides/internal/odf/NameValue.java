/*
 * Reads and writes an element carrying two optional string attributes, "name" and "val".
 * parseContent reads them by plain name, falling back to qualified name, and skips any child
 * elements. writeTo emits only the attributes whose fields are not null, so an unset attribute
 * round-trips as absent. Two nested delegate types are declared for factory use, though only
 * NameFactory defines a create method.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NameValue extends XmlElementBase
{
	/**
	 * Index 0 maps to name and index 1 maps to value in both attribute switches.
	 */
	private static final NameTable attrNames = new NameTable(new String[] { "name", "val" });

	private String name;

	private String value;

	public NameValue()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final String getName()
	{
		return name;
	}

	public NameValue(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getLocalName()))
			{
				continue;
			}
			boolean needRead = true;
			// The plain attribute name is tried first. needRead drops to false on a miss, which
			// triggers the qualified-name switch below with the same two indexes.
			switch (attrNames.indexOf(reader.getAttributeName()))
			{
				case 0:
					name = reader.getAttributeValue();
					break;
				case 1:
					value = reader.getAttributeValue();
					break;
				default:
					needRead = false;
					break;
			}
			if (!needRead)
			{
				switch (attrNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						name = reader.getAttributeValue();
						break;
					case 1:
						value = reader.getAttributeValue();
						break;
				}
			}
		}
		// Returns the reader to the element after the attributes are consumed.
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		boolean needRead = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// walks the child nodes up to this element's end tag (node type 15)
		while ((needRead && !reader.isAtEnd()
				|| reader.isAtStart()) && (reader.getNodeType() != 15 || !StringExtensions.equals(
						reader.getName(), elementName)))
		{
			needRead = false;
			if (reader.getNodeType() == 1)
			{
				// No child elements are recognised; each one is skipped.
				switch (attrNames.indexOf(reader.getName()))
				{
					default:
						reader.skip();
						needRead = true;
						break;
				}
				continue;
			}
		}
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final void setName(String value)
	{
		name = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// A null name is omitted rather than written, and the same holds for value below. An empty
		// string is still written.
		if (this.name != null)
		{
			writer.writeAttributeString("name", this.name);
		}
		if (this.value != null)
		{
			writer.writeAttributeString("val", this.value);
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	public final String getValue()
	{
		return value;
	}

	public static abstract class ValueFactory extends Delegate
	{
	}

	/**
	 * Delegate whose implementations supply a new NameValue through create.
	 */
	public static abstract class NameFactory extends Delegate
	{
		abstract public NameValue create();

	}

}
