/*
 * Holds a subtotal field: a field number and a function name, read from and written as two
 * attributes. The number is stored as an unsigned 32-bit value inside a long, and writeTo writes
 * it back in that unsigned form. Child elements are skipped and not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SubtotalFieldElement extends XmlElementBase
{
	public static abstract class SubtotalFieldCallback extends Delegate
	{
	}
	public static abstract class SubtotalFieldAction extends Delegate
	{
	}
	private static final NameTable attributeNames = new NameTable("table:field-number", "table:function");

	/**
	 * Holds values from 0 to 4294967295, because readAttributes only ever sets the low 32 bits.
	 */
	private long fieldNumber;
	private String function;

	@Override
	protected void reset()
	{
	}

	public SubtotalFieldElement()
	{
		initialize();
	}

	public SubtotalFieldElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String numLocalName = reader.getName();
		readAttributes(reader);

		if (reader.getIsEmptyElement())
		{
			return ;
		}

		// after a skipped child the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !reader.getEOF() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getName(), numLocalName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1: // element
					// No child element is recognised; the empty switch skips each one whole.
					switch (SubtotalFieldElement.attributeNames.checkAtom(reader.getName()))
					{
						default:
								reader.skip();
								skipped = true;
							break;
					}


					break;

			}
		}

		return ;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Formats the stored long as an unsigned decimal, so 4294967295 is written as that number
		// and not as -1.
		writer.writeAttributeString("table:field-number", XmlIntegerConverter.toUnsignedString(fieldNumber));
		writer.writeAttributeString("table:function", function);

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		boolean bSupportedAttribute = true;
		while (reader.moveToNextAttribute())
		{
				if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			bSupportedAttribute = true;
			switch (attributeNames.checkAtom(reader.getLocalName()))
			{
				case 0:
					// forceParseInt returns an int, and widening it to long would sign-extend a
					// negative value; the mask keeps only the low 32 bits, so -1 becomes
					// 4294967295 and 7 stays 7.
					fieldNumber = (long) XmlIntegerConverter.forceParseInt(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 1:
					// The function name is stored as the text given, without checking it against
					// any list.
					function = reader.getValue();
					break;
				default:
					bSupportedAttribute = false;
					break;
			}

			if (!bSupportedAttribute)
			{
				switch (attributeNames.checkAtom(readQualifiedName(reader)))
				{
					case 0:
							fieldNumber = (long) XmlIntegerConverter.forceParseInt(reader.getValue()) & 0xFFFFFFFFL;
						break;
					case 1:
							function = reader.getValue();
						break;
				}
			}
		}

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
