/*
 * Reads and writes a date element. It has an optional fullDate attribute and up to four children:
 * dateFormat, lid, storeMappedDataAs and calendar. readChildren parses fullDate into dateValue,
 * and parseContent fills one field per child. writeTo writes the date only when it differs from
 * the defaultDate sentinel, then writes the children that are present in a fixed order. One
 * NameTable serves both lookups, so its index order is tied to the cases in both methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SdtDateElement extends XmlElementBase
{

	/**
	 * Delegates come in add/set pairs, one pair per child; initDelegates fills each one with an
	 * identifier string only.
	 */
	private DocPartElement2.AddStringDelegate addDateFormatDelegate;

	private DocPartElement2.SetStringDelegate setDateFormatDelegate;

	private LangElement.AddLangDelegate addLidDelegate;

	private LangElement.SetLangDelegate setLidDelegate;

	private MappingTypeElement.AddValueDelegate addStoreMappedDataAsDelegate;

	private MappingTypeElement.SetValueDelegate setStoreMappedDataAsDelegate;

	private ValueElement.ChildAttributes addCalendarDelegate;

	private ValueElement.ChildElements setCalendarDelegate;

	/**
	 * A sentinel; a dateValue equal to it is treated as having no fullDate.
	 */
	public static final DateTime defaultDate = DateTime.MinValue.copy();

	/**
	 * This object is only overwritten in place through copyTo and is never reassigned, so it never
	 * becomes the same object as defaultDate.
	 */
	private DateTime dateValue = new DateTime();

	/**
	 * Each child field stays null until its element is read, and writeTo skips it while null.
	 */
	private DocPartElement2 dateFormat;

	private MappingTypeElement storeMappedDataAs;

	private ValueElement calendar;

	private LangElement lid;

	public SdtDateElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Copies the sentinel into dateValue rather than assigning the reference; the copyTo in
		// readChildren writes into dateValue, and sharing the object would change the static
		// default.
		defaultDate.copyTo(dateValue);
	}

	public SdtDateElement(XmlReader reader)
	{
		parseElement(reader);
	}
	
	/**
	 * Attributes are handled first by readChildren. The loop then fills the four child fields, and
	 * a repeated child replaces the earlier one.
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
				// Cases 0 to 3 are the children. fullDate at index 4 is an attribute, so an
				// element with that name falls through to skip.
				switch (childNames.indexOf(reader.getLocalName()))
				{
					case 0: this.dateFormat = new DocPartElement2(reader); branchTrigger = false; continue;
					case 1: this.lid = new LangElement(reader); branchTrigger = false; continue;
					case 2: this.storeMappedDataAs = new MappingTypeElement(reader); branchTrigger = false; continue;
					case 3: this.calendar = new ValueElement(reader); branchTrigger = false; continue;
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
			// fullDate is written before any child, because attributes must precede child content.
			// A fullDate equal to the sentinel is dropped on output.
			if (DateTime.notEquals(this.dateValue, defaultDate))
			{
				// The pattern gives seven fractional-second digits and a K suffix, and formatting
				// works on a copy of the field.
				writer.writeAttribute("w:fullDate", XmlIntegerConverter.formatDate(this.dateValue.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
			}
			// Children always use prefix w and the order dateFormat, lid, storeMappedDataAs,
			// calendar, whatever order they had on input.
			if ((dateFormat != null))
			{
				this.dateFormat.writeTo("w", writer, "dateFormat");
			}
			if ((lid != null))
			{
				this.lid.writeTo("w", writer, "lid");
			}
			if ((storeMappedDataAs != null))
			{
				this.storeMappedDataAs.writeTo("w", writer, "storeMappedDataAs");
			}
			if ((calendar != null))
			{
				this.calendar.writeTo("w", writer, "calendar");
			}
		}

		writer.writeEndElement();
	}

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
				// Only index 4 acts here, so an attribute named like one of the children is
				// ignored.
				switch (childNames.indexOf(reader.getName()))
				{
					// Parses with the invariant culture and style flag 16, then copies the result
					// into the existing dateValue.
					case 4: DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(dateValue); matchedAttribute = true; break;
				}

				if (matchedAttribute)
				{
					continue;
				}
				// The readQualifiedName form is tried only when the raw name did not match.
				switch (childNames.indexOf(readQualifiedName(reader)))
				{
					case 4: DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(dateValue); continue;
				}

			} while (true);

		} while (false);
		// Returns the reader to the element before parseContent checks for emptiness and reads
		// content.
		reader.moveToElement();
	}
	
	@Override
	protected void onInitialized()
	{
		
	}
	
	@Override
	protected void initDelegates()
	{
		addDateFormatDelegate = new DocPartElement2.AddStringDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddDateFormatInternal()";
			}
		};
		setDateFormatDelegate = new DocPartElement2.SetStringDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetDateFormatInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_StringElementData)";
			}
		};
		addLidDelegate = new LangElement.AddLangDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddLidInternal()";
			}
		};
		setLidDelegate = new LangElement.SetLangDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetLidInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_LangElementData)";
			}
		};
		addStoreMappedDataAsDelegate = new MappingTypeElement.AddValueDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddStoreMappedDataAsInternal()";
			}
		};
		setStoreMappedDataAsDelegate = new MappingTypeElement.SetValueDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetStoreMappedDataAsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateMappingTypeElementData)";
			}
		};
		addCalendarDelegate = new ValueElement.ChildAttributes()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.AddCalendarInternal()";
			}
		};
		setCalendarDelegate = new ValueElement.ChildElements()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_SdtDateElementData.SetCalendarInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_CalendarTypeElementData)";
			}
		};
	}


	/**
	 * Reordering breaks both switches: parseContent expects the children at indices 0 to 3 and
	 * readChildren expects fullDate at index 4.
	 */
	private static final NameTable childNames = new NameTable(
		"dateFormat", "lid", "storeMappedDataAs", "calendar", "fullDate"
		);

}
