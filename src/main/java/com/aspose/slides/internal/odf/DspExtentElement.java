/*
 * Holds the size, height, width and units attributes of an extent element as plain strings, filled
 * from an XmlReader or through setters. parseContent reads only attributes and skips every child
 * element, and writeTo emits just the attributes that are non-null, so any children in the source
 * are not written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DspExtentElement extends XmlElementBase
{

	public abstract static class ExtentAdder extends com.aspose.slides.ms.System.Delegate
	{
	}


	public abstract static class ExtentSetter extends com.aspose.slides.ms.System.Delegate
	{
		public void set(DspExtentElement obj) {
            accept(obj);
        }

        public void accept(DspExtentElement value) {
            set(value);
        }
	}


	private static final NameTable attributeNames = new NameTable("size", "height", "width", "units");

	private String size;
	private String height;
	private String width;
	private String units;

	public DspExtentElement()
	{
		initialize();
	}

	@Override protected void reset()
	{
	}

	@Override protected void onInitialized()
	{
	}

	@Override protected void initDelegates()
	{
	}


	public final String getSize()
	{
		return size;
	}

	public DspExtentElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;
			// i becomes 1 to 4 for size, height, width and units; the raw name is tried first, and
			// the qualified name from readQualifiedName only when the raw one matched nothing. For
			// example an attribute "width" sits at table position 2, so i is 3 and the width field
			// is set; an unlisted attribute leaves i at 0 and is dropped.
			int i = 0;
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					i = 1;
					break;
				case 1:
					i = 2;
					break;
				case 2:
					i = 3;
					break;
				case 3:
					i = 4;
					break;
			}

			if (i == 0)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						i = 1;
						break;
					case 1:
						i = 2;
						break;
					case 2:
						i = 3;
						break;
					case 3:
						i = 4;
						break;
				}
			}

			switch (i)
			{
				case 1:
					size = reader.getValue();
					break;
				case 2:
					height = reader.getValue();
					break;
				case 3:
					width = reader.getValue();
					break;
				case 4:
					units = reader.getValue();
					break;
			}
		}
		reader.moveToElement();
	}

	@Override protected void parseContent(XmlReader reader)
	{
		// The start tag's local name is kept so the loop can stop at the matching end tag.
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
				// Text, whitespace and other non-element nodes leave i at 0 and are passed over by
				// the next read.
				i = 0;
				switch (reader.getNodeType())
				{
					case 1:
						{
							// The switch has only a default, so every child start element is
							// skipped whole and i is set to 1.
							switch (attributeNames.indexOf(reader.getLocalName()))
							{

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

	public final void setWidth(String width)
	{
		this.width = width;
	}

	public final void setHeight(String height)
	{
		this.height = height;
	}

	public final void setSize(String size)
	{
		this.size = size;
	}

	public final void setUnits(String units)
	{
		this.units = units;
	}

	/**
	 * Attributes are written in the fixed order size, height, width, units, each only when
	 * non-null, and the element gets no content.
	 */
	@Override public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);
		if (size != null)
		{
			writer.writeAttributeString("size", size);
		}
		if (height != null)
		{
			writer.writeAttributeString("height", height);
		}
		if (width != null)
		{
			writer.writeAttributeString("width", width);
		}
		if (units != null)
		{
			writer.writeAttributeString("units", units);
		}

		writer.writeEndElement();
	}

	public final String getUnits()
	{
		return units;
	}

	public final String getHeight()
	{
		return height;
	}

	public final String getWidth()
	{
		return width;
	}


}
