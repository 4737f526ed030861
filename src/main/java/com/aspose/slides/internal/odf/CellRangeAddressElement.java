/*
 * Reads and writes an element whose only content is up to nine integer attributes: one cell given
 * by column, row and table, and a range given by start and end triples. parseContent reads the
 * attributes through readAttributes, then skips every child element because none is kept. writeTo
 * writes the same attributes back, but only those whose value is nonzero, so reset's zeroes also
 * mean "absent". Both attribute lookups switch on the index that the shared NameTable returns, so
 * its order must match the case numbers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellRangeAddressElement extends XmlElementBase
{
	/**
	 * Entry order fixes the indexes 0 to 8 that readAttributes maps to fields; inserting or
	 * reordering a name shifts every case after it.
	 */
	private static final NameTable rangeAttributeNames = new NameTable("table:column", "table:row", "table:table", "table:start-column", "table:start-row", "table:start-table", "table:end-column", "table:end-row", "table:end-table");

	private int endColumn;
	private int endRow;
	private int endTable;
	private int column;
	private int table;
	private int row;
	private int startColumn;
	private int startRow;
	private int startTable;

	@Override
	protected void reset()
	{
		// Zero marks each coordinate as unset, and writeTo relies on that to leave the attribute
		// out.
		column = 0;
		row = 0;
		table = 0;
		startColumn = 0;
		startRow = 0;
		startTable = 0;
		endColumn = 0;
		endRow = 0;
		endTable = 0;
	}

	public CellRangeAddressElement()
	{
		initialize();
	}

	public CellRangeAddressElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Saves this element's name so the loop below can recognise this element's own closing
		// node and stop there.
		String numLocalName = reader.getName();
		readAttributes(reader);

		// A self-closing element has no children and no closing node, so reading on would consume
		// the parent's following nodes.
		if (reader.getIsEmptyElement())
		{
			return ;
		}

		// after a skipped child the reader already stands on the next node
		boolean skipped = false;
		// The loop ends at end of input or at a node of type 15 with the saved name; while skipped
		// is set, read() is bypassed so the node that skip() landed on is examined rather than
		// passed over.
		while ((skipped && !reader.getEOF() || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getName(), numLocalName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1: // element
					// The switch has no cases, so every child element is skipped whole, whatever
					// its name.
					switch (CellRangeAddressElement.rangeAttributeNames.checkAtom(reader.getName()))
					{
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

		// A value of 0 is never written, whether it came from reset or was read explicitly, so
		// table:start-row="0" is dropped on a round trip, while start-row="5" is written back as
		// "5".
		if (column != 0)
		{
			writer.writeAttributeString("table:column", XmlIntegerConverter.forceToString(column));
		}
		if (row != 0)
		{
			writer.writeAttributeString("table:row", XmlIntegerConverter.forceToString(row));
		}
		if (table != 0)
		{
			writer.writeAttributeString("table:table", XmlIntegerConverter.forceToString(table));
		}
		if (startColumn != 0)
		{
			writer.writeAttributeString("table:start-column", XmlIntegerConverter.forceToString(startColumn));
		}
		if (startRow != 0)
		{
			writer.writeAttributeString("table:start-row", XmlIntegerConverter.forceToString(startRow));
		}
		if (startTable != 0)
		{
			writer.writeAttributeString("table:start-table", XmlIntegerConverter.forceToString(startTable));
		}
		if (endColumn != 0)
		{
			writer.writeAttributeString("table:end-column", XmlIntegerConverter.forceToString(endColumn));
		}
		if (endRow != 0)
		{
			writer.writeAttributeString("table:end-row", XmlIntegerConverter.forceToString(endRow));
		}
		if (endTable != 0)
		{
			writer.writeAttributeString("table:end-table", XmlIntegerConverter.forceToString(endTable));
		}

			writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		boolean bSupportedAttribute = true;
		while (reader.moveToNextAttribute())
		{
				// Namespace declarations carry no range data and are passed over.
				if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			bSupportedAttribute = true;
			// The first lookup uses the local name; a name not matched here goes to a second
			// lookup using the name built by readQualifiedName.
			switch (rangeAttributeNames.checkAtom(reader.getLocalName()))
			{
				case 0:
					column = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 1:
					row = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 2:
					table = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 3:
					startColumn = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 4:
					startRow = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 5:
					startTable = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 6:
					endColumn = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 7:
					endRow = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				case 8:
					endTable = XmlIntegerConverter.parseInt(reader.getValue());
					break;
				default:
					bSupportedAttribute = false;
					break;
			}

			if (!bSupportedAttribute)
			{
				// A name that neither lookup matches is ignored, and a repeated attribute
				// overwrites the earlier value.
				switch (rangeAttributeNames.checkAtom(readQualifiedName(reader)))
				{
					case 0:
							column = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 1:
							row = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 2:
							table = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 3:
							startColumn = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 4:
							startRow = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 5:
							startTable = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 6:
							endColumn = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 7:
							endRow = XmlIntegerConverter.parseInt(reader.getValue());
						break;
					case 8:
							endTable = XmlIntegerConverter.parseInt(reader.getValue());
						break;
				}
			}
		}

			// Returns the reader from the last attribute to the element itself, which parseContent
			// needs before testing getIsEmptyElement and reading children.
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

}
