/*
 * Holds the raw text of a "val" attribute as a String, with no conversion. Parsing reads that
 * attribute and skips every child element; writeTo always writes "val", since there is no default
 * to omit and reset leaves value untouched.
 */
package com.aspose.slides.internal.odf;

public class ValStringElement extends XmlElementBase
{
	public static abstract class ElementHandler extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract ValStringElement create();
	}

	private static final com.aspose.slides.internal.util.NameTable valNames = new com.aspose.slides.internal.util.NameTable("val");
	private String value;

	public final String getValue()
	{
		return value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected void reset()
	{
	}

	public ValStringElement()
	{
		initialize();
	}

	public ValStringElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// xmlns-prefixed declarations are ignored; "val" is recognised either by its plain name or
		// by the qualified name from readQualifiedName, and its text is stored as is.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			if (valNames.indexOf(reader.getName()) == 0)
			{
				value = reader.getValue();
				continue;
			}
			int val = valNames.indexOf(readQualifiedName(reader));
			switch (val)
			{
				case 0:
				{
					value = reader.getValue();
					break;
				}
			}
		}
		// Returns to the element node so the empty-element test sees the element itself.
		reader.moveToElement();

	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		int val;
		// set when the reader already stands on the node after the last child
		int i = 0;
		String parentName = reader.getLocalName();

		this.readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}
		while (true)
		{
			// When the flag is set, the node after a skipped child is already current, so no
			// read() is issued for it.
			if (!((i != 0 && !reader.isEof()) || reader.read()))
			{
				return;
			}
			// node type 15 is an end element, 1 an element
			if ((reader.getNodeType() == 15) && com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), parentName))
			{
				return;
			}
			i = 0;
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			val = valNames.indexOf(reader.getLocalName());
			switch (val)
			{
				default:
				{
					reader.skip();
					break;
				}
			}
			i = 1;
		}
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Written on every call with the current value; no default is compared.
		writer.writeAttributeString("val", this.value);
		writer.writeEndElement();
	}
}
