/*
 * Reads and writes an XML element whose only data are two attributes, dxfId and cellColor; child
 * elements are skipped and dropped. parseContent calls readAttributes first, then walks the
 * children until the element's own end tag. writeTo emits each attribute only when its field
 * differs from the value set in reset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellFormatRef extends XmlElementBase
{
	/**
	 * Index order fixes the case numbers in readAttributes: dxfId is 0, cellColor is 1.
	 */
	private static final NameTable attributeNames = new NameTable("dxfId", "cellColor");

	private long dxfId;

	private boolean cellColor;

	public CellFormatRef()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// 4294967295L marks an unset value
		dxfId = 4294967295L;
		cellColor = true;
	}

	public CellFormatRef(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// isRead: skip() has already moved the reader to the next node
		boolean isRead = false;
		while ((isRead && !reader.isEof()) || reader.read())
		{
			// Node type 15 is an end tag and 1 is a start tag; the loop ends at the end tag
			// carrying this element's own name.
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(),
				elementName))
			{
				return;
			}
			if (reader.getNodeType() == 1)
			{
				attributeNames.indexOf(reader.getName());
				// skip() consumes the whole child subtree, so no child element changes the stored
				// values.
				reader.skip();
				isRead = true;
				continue;
			}
			isRead = false;
		}
		return;

	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);
		if ((dxfId & 0xFFFFFFFFL) != 4294967295L)
		{
			writer.writeAttributeString("dxfId", XmlIntegerConverter.formatUInt32(dxfId));
		}
		// Only false is written, since true is the reset default; so the value written here is
		// always "0".
		if (!cellColor)
		{
			writer.writeAttributeString("cellColor", cellColor ? "1" : "0");
		}
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			boolean isRead = false;
			switch (attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					// Masking with 0xFFFFFFFF keeps the parsed value in the unsigned 32-bit range
					// held by the long.
					dxfId = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
					isRead = true;
					break;
				case 1:
					cellColor = XmlIntegerConverter.toBoolean(reader.getValue());
					isRead = true;
					break;
			}
			if (!isRead)
			{
				// If the local name matched no entry, the lookup is retried with the name returned
				// by readQualifiedName.
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						dxfId = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 1:
						cellColor = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
				}
			}
		}
		// Moves the reader from the last attribute back to the element node, so isEmptyElement and
		// read in parseContent act on the element itself.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{

	}

	@Override
	protected void initDelegates()
	{

	}
}
