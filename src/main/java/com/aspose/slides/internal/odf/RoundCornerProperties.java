/*
 * Holds a rounded-corner setting: a radius in points, read and written as EMU, and a grow flag.
 * Parsing reads only attributes and skips any child elements. writeTo leaves out each attribute
 * while it holds its reset default, which is radius 0 and grow true. RoundCornerFactory declares
 * create() for supplying instances, and RoundCornerSetter declares no members.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RoundCornerProperties extends XmlElementBase {
	private double radius;
	private boolean grow;

	/**
	 * rad is index 0 and grow is index 1, and readAttributes switches on these positions.
	 */
	private static final NameTable roundCornerAttributeNames =
			new NameTable("rad","grow");

    public final double getRadius() {
		return radius;
    }

	public RoundCornerProperties() {
		initialize();
	}
	public RoundCornerProperties(XmlReader xmlReader) {
		parseElement(xmlReader);
	}

	private void readAttributes(XmlReader reader) {
		while(reader.moveToNextAttribute())
		{
			if("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			switch(roundCornerAttributeNames.indexOf(reader.getName()))
			{
			case 0:
				// EMU to points
				radius = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				continue;

			case 1:
				// grow comes from parseBoolean. radius comes from the EMU conversion above; for
				// example, rad="127000" gives 10.0 points.
				grow = XmlIntegerConverter.parseBoolean(reader.getValue());
				continue;
			}
			// Fallback used only when the raw name matched neither entry. It matches by the name
			// from readQualifiedName, and other attributes are ignored.
			switch(roundCornerAttributeNames.indexOf(readQualifiedName(reader)))
			{
			case 0:
				radius = XmlIntegerConverter.parseInt64(reader.getValue()) / 12700D;
				break;

			case 1:
				grow = XmlIntegerConverter.parseBoolean(reader.getValue());
				break;
			}
		}
		reader.moveToElement();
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
			// or at the end element (type 15) with the start tag's local name.
			if((!flag || reader.isEOF()) && !reader.read() || reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), s))
			{
				return;
			}
			flag = false;
			if(reader.getNodeType() != 1)
			{
				continue;
			}
			roundCornerAttributeNames.indexOf(reader.getLocalName());
			// Every child element is skipped whole, and flag keeps the next pass from reading past
			// where skip() left the reader.
			flag = true;
			reader.skip();
		} while(true);
    }

    @Override
    protected void reset() {
		// These are the defaults that writeTo treats as absent: radius 0 and grow true.
		radius = 0.0D;
		grow = true;
    }
    @Override
    public void writeTo(String prefix, XmlWriter writer, String attributeName) {
		writer.writeStartElement(prefix, attributeName, null);
		// A radius of 0 is not written. For example, radius 10.0 becomes 10.0 * 12700 = 127000 and
		// writes rad="127000".
		if(radius != 0.0D)
		{
			writer.writeAttribute("rad", XmlIntegerConverter.formatInt64(TypeUtil.castToInt64(MathHelper.round(radius * 12700D), 14)));
		}
		// grow is written only when it is false, so the value written here is always 0.
		if(!grow)
		{
			writer.writeAttribute("grow", grow ? "1" : "0");
		}
		writer.writeEndElement();
    }

	public final void setGrow(boolean value) {
		grow = value;
	}
	public final void setRadius(double value) {
		radius = value;
	}
	public final boolean isGrow() {
		return grow;
	}
    @Override
    protected void onInitialized() {
    }

    /**
     * Delegate whose create() returns a RoundCornerProperties for the caller to fill.
     */
    public abstract static class RoundCornerFactory extends Delegate {
		public abstract RoundCornerProperties create();
    }
    public abstract static class RoundCornerSetter extends Delegate {
    }
}
