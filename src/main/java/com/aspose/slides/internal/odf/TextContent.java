/*
 * Holds an element with no data: reading skips all attributes and children up to the element's own
 * end tag, and writing emits an empty element under the given prefix and name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextContent extends XmlElementBase
{
	private static final NameTable ATTRIBUTE_NAMES = new NameTable(
		"");

	public TextContent()
	{
		initialize();
	}

    @Override
    protected void reset() {
    }
    
	public TextContent(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader stream)
	{
		String name = stream.getLocalName();
		readAttributes(stream);

		if (stream.isEmptyElement())
		{
			return;
		}

		// true when skip() has already moved the reader to the next node
		boolean readed = false;

		// After skip() the reader is already on the next node, so read() is called only when no
		// skip has just run.
		while ((readed && !stream.getEOF()) || stream.read())
		{
			switch (stream.getNodeType())
			{
				case 1: // element
					String localName = stream.getLocalName();
					ATTRIBUTE_NAMES.indexOf(localName);
					// Every child is skipped with its subtree, so only this element's end tag can
					// end the loop.
					stream.skip();
					readed = true;
					break;

				case 15: // end element
					if (StringHelper.areEqual(stream.getLocalName(), name))
						return;
					readed = false;
					break;

				default:
					readed = false;
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter stream, String name)
	{
		stream.writeStartElement(prefix, name, null);
		stream.writeEndElement();
	}

	/**
	 * Attributes are not walked, so the reader stays on the element for the isEmptyElement check
	 * that follows.
	 */
	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}
}
