/*
 * Reads and writes a number format element. It keeps a format string, a three-state letter-sync
 * flag, and any text inside. parseContent reads the two attributes through readChildren, then
 * skips nested elements and joins text nodes into content. writeTo emits each attribute only when
 * it was set (format non-null, flag not -1) and then the text, so an element read with no
 * attributes is written back bare.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberFormat extends XmlElementBase
{
	public NumberFormat()
	{
		initialize();
	}


	@Override
	protected void reset() {
		// -1 means style:num-letter-sync was absent, so writeTo will not write it.
		this.letterSync = -1;
	}

	public  NumberFormat(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// The body loop needs this name to find the matching end tag.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// After skip() the reader is already on the next node. The gotElement flag makes that
			// node be examined before read() is called again.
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
					reader.skip();
					gotElement = true;
				}
				else
				{
					gotElement = false;
					// 3, 13, 14: text, whitespace, significant whitespace
					if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14)
					{
						// Text nodes are appended in order, so text interrupted by a skipped child
						// is joined into one string.
						this.content = StringHelper.concat(this.content, reader.getValue());
					}
				}
			}
		}
	}

	@Override
	 public  void writeTo( String path,  XmlWriter writer,  String ns)
	{
		writer.writeStartElement(path, ns, null);
		if (this.numFormat != null)
		{
			writer.writeAttributeString("style:num-format", this.numFormat);
		}
		if (this.letterSync != -1)
		{
			// Only 1 writes "true"; any other value except the -1 sentinel writes "false".
			writer.writeAttributeString("style:num-letter-sync", this.letterSync == 1 ? "true" : "false");
		}
		if (this.content != null)
		{
			writer.writeString(this.content);
		}
		writer.writeEndElement();
	}

	private void readChildren( XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getAttributePrefix()))
			{
				boolean gotAttr = false;
				// Index 0 is style:num-format and 1 is style:num-letter-sync, following
				// attributeNames. A repeated attribute overwrites the earlier value.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.numFormat = reader.getValue();
						gotAttr = true;
						break;
					}
				case 1:
					{
						this.letterSync = parseBoolean(reader.getValue());
						gotAttr = true;
						break;
					}
				}
				if (!gotAttr)
				{
					// Falls back to the qualified name when the local name matched neither case.
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.numFormat = reader.getValue();
							break;
						}
					case 1:
						{
							this.letterSync = parseBoolean(reader.getValue());
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	/**
	 * Entry order sets the case numbers in readChildren.
	 */
	private static final NameTable attributeNames = new NameTable("style:num-format", "style:num-letter-sync");
	private String content;
	private String numFormat;
	// -1 when the attribute is absent, 1 for true
	private byte letterSync;

	@Override
	 protected void onInitialized()
	{
	}

	@Override
	 protected void initDelegates()
	{
	}
}
