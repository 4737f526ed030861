/*
 * Reads and writes an element whose only data is an unsigned 32-bit integer in the v attribute,
 * kept in a long so values above 2147483647 stay positive. Parsing goes through parseElement and
 * parseContent, which reads the attributes and skips any children. writeTo writes v on every call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with a single unsigned integer "v" attribute.
 * 
 */

public class NumericValue extends XmlElementBase
{
	private static final NameTable attributeNames = new NameTable(new String[] { 
		"v" //$NON-NLS-1$
	});

	/**
	 * The value ranges from 0 to 4294967295, and the mask at each assignment keeps only the low 32
	 * bits.
	 */
	private long value;

	public NumericValue()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	
	public NumericValue(XmlReader r)
	{
		parseElement(r);
	}

	@Override
	protected void parseContent(XmlReader r)
	{
		String tagName = r.getLocalName();
		boolean tagAlreadyRead = false;
		readAttributes(r);

		// A self-closing element has no content, so parsing stops before the loop can read into
		// the next sibling.
		if (r.isEmptyElement())
		{
			return;
		}

		while (true)
		{
			if (!(tagAlreadyRead && !r.isEof() || r.read()))
			{
				break;
			}

			tagAlreadyRead = false;
			// node type 15: end element; 1: element
			if (r.getNodeType() == 15 && StringHelper.areEqual(r.getLocalName(), tagName))
			{
				break;
			}

			if (r.getNodeType() == 1)
			{
				attributeNames.indexOf(r.getLocalName());
				r.skip(); tagAlreadyRead = true;
			}
		}
	}

	@Override
	public void writeTo(String parentName, XmlWriter w, String elemName)
	{
		w.writeStartElement(parentName, elemName, null);

		// uint32ToString writes the value as unsigned, so v="3000000000" read earlier is written
		// back as "3000000000".
		w.writeAttributeString("v", XmlIntegerConverter.uint32ToString(value)); //$NON-NLS-1$

		w.writeEndElement();
	}

	private void readAttributes(XmlReader r)
	{
		final NameTable attrs = attributeNames;

		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix())) //$NON-NLS-1$
			{
				continue;
			}
			boolean processed = false;
			int attrNameId = attrs.indexOf(r.getName());
			switch (attrNameId)
			{
				case 0:
					value = XmlIntegerConverter.toUInt32(r.getValue()) & 0xFFFFFFFFL;
					processed = true;
					break;
			}

			// When the name as written matched nothing, the name from readQualifiedName gets one
			// more lookup, and any other attribute is ignored.
			if (!processed)
			{
				String attrName = readQualifiedName(r);
				switch (attrs.indexOf(attrName))
				{
					case 0:
						value = XmlIntegerConverter.toUInt32(r.getValue()) & 0xFFFFFFFFL;
						break;
				}
			}
		}

		r.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public static abstract class AddValueDelegate extends Delegate
	{
	}

	public static abstract class AppendValueDelegate extends Delegate
	{
	}
}
