/*
 * Reads and writes an element whose only stored data is a style name attribute. parseContent reads
 * that attribute through readChildren, then steps over the body: child elements are skipped and
 * text nodes are dropped, since no field keeps them. writeTo therefore writes an element holding
 * only the style name. Any body content that was read in is not written back.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Paragraph extends XmlElementBase
{
	public Paragraph()
	{
		initialize();
	}


	/**
	 * styleName is the only state, and nothing here resets it.
	 */
	@Override
	protected void reset() {
	}

	public  Paragraph(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(final XmlReader reader)
	{
		// Used to stop the body loop at this element's own end tag.
		String elemName = reader.getName();
		readChildren( reader);
		if (!reader.isEmptyElement())
		{
			// after skipping a child element the reader already stands on the next node
			boolean gotElement = false;
			// skip() already advances past a child element, so read() is not called again until
			// that next node has been examined.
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
					// Text and other non-element nodes are read past without being stored.
					gotElement = false;
				}
			}
		}
	}

	@Override
	 public  void writeTo( String path,  XmlWriter writer,  String ns)
	{
		writer.writeStartElement(path, ns, null);
		// Written on every call, whether or not a style name was read.
		writer.writeAttributeString("text:style-name", this.styleName);
		writer.writeEndElement();
	}

	private void readChildren( XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if (!"xmlns".equals(reader.getAttributePrefix()))
			{
				boolean gotAttr = false;
				// Index 0 is text:style-name, the only entry in attributeNames.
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
					// Retries the lookup with the name from readQualifiedName; names that match
					// neither lookup are ignored.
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

	public abstract static class StyleBase extends Delegate {};
	public abstract static class ContentBase extends Delegate {};

    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class AppendDelegate extends Delegate {
    }
}
