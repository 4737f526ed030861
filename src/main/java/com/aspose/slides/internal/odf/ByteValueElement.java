/*
 * Holds one signed byte that is read from and written to the "val" attribute of an XML element.
 * Reading starts at the reader constructor, which calls parseElement. Its parseContent reads the
 * attributes, then walks and skips every child node until the element closes. setValue, getValue
 * and writeTo all share the single value field. writeTo emits an element with no content and
 * leaves out the attribute when the value is zero, so a zero value and a missing attribute read
 * back the same.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ByteValueElement extends XmlElementBase
{
	public static abstract class Callback extends Delegate
	{
	}
	/**
	 * Delegate type whose create method yields a new ByteValueElement.
	 */
	public static abstract class Factory extends Delegate
	{
		public abstract ByteValueElement create();

	}
	private byte value;

	/**
	 * Initializes a new empty instance.
	 */
	public ByteValueElement()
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
	public final byte getValue()
	{
		return this.value;
	}
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// The attribute's raw name, prefix included, is compared first. If that fails, the
				// name from readQualifiedName is compared. Attributes with the xmlns prefix are
				// namespace declarations and are passed over.
				boolean local = nmValAttribute.indexOf(reader.getName()) == 0;
				if (local)
				{
					this.value = XmlIntegerConverter.toByte(reader.getValue());
				}
				if (!local)
				{
					local = nmValAttribute.indexOf(this.readQualifiedName(reader)) == 0;
					if (local)
					{
						this.value = XmlIntegerConverter.toByte(reader.getValue());
					}
				}
			}
		}
		// Moves the reader from the attribute list back to the element node, so parseContent can
		// test isEmptyElement and read on from there.
		reader.moveToElement();
	}
	public ByteValueElement(XmlReader reader)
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
			// Any node type that does not end the loop restarts this outer loop, which resets
			// skipped and reads again. A node of type 15 with this element's local name stops
			// parsing.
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
	public final void setValue(byte s)
	{
		this.value = s;
	}
	@Override
	public void writeTo(String ns, XmlWriter w, String tagName)
	{
		w.writeStartElement(ns, tagName, null);
		// A zero value writes no attribute, so value 0 gives a bare start and end tag.
		if (this.value != 0)
		{
			w.writeAttributeString("val", XmlIntegerConverter.byteToString(this.value));
		}
		w.writeEndElement();
	}
	private static final NameTable nmValAttribute = new NameTable("val");
}
