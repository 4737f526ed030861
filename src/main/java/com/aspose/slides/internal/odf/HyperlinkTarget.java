/*
 * Stores a link target's frame name and xlink:show setting, reading both from element attributes
 * and writing them back as attributes of an empty element. A show value of 0, as set by reset, and
 * a null frame name are both left out on write. Child nodes are passed over until the element's
 * own end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HyperlinkTarget extends com.aspose.slides.internal.odf.XmlElementBase
{
	private String targetFrameName;
	/**
	 * Code from XlinkShowCodec; 0 means not set and is not written.
	 */
	private int showType;

	/**
	 * Index 0 is the frame name and 1 is xlink:show, matching the switch cases below.
	 */
	private static final NameTable attributeNames = new NameTable(
			new String[]{
					"office:target-frame-name",
					"xlink:show"
			});

	public HyperlinkTarget()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		showType = 0;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public HyperlinkTarget(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String qualifiedName = reader.getName();
		boolean readNextNode = false;
		parseChildElements(reader);
		if (reader.isEmptyElement()) return;

		NameTable nameTable = attributeNames;
		// A true readNextNode means read() has already moved the reader, so the current node is
		// handled without reading again.
		while ((readNextNode && !reader.isEndOfElement()) || reader.readNextNode())
		{
			switch (reader.getNodeType())
			{
				case 1: // element: look up its name and move past it
					nameTable.indexOf(reader.getName());
					reader.read();
					readNextNode = true;
					break;
				case 15: // end element
					if (StringHelper.equals(reader.getName(), qualifiedName)) return;
					readNextNode = false;
					break;
				default:
					readNextNode = false;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if (targetFrameName != null)
			writer.writeAttributeString("office:target-frame-name", targetFrameName);

		if (showType != 0)
			writer.writeAttributeString("xlink:show", XlinkShowCodec.formatShow(showType));

		writer.writeEndElement();
	}

	/**
	 * Tries each attribute's local name, then the readQualifiedName form if that misses, and
	 * finally moves the reader back to the element.
	 */
	private void parseChildElements(XmlReader reader)
	{
		boolean hit;
		NameTable nameTable = attributeNames;

		while (reader.moveToNextAttribute())
		{
			if("xmlns".equals(reader.getAttributeName()))
				continue;
			hit = true;
			switch (nameTable.indexOf(reader.getLocalName()))
			{
				case 0:
				{
					targetFrameName = reader.getValue();
					break;
				}
				case 1:
				{
					String value = reader.getValue();
					showType = XlinkShowCodec.parseShow(value);
					break;
				}
				default:
					hit = false;
			}

			if (hit)
				continue;

			switch (nameTable.indexOf(readQualifiedName(reader)))
			{
				case 0:
				{
					targetFrameName = reader.getValue();
					break;
				}
				case 1:
				{
					String value = reader.getValue();
					showType = XlinkShowCodec.parseShow(value);
					break;
				}
			}
		}

		reader.moveToElement();
	}
}
