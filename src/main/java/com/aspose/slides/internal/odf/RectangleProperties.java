/*
 * Holds a rectangle's four side values (l, t, r, b) in points. They are converted from EMU when
 * read and back to EMU when written. Parsing reads only attributes and skips any child elements.
 * After reset every side is NaN until an attribute supplies it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RectangleProperties extends XmlElementBase {
    private double left;
    private double right;
    private double top;
    private double bottom;

	/**
	 * The order l, t, r, b gives indexes 0 to 3, which the switches in readAttributes map to left,
	 * top, right and bottom.
	 */
	private static final NameTable sideAttributeNames =
			new NameTable("l","t","r","b");

    public RectangleProperties() {
		initialize();
    }
	public RectangleProperties(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

    @Override
    protected void initDelegates() {
    }
    @Override
    protected void parseContent(XmlReader reader) {
		String s = reader.getLocalName();
		readAttributes(reader);
		if(reader.isEmptyElement())
		{
			return;
		}
		// set after skip(), which already leaves the reader on the next node
		boolean flag = false;
		do
		{
			// read() is not called right after skip() unless at EOF. The loop ends when read fails
			// or at the end element (type 15) named like the start tag.
			if((!flag || reader.isEOF()) && !reader.read() || reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), s))
			{
				return;
			}
			flag = false;
			if(reader.getNodeType() != 1)
			{
				continue;
			}
			sideAttributeNames.indexOf(reader.getLocalName());
			// No child elements are kept. Each is skipped whole, and flag keeps the next pass from
			// reading past the node where skip() leaves the reader.
			flag = true;
			reader.skip();
		} while(true);
    }

    @Override
    protected void reset() {
		// 0.0 / 0.0 is NaN, which marks a side that no attribute has set.
		left = (0.0D / 0.0D);
		top = (0.0D / 0.0D);
		right = (0.0D / 0.0D);
		bottom = (0.0D / 0.0D);
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String attributeName) {
		writer.writeStartElement(prefix, attributeName, null);
		// Converts points back to EMU: 72 points times 12700 gives 914400, which is rounded and
		// then cast to a 64-bit integer.
		writer.writeAttribute("l", XmlIntegerConverter.formatInt64(TypeUtil.castToInt64(MathHelper.round(left * 12700D), 14)));
		writer.writeAttribute("t", XmlIntegerConverter.formatInt64(TypeUtil.castToInt64(MathHelper.round(top * 12700D), 14)));
		writer.writeAttribute("r", XmlIntegerConverter.formatInt64(TypeUtil.castToInt64(MathHelper.round(right * 12700D), 14)));
		writer.writeAttribute("b", XmlIntegerConverter.formatInt64(TypeUtil.castToInt64(MathHelper.round(bottom * 12700D), 14)));
		writer.writeEndElement();
    }
	
    private void readAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute())
		{
			if("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			// EMU to points
			switch(sideAttributeNames.indexOf(reader.getName()))
			{
			case 0:
				// Example: l="25400" gives 25400 / 12700 = 2.0 points.
				left = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				continue;

			case 1:
				top = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				continue;

			case 2:
				right = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				continue;

			case 3:
				bottom = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				continue;
			}
			// Reached only when the raw name matched no side. It retries with the name from
			// readQualifiedName, and attributes that are still unknown are ignored.
			switch(sideAttributeNames.indexOf(readQualifiedName(reader)))
			{
			case 0:
				left = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				break;

			case 1:
				top = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				break;

			case 2:
				right = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				break;

			case 3:
				bottom = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				break;
			}
		}
		// Returns the reader to the element so parseContent can check isEmptyElement.
		reader.moveToElement();
    }
	@Override
	protected void onInitialized()
	{
	}
}
