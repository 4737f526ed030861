/*
 * Wraps one nested change-info element, held as a ChangeInfoElement. Parsing keeps that child and
 * skips every other child element along with its subtree. writeTo emits the wrapper with the child
 * inside it, under the office prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChangeInfoElement2 extends XmlElementBase
{

	// child element
	private ChangeInfoElement changeInfo;

	public ChangeInfoElement2()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public ChangeInfoElement2(XmlReader reader)
	{
		parseElement(reader);
	}

	// node types: 1 element, 15 end element
	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();

		parseAttributes(reader);

		if (reader.isEmptyElement()) { return; }

		boolean skip = false;
		// After reader.skip() the reader already sits on the node that follows the skipped
		// subtree. Setting skip stops the loop from calling read() and jumping past that node.
		while ((skip && !reader.isAtEnd()) || reader.read())
		{
			skip = false;

			if (reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), elementName))
			{
				break;
			}

			switch (reader.getNodeType())
			{
				case 1:
				{
					int index = changeInfoAttributeKeys.indexOf(reader.getName());
					switch (index)
					{
						case 0:
						{
							changeInfo = new ChangeInfoElement(reader);
							break;
						}
						default:
						{
							reader.skip();
							skip = true;
							break;
						}
					}
					break;
				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		changeInfo.writeTo("office", writer, "change-info");

		writer.writeEndElement();
	}

	private static final NameTable changeInfoAttributeKeys = new NameTable(new String[]{ "change-info" });

	private void parseAttributes(XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{
		// Supplies an empty child. During parsing each change-info child replaces the current one,
		// so when several appear the last one is kept.
		changeInfo = new ChangeInfoElement();
	}

	@Override
	protected void initDelegates()
	{
	}

}
