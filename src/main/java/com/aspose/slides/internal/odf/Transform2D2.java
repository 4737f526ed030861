/*
 * Holds a 2D transform of scale, skew and translation values that are parsed from the sx, sy, kx,
 * ky, tx and ty attributes and written back to them. reset sets scale to 100 and the rest to 0.
 * writeTo leaves out any attribute whose value equals those defaults, so an untouched transform
 * writes a bare element. parseContent reads the attributes, then skips every child element up to
 * the matching end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Transform2D2 extends XmlElementBase
{
	/**
	 * Indexes 0 to 5 map, in order, to scaleX, scaleY, skewX, skewY, translateX and translateY in
	 * readTransformAttributes.
	 */
	private static final NameTable attributeNames = new NameTable("sx", "sy", "kx", "ky", "tx", "ty");
	private float scaleX;
	private float skewX;
	private float scaleY;
	private float skewY;
	private double translateX;
	private double translateY;
	public Transform2D2()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
		this.scaleX = 100f;
		this.scaleY = 100f;
		this.skewX = 0f;
		this.skewY = 0f;
		this.translateX = 0;
		this.translateY = 0;
	}

	public Transform2D2(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String name = reader.getLocalName();
		this.readTransformAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// node type 1 is a start element, 15 an end element
		outer:
		while (true)
		{
			// reader.skip() already advances past the child, so the pass after a skip only checks
			// isEof. Non-element nodes go back to the outer loop, which calls read. The loop ends
			// at this element's end tag or at end of input, and keeps no child.
			for (boolean skipped = false; (skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name)); skipped = true)
			{
				if (reader.getNodeType() != 1)
					continue outer;
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			}
			return;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// When the writer asks for percent format, scale is written as formatFloat of the value
		// followed by %. Otherwise it is written as the value times 1000, rounded, so 50 becomes
		// 50000. Both forms parse back to 50.
		if (this.scaleX != 100f)
			writer.writeAttributeString("sx", writer.usePercentFormat ? StringHelper.concat(XmlIntegerConverter.formatFloat(this.scaleX), "%") : XmlIntegerConverter.formatInt(TypeUtil.castToInt(Double.valueOf(MathHelper.round(this.scaleX * 1000f)), 14)));
		if (this.scaleY != 100f)
			writer.writeAttributeString("sy", writer.usePercentFormat ? StringHelper.concat(XmlIntegerConverter.formatFloat(this.scaleY), "%") : XmlIntegerConverter.formatInt(TypeUtil.castToInt(Double.valueOf(MathHelper.round(this.scaleY * 1000f)), 14)));
		if (this.skewX != 0f)
			writer.writeAttributeString("kx", XmlIntegerConverter.formatInt(TypeUtil.castToInt(MathHelper.round(this.skewX * 60000f), 14)));
		if (this.skewY != 0f)
			writer.writeAttributeString("ky", XmlIntegerConverter.formatInt(TypeUtil.castToInt(MathHelper.round(this.skewY * 60000f), 14)));
		if (this.translateX != 0)
			writer.writeAttributeString("tx", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(this.translateX * 12700), 14)));
		if (this.translateY != 0)
			writer.writeAttributeString("ty", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(this.translateY * 12700), 14)));
		writer.writeEndElement();
	}

	private void readTransformAttributes(XmlReader reader)
	{
		boolean handled = false;
		while (reader.moveToNextAttribute())
		{
			String ns = reader.getPrefix();
			if ("xmlns".equals(ns))
				continue;

			// The attribute is matched first by the reader's name and, if no case fires, again by
			// readQualifiedName. The handled flag ensures that each attribute is set by at most
			// one of the two switches.
			String localName = reader.getName();
			handled = false;
			switch (attributeNames.indexOf(localName))
			{
				case 0:
					// A trailing % means the number is already the scale value, so sx="50%" gives
					// 50. Without the %, the value is divided by 1000, so sx="50000" also gives
					// 50.
					this.scaleX = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)XmlIntegerConverter.parseNumber(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.parseNumber(reader.getValue()) / 1000f;
					handled = true;
					break;
				case 1:
					this.scaleY = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)XmlIntegerConverter.parseNumber(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.parseNumber(reader.getValue()) / 1000f;
					handled = true;
					break;
				case 2:
					// The float divisor keeps the fraction: kx="90000" gives 1.5.
					this.skewX = XmlIntegerConverter.parseInt(reader.getValue()) / 60000.0f;
					handled = true;
					break;
				case 3:
					this.skewY = XmlIntegerConverter.parseInt(reader.getValue()) / 60000.0f;
					handled = true;
					break;
				case 4:
					// tx and ty divide by 12700.0 as a double, so tx="6350" gives 0.5.
					this.translateX = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					handled = true;
					break;
				case 5:
					this.translateY = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					handled = true;
					break;
			}
			if (handled)
				continue;

			localName = readQualifiedName(reader);
			switch (attributeNames.indexOf(localName))
			{
				case 0:
				{
					this.scaleX = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)XmlIntegerConverter.parseNumber(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.parseNumber(reader.getValue()) / 1000f;
					break;
				}
				case 1:
				{
					this.scaleY = reader.getValue().charAt(reader.getValue().length() - 1) == '%' ? (float)XmlIntegerConverter.parseNumber(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.parseNumber(reader.getValue()) / 1000f;
					break;
				}
				case 2:
				{
					this.skewX = XmlIntegerConverter.parseInt(reader.getValue()) / 60000.0f;
					break;
				}
				case 3:
				{
					this.skewY = XmlIntegerConverter.parseInt(reader.getValue()) / 60000.0f;
					break;
				}
				case 4:
				{
					this.translateX = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					break;
				}
				case 5:
				{
					this.translateY = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					break;
				}
			}
		}
		// Returns to the element node before parseContent checks isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}
}
