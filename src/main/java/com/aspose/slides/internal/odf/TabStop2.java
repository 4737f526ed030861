/*
 * Reads and writes a tab stop element made of four attributes: a style name, a leader character, a
 * type kept as an int, and a position kept as raw text. parseContent reads them through
 * readChildren and then steps over the body without keeping text. writeTo writes style name and
 * leader character only when set, while type and position are written on every call. The type goes
 * through ReferenceSide in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TabStop2 extends XmlElementBase
{
	public TabStop2()
	{
		initialize();
	}


	@Override
	protected void reset() {
		// 0 is the unset state for both fields. A zero leaderChar keeps style:leader-char out of
		// the output, while type 0 is still passed to ReferenceSide.format.
		this.type = 0;
		this.leaderChar = 0;
	}

	public  TabStop2(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// The loop compares end tags against this name to know when the tab stop closes.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			while ((gotElement && !reader.isEof()) || reader.read())
			{
				// 15: end element
				if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elemName))
				{
					break;
				}
				// 1: element
				if (reader.getNodeType() == 1)
				{
					attributeNames.indexOf(reader.getName());
					// This branch advances with moveNext rather than skip; gotElement then keeps
					// the loop from calling read() on the next pass unless input has ended.
					reader.moveNext();
					gotElement = true;
				}
				else
				{
					gotElement = false;
				}
			}
		}
	}

	@Override
	 public  void writeTo( String path,  XmlWriter writer,  String ns)
	{
		writer.writeStartElement(path, ns, null);
		if (this.styleName != null)
		{
			writer.writeAttributeString("text:style-name", this.styleName);
		}
		// A leader character of 0 is treated as absent.
		if (this.leaderChar != 0)
		{
			writer.writeAttributeString("style:leader-char", XmlIntegerConverter.formatChar(this.leaderChar));
		}
		// The int in type is turned back into attribute text by ReferenceSide.format.
		writer.writeAttributeString("style:type", ReferenceSide.format(this.type));
		// position is written as the same raw string that was read.
		writer.writeAttributeString("style:position", this.position);
		writer.writeEndElement();
	}

	private void readChildren( XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getAttributePrefix()))
			{
				boolean gotAttr = false;
				// Case order follows attributeNames: 0 style name, 1 leader char, 2 type, 3
				// position. A repeated attribute overwrites the earlier value.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.styleName = reader.getValue();
						gotAttr = true;
						break;
					}
				case 1:
					{
						// parseChar turns the attribute text into the single char kept in
						// leaderChar.
						this.leaderChar = XmlIntegerConverter.parseChar(reader.getValue());
						gotAttr = true;
						break;
					}
				case 2:
					{
						// ReferenceSide.parse turns the attribute text into the int stored in
						// type.
						this.type = ReferenceSide.parse(reader.getValue());
						gotAttr = true;
						break;
					}
				case 3:
					{
						this.position = reader.getValue();
						gotAttr = true;
						break;
					}
				}
				if (!gotAttr)
				{
					// Retries with the name built by readQualifiedName when the local name matched
					// no case.
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.styleName = reader.getValue();
							break;
						}
					case 1:
						{
							this.leaderChar = XmlIntegerConverter.parseChar(reader.getValue());
							break;
						}
					case 2:
						{
							this.type = ReferenceSide.parse(reader.getValue());
							break;
						}
					case 3:
						{
							this.position = reader.getValue();
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	/**
	 * Reordering these names would change the case numbers used in readChildren.
	 */
	private static final NameTable attributeNames = new NameTable("text:style-name", "style:leader-char", "style:type", "style:position");
	private int type;
	private String styleName;
	private char leaderChar;
	private String position;

	@Override
	 protected void onInitialized()
	{
	}

	@Override
	 protected void initDelegates()
	{
	}
}
