/*
 * Holds a single integer taken from the val attribute. readChildren converts the attribute text
 * with ValueConverter.fromXmlValue. parseContent discards all content up to the end tag. writeTo
 * converts the integer back with ValueConverter.toXmlValue. Zero marks an unset value, and reset
 * restores it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MappingTypeElement extends XmlElementBase
{

	/**
	 * Zero stands for no val attribute; writeTo relies on that.
	 */
	private int value;

	public MappingTypeElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		value = 0;
	}

	public MappingTypeElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Only the val attribute is kept; any content is read past until the matching end tag.
	 */
	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean branchTrigger;
		final String currentName = reader.getLocalName();
		readChildren(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		branchTrigger = false;

		do
		{
			// after a skipped element the reader already stands on the next node
			while ((branchTrigger && !reader.isEOF()) || reader.read())
			{
				// node type 15: end element
				if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), currentName))
				{
					return;
				}

				// node type 1: element
				if (reader.getNodeType() != 1)
				{
					branchTrigger = false;
					continue;
				}
				// child elements are not kept
				valKeys.indexOf(reader.getLocalName());
				reader.skip();
				branchTrigger = true;
			}

			break;
		} while (true);

	}

	@Override
	public void writeTo(String nsPrefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(nsPrefix, localName, null);
		 {
			// Zero is omitted. Any input text that fromXmlValue turns into 0 is therefore written
			// back without a val attribute.
			if (this.value != 0)
			{
				writer.writeAttribute("w:val", ValueConverter.toXmlValue(this.value));
			}
		}

		writer.writeEndElement();
	}

	/**
	 * The raw attribute name is tried first and the readQualifiedName form second; only val is
	 * kept.
	 */
	private void readChildren(XmlReader reader)
	{
		boolean matchedAttribute = false;
		do
		{
			do
			{
				if (!reader.moveToNextAttribute())
				{
					break;
				}
				matchedAttribute = false;
				final String attrName = reader.getPrefix();
				if ("xmlns".equals(attrName))
				{
				    continue;
				}
				switch (valKeys.indexOf(reader.getName()))
				{
					case 0: this.value = ValueConverter.fromXmlValue(reader.getValue()); matchedAttribute = true; break;
				}

				if (matchedAttribute)
				{
					continue;
				}
				switch (valKeys.indexOf(readQualifiedName(reader)))
				{
					case 0: this.value = ValueConverter.fromXmlValue(reader.getValue()); continue;
				}

			} while (true);

		} while (false);
		// Returns the reader to the element so parseContent checks the element, not the last
		// attribute.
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


	/**
	 * Empty marker types; SdtDateElement declares its storeMappedDataAs handler fields with them.
	 */
	public abstract static class AddValueDelegate extends Delegate
	{
	}

	public abstract static class SetValueDelegate extends Delegate
	{
	}

	/**
	 * val must stay at index 0 to match case 0 in readChildren.
	 */
	private static final NameTable valKeys = new NameTable(
		"val"
		);

}
