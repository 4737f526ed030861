/*
 * Holds fifteen document statistics counts. It reads them from the attributes of one XML element
 * and writes them back as attributes of a new element. Every count starts at the not-set marker
 * from reset. An attribute listed in statisticNames replaces that marker with its parsed value,
 * kept to the low 32 bits. writeTo emits only the counts that differ from the marker, in a fixed
 * order. parseContent reads the attributes first, then walks the child nodes up to the element's
 * own end tag and keeps nothing from them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentStatistics extends com.aspose.slides.internal.odf.XmlElementBase
{
	/**
	 * Each count holds an unsigned 32-bit value inside a long, so 0 to 4294967295 fit without
	 * sign, and the top value doubles as the not-set marker used by reset and writeTo.
	 */
	private long cellCount;
	private long paragraphCount;
	private long wordCount;
	private long characterCount;
	private long pageCount;
	private long frameCount;
	private long drawCount;
	private long sentenceCount;
	private long tableCount;
	private long imageCount;
	private long syllableCount;
	private long oleObjectCount;
	private long nonWhitespaceCharacterCount;
	private long objectCount;
	private long rowCount;

	/**
	 * The position of a name in this table is its case number in both switches of
	 * parseChildElements, from page-count at 0 to cell-count at 14, so reordering the list means
	 * renumbering both switches. Four entries carry no prefix and are matched exactly as written.
	 */
	private static final NameTable statisticNames = new NameTable(
			new String[]{
					"meta:page-count",
					"meta:table-count",
					"meta:draw-count",
					"meta:image-count",
					"meta:ole-object-count",
					"meta:object-count",
					"meta:paragraph-count",
					"meta:word-count",
					"meta:character-count",
					"frame-count",
					"sentence-count",
					"syllable-count",
					"non-whitespace-character-count",
					"meta:row-count",
					"meta:cell-count"
			});

	public DocumentStatistics()
	{
		initialize();
	}

	/**
	 * Marks every count as unset, so a count that never appears in the XML is left out by writeTo.
	 */
	@Override
	protected void reset()
	{
		// 0xFFFFFFFF marks a count that is not set
		pageCount = 0xFFFFFFFFL;
		tableCount = 0xFFFFFFFFL;
		drawCount = 0xFFFFFFFFL;
		imageCount = 0xFFFFFFFFL;
		oleObjectCount = 0xFFFFFFFFL;
		objectCount = 0xFFFFFFFFL;
		paragraphCount = 0xFFFFFFFFL;
		wordCount = 0xFFFFFFFFL;
		characterCount = 0xFFFFFFFFL;
		frameCount = 0xFFFFFFFFL;
		sentenceCount = 0xFFFFFFFFL;
		syllableCount = 0xFFFFFFFFL;
		nonWhitespaceCharacterCount = 0xFFFFFFFFL;
		rowCount = 0xFFFFFFFFL;
		cellCount = 0xFFFFFFFFL;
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
	 * Builds the object straight from a reader positioned on the statistics element, with
	 * parseElement from the base class doing the reading.
	 */
	public DocumentStatistics(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Kept so the loop can tell this element's own end tag from the end tags of nested
		// children.
		String qualifiedName = reader.getName();
		boolean readNextNode = false;
		parseChildElements(reader);
		// A self-closing element has no children and no end tag, so the attributes are all there
		// is to read.
		if (reader.isEmptyElement()) return;

		NameTable nameTable = statisticNames;
		// When reader.read() has already advanced the reader, readNextNode is true and the loop
		// handles the current node without reading again. Otherwise it asks for the next node and
		// stops when none is left.
		while ((readNextNode && !reader.isEndOfElement()) || reader.readNextNode())
		{
			switch (reader.getNodeType())
			{
				case 1: // element: look up its name and move past it
					nameTable.indexOf(reader.getName());
					reader.read();
					readNextNode = true;
					break;
				case 15: // end element
					// Only an end tag whose name equals this element's own name ends parsing; any
					// other end tag lets reading go on.
					if (StringHelper.equals(reader.getName(), qualifiedName)) return;
					readNextNode = false;
					break;
				default:
					readNextNode = false;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// The mask compares only the low 32 bits. A count parsed as 4294967295 therefore equals
		// the marker and is omitted like an unset one, while any other value is written through
		// formatUInt.
		if ((pageCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:page-count", XmlIntegerConverter.formatUInt(pageCount));

		if ((tableCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:table-count", XmlIntegerConverter.formatUInt(tableCount));

		if ((drawCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:draw-count", XmlIntegerConverter.formatUInt(drawCount));

		if ((imageCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:image-count", XmlIntegerConverter.formatUInt(imageCount));

		if ((oleObjectCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:ole-object-count", XmlIntegerConverter.formatUInt(oleObjectCount));

		if ((objectCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:object-count", XmlIntegerConverter.formatUInt(objectCount));

		if ((paragraphCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:paragraph-count", XmlIntegerConverter.formatUInt(paragraphCount));

		if ((wordCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:word-count", XmlIntegerConverter.formatUInt(wordCount));

		if ((characterCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:character-count", XmlIntegerConverter.formatUInt(characterCount));

		// This name and the next three are written without a prefix, just as they appear in
		// statisticNames.
		if ((frameCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("frame-count", XmlIntegerConverter.formatUInt(frameCount));

		if ((sentenceCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("sentence-count", XmlIntegerConverter.formatUInt(sentenceCount));

		if ((syllableCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("syllable-count", XmlIntegerConverter.formatUInt(syllableCount));

		if ((nonWhitespaceCharacterCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("non-whitespace-character-count",
					XmlIntegerConverter.formatUInt(nonWhitespaceCharacterCount));

		if ((rowCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:row-count", XmlIntegerConverter.formatUInt(rowCount));

		if ((cellCount & 0xFFFFFFFFL) != 0xFFFFFFFFL)
			writer.writeAttributeString("meta:cell-count", XmlIntegerConverter.formatUInt(cellCount));

		writer.writeEndElement();
	}

	/**
	 * Reads each attribute of the current element into its count. It matches by local name first
	 * and falls back to the name from readQualifiedName. Attributes that match neither are
	 * ignored, so their counts keep whatever value they had.
	 */
	private void parseChildElements(XmlReader reader)
	{
		boolean hit;
		String value;
		NameTable nameTable = statisticNames;

		while (reader.moveToNextAttribute())
		{
			// Attributes named exactly xmlns are skipped before any lookup.
			if("xmlns".equals(reader.getAttributeName()))
				continue;
			hit = true;
			switch (nameTable.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					value = reader.getValue();
					pageCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 1:
				{
					value = reader.getValue();
					tableCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 2:
				{
					value = reader.getValue();
					drawCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 3:
				{
					value = reader.getValue();
					imageCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 4:
				{
					value = reader.getValue();
					oleObjectCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 5:
				{
					value = reader.getValue();
					objectCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 6:
				{
					value = reader.getValue();
					paragraphCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 7:
				{
					value = reader.getValue();
					wordCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 8:
				{
					value = reader.getValue();
					characterCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 9:
				{
					value = reader.getValue();
					frameCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 10:
				{
					value = reader.getValue();
					sentenceCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 11:
				{
					value = reader.getValue();
					syllableCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 12:
				{
					value = reader.getValue();
					nonWhitespaceCharacterCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 13:
				{
					value = reader.getValue();
					rowCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 14:
				{
					value = reader.getValue();
					cellCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				default:
					hit = false;
			}

			// A match by local name skips the second lookup, so no attribute is applied twice.
			if (hit)
				continue;

			switch (nameTable.indexOf(readQualifiedName(reader)))
			{
				case 0:
				{
					value = reader.getValue();
					// Example: an attribute meta:page-count="12" that the local-name lookup missed
					// is matched here by its qualified name and sets pageCount to 12.
					pageCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 1:
				{
					value = reader.getValue();
					tableCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 2:
				{
					value = reader.getValue();
					drawCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 3:
				{
					value = reader.getValue();
					imageCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 4:
				{
					value = reader.getValue();
					oleObjectCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 5:
				{
					value = reader.getValue();
					objectCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 6:
				{
					value = reader.getValue();
					paragraphCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 7:
				{
					value = reader.getValue();
					wordCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 8:
				{
					value = reader.getValue();
					characterCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 9:
				{
					value = reader.getValue();
					frameCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 10:
				{
					value = reader.getValue();
					sentenceCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 11:
				{
					value = reader.getValue();
					syllableCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 12:
				{
					value = reader.getValue();
					nonWhitespaceCharacterCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 13:
				{
					value = reader.getValue();
					rowCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
				case 14:
				{
					value = reader.getValue();
					cellCount = XmlIntegerConverter.parseUInt(value) & 0xFFFFFFFFL;
					break;
				}
			}
		}

		// Moves the reader from the last attribute back to the element node, so parseContent can
		// test isEmptyElement and read children from there.
		reader.moveToElement();
	}
}
