/*
 * Stores one channel property as four string attributes (channel, name, value, units), read from
 * an XmlReader and written back by writeTo. reset sets no defaults, so fields keep Java's null
 * until parsed or set. Child elements carry nothing that is kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;

public class ChannelProperty extends XmlElementBase
{

	public static abstract class ChannelPropertyAddHandler extends Delegate
	{
	}

	/**
	 * Index order drives both switches in readAttributes: channel 0, name 1, value 2, units 3.
	 */
	private static final NameTable attributeNames;

	static 
	{
		attributeNames = new NameTable(new String[] { "channel", "name", "value", "units" });
	}

	private String channel;

	private String name;

	private String units;

	private String value;

	public ChannelProperty()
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

	public final String getUnits()
	{
		return this.units;
	}

	public ChannelProperty(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * flag records whether the plain attribute name matched, and only when it did not is the
	 * qualified name tried. An attribute matching neither is dropped. Attributes with the xmlns
	 * prefix are skipped first. The reader is moved back to the element at the end so
	 * isEmptyElement in parseContent refers to the element.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			boolean flag = false;
			switch (attributeNames.getIndex(reader.getName()))
			{
			case 0:
				this.channel = reader.getValue();
				flag = true;
				break;

			case 1:
				this.name = reader.getValue();
				flag = true;
				break;

			case 2:
				this.value = reader.getValue();
				flag = true;
				break;

			case 3:
				this.units = reader.getValue();
				flag = true;
				break;

			}

			if (!(flag))
			{
				switch (attributeNames.getIndex(readQualifiedName(reader)))
				{
				case 0:
					this.channel = reader.getValue();
					continue;
				case 1:
					this.name = reader.getValue();
					continue;
				case 2:
					this.value = reader.getValue();
					continue;
				case 3:
					this.units = reader.getValue();
					continue;
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement()) 
		{
			return;
		}

		// after a skip the reader already stands on the next node, so it is not read again
		boolean flag = false;
		while ((flag && !reader.isEOF()) || reader.read())
		{
			flag = false;
			switch (reader.getNodeType())
			{
			case 15:
				if ((StringExtensions.equals(reader.getLocalName(), localName)))
				{
					return;
				}

				break;

			// The lookup has only a default branch, so every child element, whatever its name, is
			// skipped with its subtree and nothing inside is kept.
			case 1:
				switch (attributeNames.getIndex(reader.getLocalName()))
				{
				default:
					reader.skip();
					flag = true;
					break;
				}

				break;

			}
		}
	}

	public final void setName(String value)
	{
		this.name = value;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final void setChannel(String value)
	{
		this.channel = value;
	}

	public final void setUnits(String value)
	{
		this.units = value;
	}

	/**
	 * channel, name and value are written on every call, while units is written only when
	 * non-null; a property parsed without units therefore writes three attributes.
	 */
	@Override
	public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		writer.writeAttributeString("channel", this.channel);
		writer.writeAttributeString("name", this.name);
		writer.writeAttributeString("value", this.value);
		if (this.units != null)
		{
			writer.writeAttributeString("units", this.units);
		}

		writer.writeEndElement();
	}

	public final String getChannel()
	{
		return this.channel;
	}

	public final String getName()
	{
		return this.name;
	}

	public final String getValue()
	{
		return this.value;
	}
	/**
	 * add forwards to invoke; ChannelProperties holds an instance of this that appends to its
	 * list.
	 */
	public abstract static class ChannelPropertyHandler extends Delegate {
		public abstract void invoke(com.aspose.slides.internal.odf.ChannelProperty channelProperty);

        public final void add(com.aspose.slides.internal.odf.ChannelProperty p) { invoke(p); }
}


}
