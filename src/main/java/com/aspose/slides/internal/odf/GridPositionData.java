package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.NumberConverter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Position data specified by element coordinates of specific cell in the shape's
/// 2D grid.
/// </summary>
public class GridPositionData extends XmlElementBase
{
	//<summary>
	//Grid position names.
	//</summary>
	private static final NameTable positionNames = new NameTable("row", "col", "rowOffset", "colOffset");     
	
	public GridPositionData() {
		super();
		initialize();
	}

	public GridPositionData(XmlReader reader) {
		super();
		this.parseElement(reader);
	}

	/// <summary>
	/// Parses content; child elements are skipped.
	/// </summary>
	@Override
	protected void parseContent(XmlReader reader)
	{
		final String baseName = reader.getName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skip the reader already stands on the next node.
		boolean skipped = false;
		// Every child element is skipped, so all data comes from attributes.
		while ((skipped && !reader.isEof() || reader.read())
			&& (reader.getNodeType() != 15 /* end element */ ||
				!StringExtensions.equals(reader.getName(), baseName)))
		{
			skipped = false;
			if (reader.getNodeType() != 1 /* element */)
				continue;

			positionNames.indexOf(reader.getName());
			reader.skip();
			skipped = true;
		}
	}

	/// <summary>
	/// Parses attributes.
	/// </summary>
	/// 
	/// <param name="reader">The reader.</param>
	private void  parseAttributes(XmlReader reader)
	{
		// Parse attributes.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean parsed = true;
			// The local name is tried first, then the qualified name, as in the other elements of
			// this package.
			switch (positionNames.indexOf(reader.getLocalName())) // unqualified
			{
				case 0: // row
				{
					// Parsed as integers. An unset row or col stays 0 and is still written.
					rowIndex = XmlIntegerConverter.parseInt(reader.getValue());
				}
				break;

				case 1: // col
				{
					colIndex = XmlIntegerConverter.parseInt(reader.getValue());
				}
				break;

				case 2: // rowOffset
				{
					// Offsets are stored divided by 12700, so rowOffset="25400" becomes 2.0.
					// writeTo multiplies by 12700 to restore the value.
					rowOffset =
						XmlIntegerConverter.parseDouble(reader.getValue())/12700.0;
				}
				break;

				case 3: // colOffset
				{
					colOffset =
						XmlIntegerConverter.parseDouble(reader.getValue())/12700.0;
				}
				break;

				default:
					parsed = false;
					break;
			}

			if (!parsed)
			{
				// qualified
				switch (positionNames.indexOf(readQualifiedName(reader)))
				{
					case 0: // row
					{
						rowIndex = XmlIntegerConverter.parseInt(reader.getValue());
					}
					break;

					case 1: // col
					{
						colIndex = XmlIntegerConverter.parseInt(reader.getValue());
					}
					break;

					case 2: // rowOffset
					{
						rowOffset =
							XmlIntegerConverter.parseDouble(reader.getValue())/12700.0;
					}
					break;

					case 3: // colOffset
					{
						colOffset =
							XmlIntegerConverter.parseDouble(reader.getValue())/12700.0;
					}
					break;
				}
			}
		}
		// This returns from the last attribute to the element before content parsing.
		reader.moveToElement();
	}

	/// <summary>
	/// Writes grid position data.
	/// </summary>
	/// 
	/// <param name="ns">Prefix of the element.</param>
	/// <param name="writer">The writer.</param>
	/// <param name="name">Name of the element.</param>
	@Override
	public void  writeTo(String ns, XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);

		writer.writeAttributeString("row",
			XmlIntegerConverter.formatInt(
				rowIndex));

		writer.writeAttributeString("col",
			XmlIntegerConverter.formatInt(
				colIndex));

		writer.writeAttributeString("rowOffset",
			XmlIntegerConverter.formatNumber(
				TypeUtil.round(NumberConverter.fromDouble(rowOffset*12700.0), 14)));
		
		writer.writeAttributeString("colOffset",
			XmlIntegerConverter.formatNumber(
				TypeUtil.round(NumberConverter.fromDouble(colOffset*12700.0), 14)));

		writer.writeEndElement();
	}

	@Override protected void onInitialized() {}


	@Override
	protected void reset() {
		// NaN marks an offset not read from input. writeTo writes all four attributes without
		// checking for it.
		rowOffset = Double.NaN;
		colOffset = Double.NaN;

	}

	/// <summary>
	/// Initialize delegates.
	/// </summary>
	@Override protected void initDelegates() {
		
	}
	
	///
	///Column index within the destination shape's grid.
	///
	private int colIndex;

	///
	///Horizontal offset within the destination cell specified by {@link colIndex}.
	///
	private double colOffset;

	///
	///Row index within the destination shape's grid.
	///
	private int rowIndex;

	///
	///Vertical offset within the destination cell specified by {@link rowIndex}.
	///
	private double rowOffset;
	
}
