/*
 * Describes a source cell range made of one address attribute and at most one filter child
 * element. parseContent reads the address through readAttributes, builds a FilterElement from a
 * "filter" child, and skips every other child. writeTo writes the address and then the filter, if
 * there is one. initDelegates creates two handler objects that only report id strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SourceCellRangeElement extends XmlElementBase
{
	/**
	 * Index 0 names the child element and index 1 names the attribute; readAttributes handles only
	 * index 1.
	 */
	private static final NameTable filterAttributeNames = new NameTable("filter", "table:cell-range-address");

	private String cellRangeAddress;
	private FilterElement.AddFilterHandler addFilterHandler;
	/**
	 * Stays null until a filter child is parsed; a second filter child replaces the first rather
	 * than adding to it.
	 */
	private FilterElement filter;
	private FilterElement.SetFilterHandler setFilterHandler;

	@Override
	protected void reset()
	{
	}

	public SourceCellRangeElement()
	{
		initialize();
	}

	public SourceCellRangeElement(XmlReader reader)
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
					switch (SourceCellRangeElement.filterAttributeNames.checkAtom(reader.getName()))
					{
						case 0: //filter
							// The FilterElement constructor reads the child from the reader, so
							// skipped stays false and the loop reads on to the next node.
							filter = new FilterElement(reader);

							break;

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

		// Always written, even when no attribute supplied a value.
		writer.writeAttributeString("table:cell-range-address", cellRangeAddress);
		// The filter goes out as a table:filter child after the attribute, because attributes must
		// come before content.
		if (filter != null)
		{
				filter.writeTo("table", writer, "filter");
		}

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
			switch (filterAttributeNames.checkAtom(reader.getLocalName()))
			{
				case 1:
					cellRangeAddress = reader.getValue();
					break;
				default:
					bSupportedAttribute = false;
					break;
			}

			if (!bSupportedAttribute)
			{
				switch (filterAttributeNames.checkAtom(readQualifiedName(reader)))
				{
					case 1:
							cellRangeAddress = reader.getValue();
						break;
				}
			}
		}

			// Returns the reader to the element so the empty-element test and child loop in
			// parseContent start from it.
			reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		addFilterHandler = new FilterElement.AddFilterHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SourceCellRangeElementData.AddFilterInternal()";
			}
		};
		setFilterHandler = new FilterElement.SetFilterHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SourceCellRangeElementData.SetFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_FilterElementData)";
			}
		};
	}

}
