/*
 * Holds one integer taken from a "val" attribute and writes it back out as w:val. The reader
 * constructor drives parseContent, which fills idx through readAttributes and then walks past
 * child elements without storing them until it reaches the closing tag of the same name. writeTo
 * needs no parse first and emits idx, which is 0 by default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ValAttrElementAlt extends XmlElementBase 
{
	public abstract static class ValKindFor extends Delegate {

	}

	public abstract static class ValKindIf extends Delegate {

	}

	public abstract static class ValKindDo extends Delegate {

	}

	private static final NameTable valueKey = new NameTable("val");
	private int idx;

	/**
	 * An instance built this way has idx 0, so writeTo emits w:val="0".
	 */
	public ValAttrElementAlt() 
	{
		initialize();
	}

	@Override
	protected void reset() 
	{
		// Empty
	}

	public ValAttrElementAlt(XmlReader xml) 
	{
		parseElement(xml);
	}

	@Override
	protected void parseContent(XmlReader xml) 
	{
		String __ElementName = xml.getName();
		readAttributes(xml);
		if (xml.isEmptyElement())
		{
			return;
		}

		// i is 1 right after a child element was skipped, so the reader is already on the next node
		int i = 0;
		while (i != 0 && !xml.isEndOfStream() || xml.isStartElement())
		{
			if (xml.getNodeType() == 15 && StringHelper.isEqual(xml.getName(), __ElementName))
			{
				break;
			}

			if (xml.getNodeType() == 1)
			{
				// Child elements are looked up but not kept
				valueKey.get(xml.getName());

				xml.moveNext();
				i = 1;
			}
			else
			{
				i = 0;
			}
		}

	}

	@Override
	public void writeTo(String elementNS, XmlWriter xml, String elementName) 
	{
		final XmlWriter writer = xml;

		writer.writeStartElement(elementNS, elementName, null);

		{
			writer.writeAttribute("w:val", XmlIntegerConverter.format(idx));
		}

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader xml) 
	{
		while (xml.moveToNextAttribute())
		{
			// Namespace declarations are skipped so they never reach the name lookup.
			if ("xmlns".equals(xml.getPrefix()))
			{
				continue;
			}

			boolean found = false;
			switch (valueKey.get(xml.getLocalName()))
			{
				case 0:
				{
					this.idx = XmlIntegerConverter.parseInt(xml.getAttributeValue());
					found = true;
					break;
				}

			}

			// Fall back to the prefixed name
			if (!found)
			{
				// Retries with the qualified name, so an attribute that the local-name lookup
				// missed still sets idx when its prefixed form matches the table entry.
				switch (valueKey.get(readQualifiedName(xml)))
				{
					case 0:
					{
						this.idx = XmlIntegerConverter.parseInt(xml.getAttributeValue());
						break;
					}

				}

			}

		}

		// Puts the reader back on the element after the attribute walk, because the isEmptyElement
		// check and the child loop in parseContent look at the element node.
		xml.moveToElement();
	}

	@Override
	protected void onInitialized() 
	{

		// Empty
	}


	@Override
	protected void initDelegates() 
	{

	}
}
