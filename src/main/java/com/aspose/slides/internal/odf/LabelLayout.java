/*
 * Stores a pair of x and y numbers read from child elements of the same names, and writes them
 * back as two cdr child elements inside an element of the caller's name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LabelLayout extends XmlElementBase
{
	@Override
	protected void reset()
	{
		// NaN marks a coordinate that has not been set or read.
		x = Double.NaN;
		y = Double.NaN;
	}
	/**
	 * Index 0 is x and 1 is y, matching the switch cases in parseContent.
	 */
	private static final NameTable childTags = new NameTable(new String[] { "x", "y" });

	// Private fields ------------------------------------------------------------
	private double x;
	private double y;

	public final double getX()
	{
		return x;
	}
	public LabelLayout()
	{
		initialize();
	}

	public LabelLayout(XmlReader reader)
	{
		parse(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	public final void setX(double value)
	{
		x = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean skipped = false;
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node, so it is not read again.
		while ((skipped && !reader.isEOF()) || reader.read())
		{
			int type = reader.getNodeType();
			if (type == 15 /*EndElement*/ && StringHelper.areEqual(reader.getLocalName(), name))
			{
				break;
			}
			skipped = false;
			if (type == 1 /*Element*/)
			{
				switch (childTags.indexOf(reader.getLocalName()))
				{
					case 0: /*x*/
						{
							// Steps from the start tag onto its text node, whose value is then
							// parsed; an x or y element that appears twice keeps the last value.
							reader.read();
							x = parseDouble(reader.getValue());
						}
						break;

					case 1: /*y*/
						{
							reader.read();
							y = parseDouble(reader.getValue());
						}
						break;

					default:
						reader.skip();
						skipped = true;
						break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Both coordinates are always written, including a NaN left by reset when the source
		// lacked one.
		writeText("cdr", writer, "x", XmlIntegerConverter.toXmlString(x), false);
		writeText("cdr", writer, "y", XmlIntegerConverter.toXmlString(y), false);
		writer.writeEndElement();
	}

	public final void setY(double value)
	{
		y = value;
	}

	public final double getY()
	{
		return y;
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
