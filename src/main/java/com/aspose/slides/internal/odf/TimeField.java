/*
 * Reads and writes a time field element. It keeps a three-state fixed flag, a data style name, a
 * time value and the text inside the element. The time value is kept as the raw attribute string,
 * not parsed. parseContent reads the attributes through readChildren, then skips child elements
 * and appends text nodes into content. writeTo writes each attribute only when it was set, then
 * the text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeField extends XmlElementBase
{
	public TimeField()
	{
		initialize();
	}


	@Override
	protected void reset() {
		// -1 marks text:fixed as absent.
		this.fixed = -1;
	}

	public  TimeField(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// Captured so the body loop stops at this element's end tag.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// skip() leaves the reader on the node after the child, so that node is examined
			// first. read() is called only when no element was just skipped or input has ended.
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
						// Text pieces are joined in document order into one string.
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
		if (this.fixed != -1)
		{
			// 1 writes "true"; any other value except -1 writes "false".
			writer.writeAttributeString("text:fixed", this.fixed == 1 ? "true" : "false");
		}
		if (this.dataStyleName != null)
		{
			writer.writeAttributeString("style:data-style-name", this.dataStyleName);
		}
		if (this.timeValue != null)
		{
			// Unlike the date in DateField, the time value is written back exactly as it was read,
			// with no formatting.
			writer.writeAttributeString("text:time-value", this.timeValue);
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
				// Index 0 is text:fixed, 1 style:data-style-name and 2 text:time-value, matching
				// attributeNames. Duplicates overwrite earlier values.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.fixed = parseBoolean(reader.getValue());
						gotAttr = true;
						break;
					}
				case 1:
					{
						this.dataStyleName = reader.getValue();
						gotAttr = true;
						break;
					}
				case 2:
					{
						this.timeValue = reader.getValue();
						gotAttr = true;
						break;
					}
				}
				if (!gotAttr)
				{
					// This is the fallback when the local name matched no case. The name from
					// readQualifiedName is looked up with the same case numbers.
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.fixed = parseBoolean(reader.getValue());
							break;
						}
					case 1:
						{
							this.dataStyleName = reader.getValue();
							break;
						}
					case 2:
						{
							this.timeValue = reader.getValue();
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	/**
	 * Entry order determines the case numbers in readChildren.
	 */
	private static final NameTable attributeNames = new NameTable("text:fixed", "style:data-style-name", "text:time-value");
	// -1 when the attribute is absent, 1 for true
	private byte fixed;
	private String timeValue;
	private String dataStyleName;
	private String content;

	@Override
	 protected void onInitialized()
	{
	}

	@Override
	 protected void initDelegates()
	{
	}
}
