/*
 * Holds one int carried in a "val" attribute. IntConverter parses it on read and formats it on
 * write. Building from a reader runs parseElement, whose parseContent reads the attributes and
 * then skips all child content up to the element's end. reset puts the value back to zero, and
 * writeTo always writes the attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IntValueElement4 extends XmlElementBase
{
	private int value;

	/**
	 * Initializes a new empty instance.
	 */
	public IntValueElement4()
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
				// Matches on the raw attribute name first, then on the readQualifiedName result.
				// The last matching attribute wins.
				boolean local = nmValAttribute.indexOf(reader.getName()) == 0;
				if (local)
				{
					this.value = IntConverter.parse(reader.getValue());
				}
				if (!local)
				{
					local = nmValAttribute.indexOf(this.readQualifiedName(reader)) == 0;
					if (local)
					{
						this.value = IntConverter.parse(reader.getValue());
					}
				}
			}
		}
		// Returns the reader to the element node, which parseContent needs for its isEmptyElement
		// check.
		reader.moveToElement();
	}
	public IntValueElement4(XmlReader reader)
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
			// Any node type that does not end the loop restarts this outer loop, so skipped resets
			// and the next node is read.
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
	public final void setValue(int value)
	{
		this.value = value;
	}
	@Override
	public void writeTo(String ns, XmlWriter w, String tagName)
	{
		w.writeStartElement(ns, tagName, null);
		// The attribute is written even when the value is zero, so every output carries val.
		w.writeAttributeString("val", IntConverter.format(this.value));
		w.writeEndElement();
	}
	private static final NameTable nmValAttribute = new NameTable("val");
}
