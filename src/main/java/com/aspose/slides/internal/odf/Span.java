/*
 * Reads and writes a span element, keeping only its optional style name. parseContent reads the
 * attribute through readChildren and then steps over the body, skipping child elements and
 * discarding text. writeTo writes the style name only when one was read, so a span with no style
 * name is written as an empty element with no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Span extends XmlElementBase
{
	public Span()
	{
		initialize();
	}


	@Override
	protected void reset() {
	}

	public  Span(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// Needed so the loop ends at this span's end tag and not at a nested one.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// A skipped child leaves the reader on the next node, and gotElement makes the loop
			// examine that node before reading again.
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
					// Non-element nodes, text included, are read past and not kept.
					gotElement = false;
				}
			}
		}
	}

	@Override
	 public  void writeTo( String path,  XmlWriter writer,  String ns)
	{
		writer.writeStartElement(path, ns, null);
		// null means no style name was read, and then the attribute is left out.
		if (this.styleName != null)
		{
			writer.writeAttributeString("text:style-name", this.styleName);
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
				// The lookup is by local name first; case 0 is the only entry.
				switch ((int)attributeNames.indexOf(reader.getAttributeLocalName()))
				{
				case 0:
					{
						this.styleName = reader.getValue();
						gotAttr = true;
						break;
					}
				}
				if (!gotAttr)
				{
					// Fallback lookup with the name readQualifiedName produces.
					switch ((int)attributeNames.indexOf(readQualifiedName(reader)))
					{
					case 0:
						{
							this.styleName = reader.getValue();
							break;
						}
					}
				}
			}
		}
		reader.readEndElement();
	}

	private static final NameTable attributeNames = new NameTable("text:style-name");
	private String styleName;

	@Override
	 protected void onInitialized()
	{
	}

	@Override
	 protected void initDelegates()
	{
	}
}
