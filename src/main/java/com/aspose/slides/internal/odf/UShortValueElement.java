/*
 * Holds an unsigned 16-bit value in an int field. It is read from a "val" attribute with
 * toUnsignedShort and written with unsignedShortToString. Parsing from a reader runs parseElement,
 * whose parseContent reads the attributes and then skips every child node up to the element's end.
 * writeTo leaves out the attribute when the low 16 bits are zero, so zero is written as a bare
 * element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UShortValueElement extends XmlElementBase
{
	public static abstract class Callback extends Delegate
	{
	}
	public static abstract class Factory extends Delegate
	{
		public abstract UShortValueElement create();

	}
	/**
	 * An int field lets the whole 0 to 65535 range fit without a sign.
	 */
	private int value;

	/**
	 * Initializes a new empty instance.
	 */
	public UShortValueElement()
	{
		this.initialize();
	}
	@Override
	protected void reset()
	{
		this.value = 0;
	}
	@Override
	protected void onInitialized()
	{
	}
	@Override
	protected void initDelegates()
	{
	}
	public final int getValue()
	{
		return this.value;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// Matches on the raw attribute name first, then on the name from
				// readQualifiedName.
				boolean local = nmValAttribute.indexOf(reader.getName()) == 0;
				if (local)
				{
					this.value = XmlIntegerConverter.toUnsignedShort(reader.getValue());
				}
				if (!local)
				{
					local = nmValAttribute.indexOf(this.readQualifiedName(reader)) == 0;
					if (local)
					{
						this.value = XmlIntegerConverter.toUnsignedShort(reader.getValue());
					}
				}
			}
		}
		// Returns the reader to the element node, which parseContent needs for its isEmptyElement
		// check.
		reader.moveToElement();
	}
	public UShortValueElement(XmlReader reader)
	{
		this.parseElement(reader);
	}
	@Override
	protected void parseContent(XmlReader reader)
	{
		String localName  = reader.getLocalName();
		this.readAttributes(reader);
		if (!reader.isEmptyElement())
		{
			// Any node type that does not end the loop restarts this outer loop and reads again.
			nextNode:
			while (true)
			{
				// after a skip the reader already stands on the next node
				for (boolean skipped = false; (skipped && !reader.getEOF() || reader.read())
						&& (reader.getNodeType() != 15 || !StringExtensions.areEqual(reader.getLocalName(), localName)); skipped = true)
				{
					if (reader.getNodeType() != 1)
					{
						continue nextNode;
					}
					nmValAttribute.indexOf(reader.getLocalName());
					reader.skip();
				}
				return;
			}
		}
	}
	/**
	 * No range check here: a value above 65535 is kept as given, and writeTo looks only at its low
	 * 16 bits.
	 */
	public final void setValue(int s)
	{
		this.value = s;
	}
	@Override
	public void writeTo(String ns, XmlWriter w, String tagName)
	{
		w.writeStartElement(ns, tagName, null);
		// The 0xffff mask keeps the low 16 bits. For example, 65536 (0x10000) masks to 0 and
		// writes no attribute, while 65535 writes one.
		if ((0xffff & this.value) != 0)
		{
			w.writeAttributeString("val", XmlIntegerConverter.unsignedShortToString(this.value));
		}
		w.writeEndElement();
	}
	private static final NameTable nmValAttribute = new NameTable("val");
}
