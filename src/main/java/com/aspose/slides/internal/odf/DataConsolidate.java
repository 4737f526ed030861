/*
 * Holds a data consolidation element: a function code, three boolean flags and an optional
 * dataRefs child. The reader constructor parses them, and writeTo writes them out again. The name
 * table mixes one element name at index 0 with four attribute names at indices 1 to 4. reset sets
 * the function to sum and the flags to false, and writeTo compares each value against these
 * defaults, so default values produce no attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataConsolidate extends XmlElementBase
{

	private static final NameTable attributeNames = new NameTable("dataRefs", "function", "leftLabels",
		"topLabels", "link");


	public DataConsolidate()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
		this.function = DataConsolidate.sumFunction;
		this.leftLabels = false;
		this.topLabels = false;
		this.link = false;
	}

	/**
	 * Integer code for "sum" taken from AggregateFunction.parse. Both reset and writeTo compare
	 * against it, so it is the value that an absent function attribute stands for.
	 */
	public static final int sumFunction = AggregateFunction.parse("sum");

	private DataRefs.DataRefsAddDelegate addDataRefs;

	private DataRefs.DataRefsAppendDelegate setDataRefs;

	/**
	 * Stays null unless a dataRefs child was parsed, and writeTo then writes no dataRefs element.
	 */
	private DataRefs dataRefs;

	private int function;

	private boolean topLabels;

	private boolean leftLabels;

	private boolean link;


	public DataConsolidate(XmlReader reader)
	{
		this.parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String endElementName = reader.getElementName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		boolean skipContentRead = false;
		// While skipContentRead is set and the element is still open, short-circuit evaluation
		// skips the hasMoreChildren call, so the node reached by the skip is examined directly.
		while (skipContentRead && !reader.isElementClosed() || reader.hasMoreChildren())
		{
			skipContentRead = false;
			// node type 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getElementName(),
				endElementName))
			{
				return;
			}
			// node type 1: element
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			if (DataConsolidate.attributeNames.indexOf(reader.getElementName()) == 0)
			{
				// A later dataRefs child replaces an earlier one, so only the last one read is
				// kept and written.
				this.dataRefs = new DataRefs(reader);
			}
			else
			{
				reader.skip();
				skipContentRead = true;
			}
		}

	}

	@Override
	public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		// Example: a function parsed from "sum" equals sumFunction and is dropped, while any other
		// code is written back through AggregateFunction.format.
		if (this.function != DataConsolidate.sumFunction)
		{
			writer.writeAttributeString("function", AggregateFunction.format(this.function));
		}
		if (this.leftLabels)
		{
			// The flag is true inside this branch, so the value written is always "1"; the same
			// holds for topLabels and link below.
			writer.writeAttributeString("leftLabels", (this.leftLabels) ? "1" : "0");
		}
		if (this.topLabels)
		{
			writer.writeAttributeString("topLabels", (this.topLabels) ? "1" : "0");
		}
		if (this.link)
		{
			writer.writeAttributeString("link", (this.link) ? "1" : "0");
		}
		if (this.dataRefs != null)
		{
			this.dataRefs.writeTo("ssml", writer, "dataRefs");
		}
		writer.writeEndElement();
	}

	/**
	 * Index 0 names a child element, so a dataRefs attribute matches neither switch and is
	 * ignored. The qualified-name lookup gives names missed by the local-name lookup a second
	 * chance.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}
			boolean found;
			switch (DataConsolidate.attributeNames.indexOf(reader.getLocalName()))
			{
				case 1:
					found = true;
					this.function = AggregateFunction.parse(reader.readValue());
					break;
				case 2:
					found = true;
					this.leftLabels = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
				case 3:
					found = true;
					this.topLabels = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
				case 4:
					found = true;
					this.link = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
				default:
					found = false;
			}
			if (found)
			{
				continue;
			}
			switch (DataConsolidate.attributeNames.indexOf(this.readQualifiedName(reader)))
			{
				case 1:
					this.function = AggregateFunction.parse(reader.readValue());
					break;
				case 2:
					this.leftLabels = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
				case 3:
					this.topLabels = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
				case 4:
					this.link = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	/**
	 * Creates the two delegate objects; each one only returns a fixed identifier string from
	 * getDelegateId.
	 */
	@Override
	protected void initDelegates()
	{
		this.addDataRefs =
			new DataRefs.DataRefsAddDelegate()
			{
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataConsolidateElementData.AddDataRefsInternal()";
				}

			};
		this.setDataRefs =
			new DataRefs.DataRefsAppendDelegate()
			{
				@Override
				public String getDelegateId()
				{
					return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataConsolidateElementData.SetDataRefsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DataRefsElementData)";
				}

			};
	}


	/**
	 * Subclasses implement invoke to receive a DataConsolidate instance.
	 */
	public static abstract class DataConsolidateSetDelegate extends Delegate
	{
		public abstract void invoke(DataConsolidate obj);
	}


	public static abstract class DataConsolidateAddDelegate extends Delegate
	{

	}

}
