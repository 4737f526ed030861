/*
 * Reads and writes an element with a type attribute, mapped to a byte through LevelType, and an
 * unsigned 32-bit lvl attribute. readAttributes decodes them by plain name and falls back to the
 * qualified name. parseContent skips any child elements. writeTo always writes type but writes lvl
 * only when it is non-zero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TypeLevelNode extends XmlElementBase
{
	/**
	 * Index 0 is type and index 1 is lvl, matching the switch cases below.
	 */
	private static final NameTable levelKeys = new NameTable(new String[] { "type", "lvl" });

	private byte type;

	/**
	 * Stored in a long so the full unsigned 32-bit range fits.
	 */
	private long level;

	public final byte getType()
	{
		return this.type;
	}

	public final void setType(byte type)
	{
		this.type = type;
	}

	public final long getLevel()
	{
		return this.level;
	}

	public final void setLevel(long level)
	{
		this.level = level;
	}

	public TypeLevelNode()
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
				levelKeys.indexOf(localName);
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
		
		// A level of 0 is the one value writeTo leaves out.
		setType((byte)0);
		
		setLevel(0);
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


		writer.writeAttribute("type", LevelType.toName(this.getType()));

		// Only the low 32 bits are tested, matching the mask applied when lvl is read.
		if ((0xFFFFFFFFL & getLevel()) != 0)
			writer.writeAttribute("lvl", XmlIntegerConverter.formatUInt32(getLevel()));
		writer.writeEndElement();
	}

	public TypeLevelNode(XmlReader reader)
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

			boolean handled = true;
            switch (levelKeys.indexOf(reader.getName()))
			{			
				case 0:
				{
					
					setType(LevelType.parse(reader.getValue()));
				}
				break;				case 1:
				{
					
					// The signed 32-bit result is masked to its unsigned value, so "-2" gives
					// 4294967294 and "3" stays 3.
					setLevel(XmlIntegerConverter.toInt32(reader.getValue()) & 0xFFFFFFFFL);
				}
				break;
				default:
					handled = false;
					break;
			}
			// the qualified name is tried only when the plain name was not recognised
			if (handled)
				continue;
			// Runs only when the plain name was neither type nor lvl, and other qualified names
			// are ignored.
			switch (levelKeys.indexOf(this.readQualifiedName(reader)))
			{
				case 0:
				{
					
					this.setType(LevelType.parse(reader.getValue()));
				}
				break;				case 1:
				{
					
					setLevel(XmlIntegerConverter.toInt32(reader.getValue()) & 0xFFFFFFFFL);
				}
				break;
			}
		}
		reader.moveToElement();
	}
}
