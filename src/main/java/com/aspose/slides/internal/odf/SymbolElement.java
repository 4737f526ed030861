/*
 * Holds one enumerated value, stored as the int that EnumValueConverter gives for the val
 * attribute, with the default taken from the name "marker". Parsing reads val from the attributes
 * and skips any type 1 child node. writeTo writes val only when the value differs from that
 * default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class SymbolElement extends XmlElementBase
{
	/**
	 * Computed once when the class loads. reset and writeTo both compare against this same number.
	 */
	public final static int defaultValue = EnumValueConverter.parse("marker");

	private static final NameTable valueNames = new NameTable("val");

	public SymbolElement()
	{
		initialize();
	}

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
		// Sets the value to the default, so an untouched element is written without a val
		// attribute.
		value = defaultValue;
	}

	public SymbolElement(XmlReader in)
	{
		parseElement(in);
	}

	@Override
	@SuppressWarnings("EmptyMethod")
	protected void onInitialized()
	{
	}

	@Override
	@SuppressWarnings("EmptyMethod")
	protected void initDelegates()
	{
	}

	private void readAttributes(XmlReader in)
	{
		while (in.moveToNextAttribute())
		{
			if ("xmlns".equals(in.getPrefix()))
			{
				continue;
			}

			boolean done = false;

			// Namespace declarations and attributes other than val are ignored. A name that fails
			// here is tried again through readQualifiedName.
			switch (valueNames.lookup(in.getName()))
			{
				case 0:
					value = EnumValueConverter.parse(in.getValue());
					done = true;
					break;
			}

			if (!done)
			{
				switch (valueNames.lookup(readQualifiedName(in)))
				{
					case 0:
						value = EnumValueConverter.parse(in.getValue());
						break;
				}
			}
		}

		in.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader in)
	{
		String elementName = in.getLocalName();

		readAttributes(in);

		if (in.isEmptyElement())
		{
			return;
		}

		// Child elements are not expected and are skipped; after a skip the reader is not read again.
		boolean skipped = false;

		while ((skipped && !in.isEOF() || in.read())
			&& (in.getNodeType() != (byte)15 || !StringHelper.equals(in.getLocalName(), elementName)))
		{
			skipped = false;
			switch (in.getNodeType())
			{
				case 1:
					switch (valueNames.lookup(in.getLocalName()))
					{
					}
					in.skip();
					skipped = true;
					continue;
			}
		}
	}

	@Override
	public void writeTo(String nsPrefix, XmlWriter out, String name)
	{
		out.writeStartElement(nsPrefix, name, null);

		int val0 = value;
		// A parsed val="marker" converts to the default and is therefore not written back, so the
		// output element carries no val attribute.
		if (val0 != defaultValue)
		{
			out.writeAttributeString("val", EnumValueConverter.format(val0));
		}

		out.writeEndElement();
	}
}
