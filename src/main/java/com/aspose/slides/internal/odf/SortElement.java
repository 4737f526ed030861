/*
 * Models a sort description made of boolean flags and text attributes plus an ordered list of
 * sort-key child elements. parseContent reads the attributes, then turns each child named
 * "sort-by" into a SortKeyElement that it appends to sortByItems, and skips any other child.
 * writeTo writes the attributes first, then writes each stored key as a table:sort-by child, then
 * closes the element. reset sets the defaults that writeTo's omission rules assume: true for
 * binding styles to content, and an empty key list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SortElement extends XmlElementBase
{
	public static abstract class AddSortByHandler extends Delegate
	{
	}
	public static abstract class AppendSortByHandler extends Delegate
	{
	}
	/**
	 * Index 0 is used only to match child element names; both attribute switches start at 1, so an
	 * attribute named "sort-by" matches neither lookup and is ignored.
	 */
	private static final NameTable attributeNames = new NameTable("sort-by", "table:bind-styles-to-content", "table:target-range-address", "table:case-sensitive", "table:language", "table:country", "table:algorithm");

	/**
	 * Keeps the keys in document order; reset replaces the list with an empty one.
	 */
	private List<SortKeyElement> sortByItems;
	private SortKeyElement.AddSortKeyHandler addSortByHandler;
	private SortKeyElement.AppendSortKeyHandler appendSortByHandler;
	private boolean bindStylesToContent;
	private boolean caseSensitive;
	private String targetRangeAddress;
	private String language;
	private String country;
	private String algorithm;

	@Override
	protected void reset()
	{
		// True is the default, and writeTo writes the attribute only when it has been read as
		// false.
		bindStylesToContent = true;
		sortByItems = new List<SortKeyElement>();
	}

	public SortElement()
	{
		initialize();
	}

	public SortElement(XmlReader reader)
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
					switch (SortElement.attributeNames.checkAtom(reader.getName()))
					{
						case 0: //sort-by
							// The SortKeyElement constructor reads the child from the reader, and
							// the key is appended so the output keeps the input order.
							SortKeyElement sortByItem = new SortKeyElement(reader);
								sortByItems.addItem(sortByItem);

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

		if (!bindStylesToContent)
		{
			// Inside this branch the flag is always false, so the value written is always "false".
			writer.writeAttributeString("table:bind-styles-to-content", (bindStylesToContent) ? "true" : "false");
		}
		if (targetRangeAddress != null)
		{
			writer.writeAttributeString("table:target-range-address", targetRangeAddress);
		}

		// Unlike the other optional values, case-sensitive is written every time, and it is
		// written as "false" when no attribute set it.
		writer.writeAttributeString("table:case-sensitive", (caseSensitive) ? "true" : "false");
		if (language != null)
		{
			writer.writeAttributeString("table:language", language);
		}
		if (country != null)
		{
			writer.writeAttributeString("table:country", country);
		}
		if (algorithm != null)
		{
			writer.writeAttributeString("table:algorithm", algorithm);
		}

		// Children are written after all attributes because an XmlWriter accepts attributes only
		// before an element's content.
		List.Enumerator<SortKeyElement> enumerator = sortByItems.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				enumerator.next().writeTo("table", writer, "sort-by");
			}
		}
		finally
		{
			// The enumerator is disposed in finally, and only when it implements IDisposable, so
			// it is still released if writing a key fails.
			if (TypeUtil.is(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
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
			switch (attributeNames.checkAtom(reader.getLocalName()))
			{
				case 1:
					// Boolean attribute text goes through XmlIntegerConverter.toBoolean; the other
					// values are stored as the text given.
					bindStylesToContent = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 2:
					targetRangeAddress = reader.getValue();
					break;
				case 3:
					caseSensitive = XmlIntegerConverter.toBoolean(reader.getValue());
					break;
				case 4:
					language = reader.getValue();
					break;
				case 5:
					country = reader.getValue();
					break;
				case 6:
					algorithm = reader.getValue();
					break;
				default:
					bSupportedAttribute = false;
					break;
			}

			if (!bSupportedAttribute)
			{
				switch (attributeNames.checkAtom(readQualifiedName(reader)))
				{
					case 1:
							bindStylesToContent = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
					case 2:
							targetRangeAddress = reader.getValue();
						break;
					case 3:
							caseSensitive = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
					case 4:
							language = reader.getValue();
						break;
					case 5:
							country = reader.getValue();
						break;
					case 6:
							algorithm = reader.getValue();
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
		// Each handler only reports a fixed id string through getDelegateId.
		addSortByHandler = new SortKeyElement.AddSortKeyHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortElementData.AddSortByInternal()";
			}
		};
		appendSortByHandler = new SortKeyElement.AppendSortKeyHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortElementData.AppendSortByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_SortByElementData)";
			}
		};
	}

}
