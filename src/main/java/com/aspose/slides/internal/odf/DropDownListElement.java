/*
 * Reads and writes a drop-down list element: an optional lastValue attribute plus any number of
 * listItem children. Each listItem child is parsed by its own element class. readChildren takes
 * the attribute first and returns the reader to the element. parseContent then appends each child
 * to listItems in document order. writeTo writes the attribute and then every item.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DropDownListElement extends XmlElementBase
{

	private DropDownListItemElement.AddDisplayValueDelegate addListItemDelegate;

	private DropDownListItemElement.SetDisplayValueDelegate appendListItemDelegate;

	/**
	 * Null means the attribute was absent, and writeTo then leaves it out.
	 */
	private String lastValue;

	/**
	 * Only reset creates this list, and parseContent appends to it, so parsing needs the list to
	 * exist; items keep document order, and duplicates are kept.
	 */
	private List<DropDownListItemElement> listItems;

	public DropDownListElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		this.listItems = new List<DropDownListItemElement>();
	}

	public DropDownListElement(XmlReader reader)
	{
		parseElement(reader);
	}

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
				// Only index 0 (listItem) is an element; lastValue at index 1 is an attribute, so
				// a child element with that name is skipped.
				switch (childNames.indexOf(reader.getLocalName()))
				{
					case 0: 
					{
						DropDownListItemElement data;
						data = new DropDownListItemElement(reader);
						this.listItems.addItem(data);
						branchTrigger = false;
						continue;
					}
				}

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
			// The attribute goes out before any listItem child, because an XmlWriter accepts
			// attributes only before child content.
			if ((this.lastValue != null))
			{
				writer.writeAttribute("w:lastValue", this.lastValue);
			}
			// The finally block disposes the enumerator even when an item's writeTo throws.
			List.Enumerator<DropDownListItemElement> enumerator = this.listItems.iterator();
			try
			{
				while (enumerator.hasNext())
				{
					enumerator.next().writeTo("w", writer, "listItem");
				}
			}
			finally
			{
				if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			}

		}

		writer.writeEndElement();
	}

	/**
	 * Visits each attribute once; the outer loop body runs a single time and exists only as a
	 * block to break out of.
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
				// Namespace declarations carry no data for this element.
				if ("xmlns".equals(attrName))
				{
				    continue;
				}
				// The raw name is tried first. If it does not match, the name from
				// readQualifiedName gets a second try. An attribute matching neither, including
				// one named listItem, is ignored.
				switch (childNames.indexOf(reader.getName()))
				{
					case 1: this.lastValue = reader.getValue(); matchedAttribute = true; break;
				}

				if (matchedAttribute)
				{
					continue;
				}
				switch (childNames.indexOf(readQualifiedName(reader)))
				{
					case 1: this.lastValue = reader.getValue(); continue;
				}

			} while (true);

		} while (false);
		// Returns the reader from the last attribute to the element node, so the isEmptyElement
		// check and the content loop in parseContent see the element itself.
		reader.moveToElement();
	}
	
	@Override
	protected void onInitialized()
	{
		
	}
	
	@Override
	protected void initDelegates()
	{
		addListItemDelegate = new DropDownListItemElement.AddDisplayValueDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDropDownListElementData.AddListItemInternal()";
			}
		};
		appendListItemDelegate = new DropDownListItemElement.SetDisplayValueDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDropDownListElementData.AppendListItemInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtListItemElementData)";
			}
		};
	}


	/**
	 * Shared by both lookups: index 0 is the child element and index 1 is the attribute.
	 */
	private static final NameTable childNames = new NameTable(
		"listItem", "lastValue"
		);

}
