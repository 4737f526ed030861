/*
 * Reads past whatever element it is given and writes back an empty element under the caller's
 * prefix and name. It keeps no attributes or children. readAttributes does nothing, and the child
 * loop skips every child element because its switch has only a default branch.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UnknownElement extends XmlElementBase
{
	private static final NameTable childNames = new NameTable("");

	public UnknownElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public UnknownElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// After a skip the reader already stands on the next node.
		boolean skipped = false;
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(),
						elementName)))
		{
			skipped = false;
			switch (reader.getNodeType())
			{
				case 1:

					switch (childNames.indexOf(reader.getLocalName()))
					{

						default:
							reader.skip();
							skipped = true;
							break;
					}


					break;

				default:
					break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		// Only the name survives. Nothing read by parseContent is kept, so the output is always an
		// empty element.
		writer.writeStartElement(prefix, name, null);

		writer.writeEndElement();
	}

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
