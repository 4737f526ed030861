/*
 * Models an XML element whose only data is an integer code in value, carried as a "val" attribute
 * and converted to and from text by CrossConverter. Reading runs parseContent, which takes "val"
 * through readAttributes and skips every child element. writeTo writes the element back and leaves
 * "val" out when value equals crossValue, the default that reset assigns.
 */
package com.aspose.slides.internal.odf;

public class CrossElement extends XmlElementBase
{
	public static abstract class ElementHandler extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class ElementFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract CrossElement create();
	}

	public static final int crossValue = CrossConverter.parse("cross");
	private static final com.aspose.slides.internal.util.NameTable valNames = new com.aspose.slides.internal.util.NameTable("val");

	private int value;

	public final int getValue()
	{
		return value;
	}

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	protected void reset()
	{
		this.value = crossValue;
	}

	public CrossElement()
	{
		initialize();
	}

	public CrossElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Namespace declarations are passed over; "val" is matched first by its plain name, then
		// by the name readQualifiedName builds, so either spelling sets value.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			if (valNames.indexOf(reader.getName()) == 0)
			{
				value = CrossConverter.parse(reader.getValue());
				continue;
			}
			int val = valNames.indexOf(readQualifiedName(reader));
			switch (val)
			{
				case 0:
				{
					value = CrossConverter.parse(reader.getValue());
					break;
				}
			}
		}
		// Moves the reader back from the attributes to the element node, where parseContent next
		// asks isEmptyElement.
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
			// The flag means a skip has already left the reader on the next node, so read() runs
			// only when the flag is clear or the input is at its end.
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
			// Only the default branch exists, so each child element is skipped whatever its name.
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
		// Example: right after reset, value equals crossValue and just an empty element is
		// written; any other code is written as val through CrossConverter.format.
		if (this.value != crossValue)
		{
			writer.writeAttributeString("val", CrossConverter.format(this.value));
		}
		writer.writeEndElement();
	}

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
        public abstract CrossElement create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
