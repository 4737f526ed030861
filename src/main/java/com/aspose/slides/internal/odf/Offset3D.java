/*
 * Holds a three-axis offset read from and written to the dx, dy and dz attributes, each stored as
 * a double equal to the integer attribute divided by 12700. parseContent reads the attributes,
 * then skips any child elements up to the matching end tag. writeTo multiplies back by 12700 and
 * rounds. reset sets all three values to NaN, and the getX-style methods are aliases of the
 * getOffset accessors.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Offset3D extends XmlElementBase
{
	/**
	 * Indexes 0 to 2 select offsetX, offsetY and offsetZ in both switches of readOffsetAttributes.
	 */
	private static final NameTable attributeNames = new NameTable("dx", "dy", "dz");
	private double offsetX;
	private double offsetZ;
	private double offsetY;
	public Offset3D()
	{
		this.initialize();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final double getOffsetX()
	{
		return offsetX;
	}

	@Override
	protected void reset()
	{
		offsetX = Double.NaN;
		offsetY = Double.NaN;
		offsetZ = Double.NaN;
	}

	public Offset3D(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String name = reader.getLocalName();
		this.readOffsetAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// node type 1 is a start element, 15 an end element
		outer:
		while (true)
		{
			// After reader.skip() the reader already sits on the following node, so the next pass
			// checks isEof instead of reading. Non-element nodes restart the outer loop, which
			// reads normally. No child element is kept.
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

	private void readOffsetAttributes(XmlReader reader)
	{
		boolean handled = false;
		while (reader.moveToNextAttribute())
		{
			String ns = reader.getPrefix();
			if ("xmlns".equals(ns))
				continue;

			// Each attribute is tried first under the reader's own name, then under
			// readQualifiedName if no case matched. This lets both spellings of dx, dy and dz set
			// the offsets.
			String localName = reader.getName();
			handled = false;
			switch (attributeNames.indexOf(localName))
			{
				case 0:
					// Example: dx="25400" gives 25400 / 12700 = 2.0. The 12700.0 divisor keeps the
					// result fractional, so dx="6350" gives 0.5.
					this.offsetX = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					handled = true;
					break;
				case 1:
					offsetY = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					handled = true;
					break;
				case 2:
					offsetZ = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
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
					this.offsetX = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					break;
				}
				case 1:
				{
					offsetY = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					break;
				}
				case 2:
				{
					offsetZ = XmlIntegerConverter.parseLong(reader.getValue()) / 12700.0;
					break;
				}
			}
		}
		// Moves back from the last attribute to the element so that isEmptyElement in parseContent
		// refers to the element itself.
		reader.moveToElement();
	}

	public final void setOffsetX(double value)
	{
		offsetX = value;
	}

	public final void setOffsetZ(double value)
	{
		offsetZ = value;
	}

	public final void setOffsetY(double value)
	{
		offsetY = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// The value is rounded to the nearest whole number before formatting, so 0.5 writes back
		// as 6350, and 2.00004 (25400.508) writes as 25401.
		writer.writeAttributeString("dx", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(this.offsetX * 12700), 14)));
		writer.writeAttributeString("dy", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(offsetY * 12700), 14)));
		writer.writeAttributeString("dz", XmlIntegerConverter.formatLong(TypeUtil.castToLong(MathHelper.round(offsetZ * 12700), 14)));
		writer.writeEndElement();
	}

	public final double getOffsetY()
	{
		return offsetY;
	}

	public final double getOffsetZ()
	{
		return offsetZ;
	}

    /** getOffsetX under the name the root package calls it by. */
    public final double getX() {
        return getOffsetX();
    }

    /** getOffsetY under the name the root package calls it by. */
    public final double getY() {
        return getOffsetY();
    }

    /** getOffsetZ under the name the root package calls it by. */
    public final double getZ() {
        return getOffsetZ();
    }

    /** setOffsetX under the name the root package calls it by. */
    public final void setX(double value) {
        setOffsetX(value);
    }

    /** setOffsetY under the name the root package calls it by. */
    public final void setY(double value) {
        setOffsetY(value);
    }

    /** setOffsetZ under the name the root package calls it by. */
    public final void setZ(double value) {
        setOffsetZ(value);
    }
}
