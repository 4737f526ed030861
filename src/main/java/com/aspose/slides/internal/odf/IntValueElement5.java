/*
 * Holds one integer that is read from and written to the val attribute of an XML element, with 75
 * as its default. Parsing takes val from the attributes and skips any type 1 child node. writeTo
 * writes val only when the value's low 16 bits differ from 75.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement5 extends XmlElementBase
{
	public IntValueElement5()
	{
		initialize();
	}

	private static final NameTable valueNames = new NameTable("val");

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
		// Restores the default that writeTo tests against, so an element that was reset and never
		// changed is written with no val attribute.
		value = 75;
	}

	/**
	 * Builds the element from the reader through the base class's parseElement instead of the
	 * initialize call used by the no-argument constructor.
	 */
	public IntValueElement5(XmlReader in)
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
		// Namespace declarations with the xmlns prefix are passed over, and any attribute other
		// than val is ignored.
		while (in.moveToNextAttribute())
		{
			if ("xmlns".equals(in.getPrefix()))
			{
				continue;
			}

			boolean done = false;

			switch (valueNames.lookup(in.getName()))
			{
				case 0:
					value = XmlIntegerConverter.parse(in.getValue());
					done = true;
					break;
			}

			if (!done)
			{
				// When the plain name does not match, the name from readQualifiedName gets a
				// second lookup against the same table.
				switch (valueNames.lookup(readQualifiedName(in)))
				{
					case 0:
						value = XmlIntegerConverter.parse(in.getValue());
						break;
				}
			}
		}

		// Moves the reader back from the last attribute to the element, so that parseContent's
		// isEmptyElement and read calls start from the element node.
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

		// For example, 75 and 65611 (65536 + 75) share the low 16 bits 75, so neither value gets a
		// val attribute.
		int val0 = this.value;
		// Only the low 16 bits are compared with the default value.
		if ((val0 & 0xFFFF) != 75)
		{
			out.writeAttributeString("val", XmlIntegerConverter.format(val0));
		}

		out.writeEndElement();
	}
	public abstract static class ValueSetter extends Delegate
	{
	}

	public abstract static class ElementFactory extends Delegate
	{
		public abstract IntValueElement5 createElement();
	}
}
