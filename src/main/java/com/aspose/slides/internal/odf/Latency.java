/*
 * Holds a latency element with a single string attribute, value, which is read from XML and
 * written back; any child elements are skipped. The LatencySetter delegate passes a parsed or
 * built Latency to a parent such as InkSource through accept or add.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Latency extends XmlElementBase
{
	/**
	 * parseContent also looks child element names up in this table but has no case for them, so
	 * every child is skipped.
	 */
	private static final NameTable attributeNames = new NameTable("value");

	private String value;

	public Latency()
	{
		initialize();
	}

	@Override
	protected void reset() {

	}


	public final String getValue()
	{
		return value;
	}


	public Latency(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Looks each name up by local name first, then by qualified name if that fails. xmlns
	 * declarations and unknown attributes leave value unchanged. moveToElement returns the reader
	 * to the element so parseContent can test isEmptyElement.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}
			boolean processed = false;

			switch (attributeNames.indexOf(reader.getAttributeLocalName()))
			{
				case 0:
					value = reader.getValue();
					processed = true;
					break;
			}

			if (!processed)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						value = reader.getValue();

						break;
				}
			}
		}
		reader.moveToElement();

	}
	@Override
	protected void parseContent(XmlReader reader)
	{

		String endName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// true right after skip(), which has already moved the reader on
		boolean res = false;
		do
		{
			if (res && !reader.isDone() || reader.read())
			{
				res = false;
				// node type 15 is an end element, 1 an element
				if (reader.getNodeType() != 15 ||
						!StringHelper.equals(reader.getName(), endName))
				{
					if (reader.getNodeType() != 1)
					{
						continue;
					}
					switch (attributeNames.indexOf(reader.getName()))
					{
						default:
							reader.skip();
							res = true;
							continue;
					}
				}
			}
			return;
		} while (true);
	}

	public final void setValue(String value)
	{
		this.value = value;
	}


	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// value is written whether or not it was ever set.
		writer.writeAttributeString("value", value);

		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {

	}

	@Override
	protected void initDelegates() {

	}

	public static abstract class LatencySetter
            extends Delegate {
		public abstract void accept(Latency value);
        public final void add(Latency p) { accept(p); }
	}

	public static abstract class LatencyAdder
            extends Delegate {
	}
}
