/*
 * Stores a series index, a category index and a build step byte for an XML element, carried in the
 * "seriesIdx", "categoryIdx" and "bldStep" attributes. parseContent reads them in parseBuildStep
 * and skips child elements, and the setters let callers fill them before writeTo. The two indexes
 * use -1 to mean not set and are then left out. bldStep is always written, converted to text by
 * LegendTypeConverter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class BuildStep extends XmlElementBase
{
	public BuildStep()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// -1 marks an index as absent. writeTo omits an index that still holds it, so a parsed
		// "-1" is dropped on output as well.
		seriesIdx = -1;
		categoryIdx = -1;
		bldStep = 5;
	}

	@Override
	protected void initDelegates()
	{ }

	public BuildStep(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }

	/**
	 * No range check: any byte is stored and later passed as-is to formatLegendType.
	 */
	public final void setBldStep(byte value)
	{
		bldStep = value;
	}

	public final void setCategoryIdx(int value)
	{
		categoryIdx = value;
	}

	public final void setSeriesIdx(int value)
	{
		seriesIdx = value;
	}
	private static final NameTable keys = new NameTable("seriesIdx", "categoryIdx", "bldStep");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		parseBuildStep(reader);
		if (reader.isEmptyElement())
			return;
		// skip() already moves to the next node, so no further read is needed unless the end of input is reached
		boolean skipped = false;
		for (;;)
		{
			if (!((skipped && !reader.isEof()) || reader.read()))
				break;
			// node type 15: end element, node type 1: element
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))
				break;
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;

			switch (keys.get(reader.getLocalName()))
			{
				default:reader.skip(); skipped = true; break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		if (seriesIdx != -1)
		{
			writer.writeAttributeString("seriesIdx", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(seriesIdx));
		}
		if (categoryIdx != -1)
		{
			writer.writeAttributeString("categoryIdx", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(categoryIdx));
		}
		// Unlike the indexes, bldStep has no default test and is written even when it still holds
		// 5 from reset.
		writer.writeAttributeString("bldStep", LegendTypeConverter.formatLegendType(bldStep));
		writer.writeEndElement();
	}

	private void parseBuildStep(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			boolean parsed = false;
			// Keys give 0 for "seriesIdx", 1 for "categoryIdx" and 2 for "bldStep". An unmatched
			// name is tried again below with readQualifiedName.
			switch (keys.get(reader.getName()))
			{
				case 0:
				seriesIdx = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt(reader.getValue());
				parsed = true;
				break;
				case 1:
				categoryIdx = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt(reader.getValue());
				parsed = true;
				break;
				case 2:
				// The bldStep text goes through LegendTypeConverter.parseLegendType, while writeTo
				// uses formatLegendType of the same class for output.
				bldStep = LegendTypeConverter.parseLegendType(reader.getValue());
				parsed = true;
				break;
			}
			if (parsed)
				continue;
			switch (keys.get(readQualifiedName(reader)))
			{
				case 0:seriesIdx = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt(reader.getValue()); break;
				case 1:categoryIdx = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toInt(reader.getValue()); break;
				case 2:bldStep = LegendTypeConverter.parseLegendType(reader.getValue()); break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{ }


	private int seriesIdx;
	private byte bldStep;
	private int categoryIdx;
}
