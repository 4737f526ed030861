/*
 * Holds the error bar type of a chart element, read from its val attribute and written back as
 * XML. After reset the value is BOTH, and readAttributes converts the attribute text through
 * ErrBarTypeConverter. writeTo leaves the attribute out while the value is still BOTH, so the
 * default round-trips as an absent attribute. Child elements are skipped unread.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ErrBarTypeElementData extends XmlElementBase
{
	public static final int BOTH = ErrBarTypeConverter.parse("both");
	private int errBarType;
	private static final NameTable valNames = new NameTable(new String[] { "val" });

	public ErrBarTypeElementData()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		errBarType = BOTH;
	}

	public final int getErrBarType()
	{
		return errBarType;
	}

	public ErrBarTypeElementData(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			boolean isValidAttribute = false;
			// Namespace declarations carry no value, so they are passed over.
			if (!"xmlns".equals(reader.getPrefix()))
			{
				switch (valNames.indexOf(reader.getName()))
				{
					case 0:
						errBarType = ErrBarTypeConverter.parse(reader.getValue());
						isValidAttribute = true;
						break;
				}
				// If the plain name did not match val, the qualified form is checked too, so a
				// prefixed val still sets the type.
				if (!isValidAttribute && valNames.indexOf(readQualifiedName(reader)) == 0)
				{
					errBarType = ErrBarTypeConverter.parse(reader.getValue());
				}
			}
		}
		// Moves the reader from the last attribute back to the element, so isEmptyElement and the
		// child loop see the element node.
		reader.moveToElement();
	}

	public final void setErrBarType(int value)
	{
		errBarType = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String rootElem = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// after a skip the reader already stands on the next node, so it is not read again
		for (boolean skipped = false; skipped && !reader.isEof() || reader.read();)
		{
			int nodeType = reader.getNodeType();
			// node types: 1 = element, 15 = end element
			if (nodeType == 15 && StringHelper.areEqual(reader.getLocalName(), rootElem))
			{
				return;
			}
			skipped = false;
			switch (nodeType)
			{
				case 1:
					{
						// The table lists only an attribute name, so no child element matches and
						// each one is skipped with its content.
						switch (valNames.indexOf(reader.getLocalName()))
						{
							default:
								break;
						}
						reader.skip();
						skipped = true;
						break;
					}
			}
		}
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		if (errBarType != BOTH)
		{
			writer.writeAttributeString("val", ErrBarTypeConverter.toXmlString(errBarType));
		}
		writer.writeEndElement();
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
