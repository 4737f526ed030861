/*
 * Models the non-visual picture properties element as three required parts: drawing properties
 * (cNvPr), picture properties (cNvPicPr) and application properties (nvPr). onInitialized supplies
 * an empty default for each part. parseContent replaces a part whenever its child element appears,
 * and writeTo always emits all three in that order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Non-visual picture properties (nvPicPr)
/// </summary>
public class PictureNonVisualProperties extends PictureElementBase
{
	/**
	 * Index gives the case in parseContent: cNvPr 0, cNvPicPr 1, nvPr 2.
	 */
	private static final NameTable childNames = new NameTable("cNvPr",
		"cNvPicPr",
		"nvPr");

	private NonVisualDrawingProps nonVisualDrawingProperties;

	@Override
	public NonVisualDrawingProps getNonVisualDrawingProperties()
	{
		return nonVisualDrawingProperties;
	}

	private NonVisualPictureProperties nonVisualPictureProperties;

	@Override
	public NonVisualPictureProperties getNonVisualPictureProperties()
	{
		return nonVisualPictureProperties;
	}

	private NvPrElementParser applicationNonVisualProperties;

	@Override
	public NvPrElementParser getApplicationNonVisualProperties()
	{
		return applicationNonVisualProperties;
	}

	public PictureNonVisualProperties()
	{
		initialize();
	}

	public PictureNonVisualProperties(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void reset()
	{
	}

	@Override
	protected void onInitialized()
	{
		nonVisualDrawingProperties = new NonVisualDrawingProps();
		nonVisualPictureProperties = new NonVisualPictureProperties();
		applicationNonVisualProperties = new NvPrElementParser();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean end = false;
		String curElementName = reader.getLocalName();
		readAttributes(reader);

		// A self-closing element has no content, and returning keeps the loop from reading into
		// the parent.
		if (reader.isEmptyElement())
		{
			return;
		}

		// node types: 1 = element, 15 = end element
		while (((end && !reader.isEOF()) || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getLocalName(), curElementName)))
		{
			end = false;

			if (reader.getNodeType() != 1)
			{
				continue;
			}

			// A repeated child overwrites the earlier one; unknown children are skipped.
			switch (childNames.get(reader.getLocalName()))
			{
				case 0:
					nonVisualDrawingProperties = new NonVisualDrawingProps(reader);
					break;

				case 1:
					nonVisualPictureProperties = new NonVisualPictureProperties(reader);
					break;

				case 2:
					applicationNonVisualProperties = new NvPrElementParser(reader);
					break;

				default:
					// After skip() the reader already sits on the next node, so end makes the loop
					// test that node without reading again.
					reader.skip();
					end = true;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Each part is written with no null check, so all three must be set by onInitialized or by
		// parsing; a missing part cannot be left out here.
		nonVisualDrawingProperties.writeTo("p", writer, "cNvPr");
		nonVisualPictureProperties.writeTo("p", writer, "cNvPicPr");
		applicationNonVisualProperties.writeTo("p", writer, "nvPr");
		writer.writeEndElement();
	}

	@Override
	protected void initDelegates()
	{
	}
}
