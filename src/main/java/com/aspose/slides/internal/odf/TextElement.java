/*
 * Models an element that keeps no data. Parsing reads no attributes and skips every child element
 * up to the matching end tag, and writing emits only an empty element with the given prefix and
 * name.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextElement extends XmlElementBase
{
	public TextElement()
	{
		initialize();
	}

	private static final NameTable emptyKeys = new NameTable("");

	@Override
	protected void reset()
	{
	}

	public TextElement(XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}

	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		String text = xmlReader.getName();
		skipAttributes(xmlReader);
		// A self-closing element has no children and no end tag to read, so parsing ends here.
		if (xmlReader.isEmptyElement()) { return; }
		boolean flag = false;
		do
		{
			if (!flag || xmlReader.atEndOfNode())
			{
				if (!xmlReader.read()) { break; }
			}

			// node type 15 is an end element, 1 an element
			if (xmlReader.getNodeType() == 15 && StringHelper.equals(xmlReader.getName(), text))
			{
				break;
			}
			if (xmlReader.getNodeType() != 1)
			{
				flag = false;
				continue;
			}
			emptyKeys.indexOf(xmlReader.getName());
			// Each child is skipped whole; flag then keeps the next pass from reading past the
			// node that skip already moved to.
			xmlReader.skip();
			flag = true;
		} while (true);
	}

	@Override
	public void writeTo(String modrels, XmlWriter writer, String relID)
	{
		writer.writeStartElement(modrels, relID, null);
		writer.writeEndElement();
	}

	private void skipAttributes(XmlReader xmlReader)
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
