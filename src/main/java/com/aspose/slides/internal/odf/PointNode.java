/*
 * Holds a point as two floats read from and written to the x and y attributes. Each may be a
 * percentage like "12.5%" or an integer in thousandths like "12500", and both give 12.5.
 * readAttributes sets the coordinates by plain attribute name and, for a name not matched, by the
 * qualified name. parseContent then skips every child element until the closing tag. writeTo
 * writes both coordinates in the form chosen by the writer's percentFormat flag. Two nested
 * abstract delegate types are declared alongside, and one of them returns PointNode instances.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PointNode extends XmlElementBase
{
	/**
	 * Index 0 is x and index 1 is y, and the switch cases in readAttributes depend on this order.
	 */
	private static final NameTable coordKeys = new NameTable(new String[] { "x", "y" });

	private float x;

	private float y;

	public final float getX()
	{
		return this.x;
	}

	public final void setX(float x)
	{
		this.x = x;
	}

	public final float getY()
	{
		return this.y;
	}

	public final void setY(float y)
	{
		this.y = y;
	}

	public PointNode()
	{
		super.initialize();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final String rootName = reader.getLocalName();
		boolean isContinue = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is not read again
		while ((isContinue && !reader.isEof()) || reader.read())
		{
			// closing tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), rootName))
				return;
			if (reader.getNodeType() == 1)
			{
				final String localName = reader.getLocalName();
				coordKeys.indexOf(localName);
				// Any child element is skipped whole, because the point lives only in attributes.
				reader.skip();
				isContinue = true;
			}
			else
				isContinue = false;
		}	
	}

	@Override
	protected void reset()
	{
		
		// Both coordinates start as NaN until attributes supply them.
		setX(Float.NaN);
		
		setY(Float.NaN);
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// written either as a percentage or in thousandths
		writer.writeAttribute("x", (writer.percentFormat) ? StringHelper.concat(XmlIntegerConverter.formatFloat(this.getX()), "%") : XmlIntegerConverter.formatInteger(TypeUtil.changeType(Double.valueOf(MathHelper.round(this.getX() * 1000f)), 14)));

		// y uses the same encoding as x. With percentFormat off, 0.25 becomes round(250.0) and is
		// written as "250".
		writer.writeAttribute("y", (writer.percentFormat) ? StringHelper.concat(XmlIntegerConverter.formatFloat(this.getY()), "%") : XmlIntegerConverter.formatInteger(TypeUtil.changeType(Double.valueOf(MathHelper.round(this.getY() * 1000f)), 14)));
		writer.writeEndElement();
	}

	public PointNode(XmlReader reader)
	{
		readFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String prevAttr = reader.getPrefix();
			if ("xmlns".equals(prevAttr))
				continue;

			// handled starts true and only the default branch clears it, so a name outside the
			// table falls through to the qualified-name lookup.
			boolean handled = true;
            switch (coordKeys.indexOf(reader.getName()))
			{			
				case 0:
				{
					
					// "40%" gives 40.0 from the digits before the %, while "-1500" gives -1500 /
					// 1000 = -1.5.
					setX(((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float)XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.toInt32(reader.getValue()) / (1000f)));
				}
				break;				case 1:
				{
					
					setY(((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float)XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.toInt32(reader.getValue()) / (1000f)));
				}
				break;
				default:
					handled = false;
					break;
			}
			// the qualified name is tried only when the plain name was not recognised
			if (handled)
				continue;
			// Decodes the same way as above, and a qualified name that is neither x nor y is
			// ignored.
			switch (coordKeys.indexOf(this.readQualifiedName(reader)))
			{
				case 0:
				{
					
					this.setX(((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float)XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.toInt32(reader.getValue()) / (1000f)));
				}
				break;				case 1:
				{
					
					setY(((reader.getValue().charAt(reader.getValue().length() - 1) == '%') ? (float)XmlIntegerConverter.toDouble(StringHelper.substring(reader.getValue(), 0, reader.getValue().length() - 1)) : XmlIntegerConverter.toInt32(reader.getValue()) / (1000f)));
				}
				break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * Abstract delegate base with no members of its own.
	 */
	public abstract static class PointBase extends Delegate
	{
	}

	/**
	 * Delegate type whose single abstract method returns a PointNode.
	 */
	public abstract static class PointFactory extends Delegate
	{
		public abstract PointNode create();

	}
}
