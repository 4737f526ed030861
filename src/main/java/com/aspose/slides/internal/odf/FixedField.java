/*
 * Reads and writes an element that carries only a three-state fixed flag and its text content.
 * parseContent reads the flag through readChildren, skips any child elements and appends text
 * nodes into content. writeTo writes the flag only when it was set, then the collected text, then
 * closes the element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FixedField extends XmlElementBase
{
	public FixedField()
	{
		initialize();
	}


	@Override
	protected void reset() {
		// -1 marks the flag as absent, so writeTo leaves text:fixed out.
		this.fixed = -1;
	}

	public  FixedField(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// Lets the loop recognise this element's end tag among nested nodes.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// Once skip() has moved past a child, the node it lands on is checked first, and
			// read() is called only when nothing was skipped.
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
						// Text, whitespace and significant whitespace are all kept, joined in the
						// order they appear.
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
			// 1 gives "true"; every other value except -1 gives "false".
			writer.writeAttributeString("text:fixed", this.fixed == 1 ? "true" : "false");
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
				// Any lookup result other than 0 leaves gotAttr false and falls through to the
				// qualified-name lookup below. Attributes matching neither lookup are ignored.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.fixed = parseBoolean(reader.getValue());
						gotAttr = true;
						break;
					}
				}
				if (!gotAttr)
				{
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.fixed = parseBoolean(reader.getValue());
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	/**
	 * Holds only one name, so 0 is the sole index handled.
	 */
	private static final NameTable attributeNames = new NameTable("text:fixed");
	// -1 when the attribute is absent, 1 for true
	private byte fixed;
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
