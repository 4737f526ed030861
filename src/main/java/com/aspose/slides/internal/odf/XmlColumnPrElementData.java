/*
 * Holds an xml-column-properties record: a map id, an xpath string, a denormalized flag, a
 * data-type code handled by XmlDataType, and an optional extLst child. The XmlReader constructor
 * reads the attributes and then the child elements until this element's end tag. writeTo writes
 * the record back with mapId, xpath and xmlDataType always present. Other code can store the
 * extLst child through the setter delegate built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class XmlColumnPrElementData extends XmlElementBase
{
	/**
	 * Index 0 is the only child element name and 1 to 4 are attribute names, so each name can
	 * match in only one of the two passes.
	 */
	private static final NameTable attributeNames = new NameTable("extLst", "mapId", "xpath", "denormalized", "xmlDataType");
	/**
	 * reset does not touch mapId or xpath, so unless they are parsed they keep Java's defaults, 0
	 * and null.
	 */
	private long mapId;
	private String xpath;
	private boolean denormalized;
	private ExtensionList extLst;
	private int dataType;
	private ExtensionList.AddExtDelegate extLstAdder;
	private ExtensionList.AppendExtDelegate extLstSetter;

	@Override
	protected void reset()
	{
		// denormalized stays false unless an attribute sets it, and writeTo then omits it.
		this.denormalized = false;
		this.dataType = 0;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		this.extLstAdder = new ExtensionList.AddExtDelegate()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XmlColumnPrElementData.AddExtLstInternal()";
			}
		};

		this.extLstSetter = new ExtensionList.AppendExtDelegate()
		{
			@Override
			public void apply(ExtensionList ext)
			{
				XmlColumnPrElementData.this.setExtLstElement(ext);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_XmlColumnPrElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
			}
		};
	}

	public XmlColumnPrElementData()
	{
		this.initialize();
	}

	public XmlColumnPrElementData(XmlReader reader)
	{
		this.parseElement(reader);
	}

	private void setExtLstElement(ExtensionList value)
	{
		this.extLst = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// The name is read up front so the loop can recognize this element's end tag after the
		// attributes have been visited.
		String name = reader.getLocalName();
		this.parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}

		// After skip() the reader already stands on the next node, so no read() is needed then.
		boolean skipped = false;
		while ((skipped && !reader.isEOF()) || reader.read())
		{
			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), name))
			{
				break;
			}

			skipped = false;
			if (reader.getNodeType() == 1)
			{
				// Only extLst (index 0) is kept; continue bypasses the skip() below and leaves
				// skipped false, so the next pass calls read().
				switch (attributeNames.getIndex(reader.getLocalName()))
				{
					case 0:
						this.extLst = new ExtensionList(reader);
						continue;
				}
				// Any other child is skipped whole, including one named like an attribute.
				reader.skip();
				skipped = true;
			}
		}
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			boolean known = false;
			// Index 0 (extLst) is never taken as an attribute; names that match nothing fall
			// through to the second lookup below.
			switch (attributeNames.getIndex(reader.getName()))
			{
				case 1:
					// The mask keeps the low 32 bits, so the stored id is never negative.
					this.mapId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
					known = true;
					break;
				case 2:
					this.xpath = reader.getValue();
					known = true;
					break;
				case 3:
					this.denormalized = XmlIntegerConverter.toBoolean(reader.getValue());
					known = true;
					break;
				case 4:
					this.dataType = XmlDataType.parse(reader.getValue());
					known = true;
					break;
			}
			// Retry with the name resolved by the base class.
			if (!known)
			{
				switch (attributeNames.getIndex(this.readQualifiedName(reader)))
				{
					case 1:
						this.mapId = (long)XmlIntegerConverter.toUInt32(reader.getValue()) & 4294967295L;
						break;
					case 2:
						this.xpath = reader.getValue();
						break;
					case 3:
						this.denormalized = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
					case 4:
						this.dataType = XmlDataType.parse(reader.getValue());
						break;
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// mapId, xpath and xmlDataType are written unconditionally, so a record that was never
		// parsed writes mapId "0" and whatever XmlDataType.format returns for code 0.
		writer.writeAttributeString("mapId", XmlIntegerConverter.toString(this.mapId));
		writer.writeAttributeString("xpath", this.xpath);
		// denormalized appears in the output only when it is true.
		if (this.denormalized)
		{
			writer.writeAttributeString("denormalized", this.denormalized ? "1" : "0");
		}
		writer.writeAttributeString("xmlDataType", XmlDataType.format(this.dataType));
		if (this.extLst != null)
		{
			this.extLst.writeTo("ssml", writer, "extLst");
		}
		writer.writeEndElement();
	}

	public static abstract class XmlColumnPrElementSetter extends Delegate
	{
	}

	public static abstract class XmlColumnPrElementFactory extends Delegate
	{
	}
}
