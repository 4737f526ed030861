/*
 * Parses and writes an element with optional "orient" and "dir" attributes, each stored as a code
 * from OrientationValues or DirectionCodes. reset puts both back to the codes for "horz" and
 * "out". Attributes are matched by plain name first and then by qualified name; child elements are
 * skipped. writeTo leaves out any attribute that still equals its default, so a default-only
 * element is written with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Direction extends XmlElementBase
{
	/**
	 * This default is used twice: reset assigns it, and writeTo compares against it to decide
	 * whether to omit "orient".
	 */
	public static final byte DEFAULT_ORIENT = OrientationValues.parse("horz");

	private byte orient;

	/**
	 * Same role as DEFAULT_ORIENT, but for "dir" and its int code from DirectionCodes.
	 */
	public static final int DEFAULT_DIR = DirectionCodes.parse("out");

	private int dir;

	private static final NameTable attrNames = new NameTable(new String[] { "orient", "dir" });

	public Direction()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
		orient = DEFAULT_ORIENT;
		dir = DEFAULT_DIR;
	}

	public final byte getOrient()
	{
		return orient;
	}

	public Direction(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getLocalName()))
			{
				continue;
			}
			boolean needRead = true;
			// Index 0 sets orient and index 1 sets dir. When the plain name misses, needRead
			// becomes false and the same two indexes are tried again against the qualified name.
			switch (attrNames.indexOf(reader.getAttributeName()))
			{
				case 0:
					orient = OrientationValues.parse(reader.getAttributeValue());
					break;
				case 1:
					dir = DirectionCodes.parse(reader.getAttributeValue());
					break;
				default:
					needRead = false;
					break;
			}
			if (!needRead)
			{
				switch (attrNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						orient = OrientationValues.parse(reader.getAttributeValue());
						break;
					case 1:
						dir = DirectionCodes.parse(reader.getAttributeValue());
						break;
				}
			}
		}
		// Moves back from the attributes to the element so the empty-element check in parseContent
		// sees the element.
		reader.moveToElement();
	}

	public final void setOrient(byte value)
	{
		orient = value;
	}

	public final void setDir(int value)
	{
		dir = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		boolean needRead = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		// walks the child nodes up to this element's end tag (node type 15)
		while ((needRead && !reader.isAtEnd()
				|| reader.isAtStart()) && (reader.getNodeType() != 15 || !StringExtensions.equals(
						reader.getName(), elementName)))
		{
			needRead = false;
			if (reader.getNodeType() == 1)
			{
				// No element names are listed, so each child element is skipped whole.
				switch (attrNames.indexOf(reader.getName()))
				{
					default:
						reader.skip();
						needRead = true;
						break;
				}
				continue;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String ns)
	{
		writer.writeStartElement(prefix, ns, null);
		// For example, an orient left at DEFAULT_ORIENT with dir set to a non-default code writes
		// only the "dir" attribute.
		if (orient != DEFAULT_ORIENT)
		{
			writer.writeAttributeString("orient", OrientationValues.format(orient));
		}
		if (dir != DEFAULT_DIR)
		{
			writer.writeAttributeString("dir", DirectionCodes.format(dir));
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final int getDir()
	{
		return dir;
	}
}
