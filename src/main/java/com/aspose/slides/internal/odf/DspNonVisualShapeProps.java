/*
 * Holds the two child parts of a non-visual shape block, the drawing properties cNvPr and the
 * shape properties cNvSpPr, reading them from an XmlReader and writing them back under the dsp
 * prefix. Other child elements are skipped, and the element has no attributes of its own.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspNonVisualShapeProps extends NonVisualBase2
{
	private static final NameTable attributeNames = new NameTable("cNvPr", "cNvSpPr");

	private NonVisualDrawingProps cNvPr;
	private NonVisualShapeProps cNvSpPr;

	public DspNonVisualShapeProps()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}


	@Override public NonVisualDrawingProps getCNvPr()
	{
		return cNvPr;
	}

	public DspNonVisualShapeProps(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{

	}

	@Override protected void parseContent(XmlReader reader)
	{
		String name = reader.getLocalName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
			return;

		int i = 0;

		// after a skip the reader already stands on the next node, so it is not read again
		while (((i != 0) && false == reader.isEOF()) || reader.read())
		{
			// node type 15 is an end element, 1 a start element
			if (reader.getNodeType() != 15 || false == StringExtensions.equals(reader.getLocalName(), name))
			{
				i = 0;
				switch (reader.getNodeType())
				{
					case 1:
						{
							switch (attributeNames.indexOf(reader.getLocalName()))
							{
								// Each known child is built by its own reader constructor and
								// leaves i at 0, so the loop reads the next node itself; a
								// repeated child replaces the earlier one.
								case 0:
								{
									cNvPr = new NonVisualDrawingProps(reader);
								}
								break;
								case 1:
								{
									cNvSpPr = new NonVisualShapeProps(reader);
								}
								break;

								default:
								{
									i = 1;
									reader.skip();
								}
								break;
							}
						}
						break;
				}
			}
			else
			{
				break;
			}
		}
	}

	@Override public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		// Both children are written without a null check, in the order cNvPr then cNvSpPr, always
		// with the dsp prefix whatever prefix this element uses.
		cNvPr.writeTo("dsp", writer, "cNvPr");
		cNvSpPr.writeTo("dsp", writer, "cNvSpPr");
		writer.writeEndElement();
	}

	@Override protected void onInitialized()
	{
		// Supplies empty children that writeTo can write.
		cNvPr = new NonVisualDrawingProps();
		cNvSpPr = new NonVisualShapeProps();
	}

	@Override protected void initDelegates()
	{
	}


	@Override public NonVisualShapeProps getCNvSpPr()
	{
		return cNvSpPr;
	}
}
