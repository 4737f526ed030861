/*
 * Holds one list entry made of two optional attributes, displayText and value. readChildren reads
 * the attributes. parseContent consumes any content up to the end tag without keeping it. writeTo
 * writes back only the attributes that were present. The two nested delegate types serve as
 * handler field types in DropDownListElement.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DropDownListItemElement extends XmlElementBase
{

	/**
	 * Both fields are null when their attribute is missing, and writeTo omits them then.
	 */
	private String displayText;

	private String value;

	public DropDownListItemElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public DropDownListItemElement(XmlReader reader)
	{
		parseElement(reader);
	}

	/**
	 * Only the attributes carry data; every child node is read past or skipped until the end tag
	 * of this element.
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
				childNames.indexOf(reader.getLocalName());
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
			if ((this.displayText != null))
			{
				writer.writeAttribute("w:displayText", this.displayText);
			}
			if ((this.value != null))
			{
				writer.writeAttribute("w:value", this.value);
			}
		}

		writer.writeEndElement();
	}

	/**
	 * Each attribute is matched by its raw name first and then by the readQualifiedName form.
	 * Attributes matching neither are ignored.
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
				switch (childNames.indexOf(reader.getName()))
				{
					case 0: this.displayText = reader.getValue(); matchedAttribute = true; break;
					case 1: this.value = reader.getValue(); matchedAttribute = true; break;
				}

				if (matchedAttribute)
				{
					continue;
				}
				// This runs only when the raw name matched neither case.
				switch (childNames.indexOf(readQualifiedName(reader)))
				{
					case 0: this.displayText = reader.getValue(); continue;
					case 1: this.value = reader.getValue(); continue;
				}

			} while (true);

		} while (false);
		// Puts the reader back on the element after the attribute scan, so parseContent's
		// empty-element check applies to the element.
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
	 * Empty marker types; DropDownListElement declares its list-item handler fields with them.
	 */
	public abstract static class AddDisplayValueDelegate extends Delegate
	{
	}

	public abstract static class SetDisplayValueDelegate extends Delegate
	{
	}

	/**
	 * Index 0 must stay displayText and index 1 value to match the cases in readChildren.
	 */
	private static final NameTable childNames = new NameTable(
		"displayText", "value"
		);

}
