/*
 * Wraps one EffectDagElement child for an XML element, written out as an "a:cont" child.
 * parseContent has no attributes to read. It builds the child from each "cont" element it meets
 * and skips all others. writeTo writes the wrapper and then delegates to the child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;

public class ContainerNode extends XmlElementBase
{
	public ContainerNode()
	{
		initialize();
	}

	@Override
	protected void reset()
	{ }

	public ContainerNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{ parseElement(reader); }
	private static final NameTable keys = new NameTable("cont");
	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String localName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// skip() already moves to the next node, so no further read is needed unless the end of input is reached
		boolean skipped = false;
		for (;;)
		{
			if (!((skipped && !reader.isEof()) || reader.read()))
				break;
			// node type 15: end element, node type 1: element
			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))
				break;
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;

			switch (keys.get(reader.getLocalName()))
			{
				// The child parses its own subtree. A second "cont" replaces the first, so only
				// the last one is kept.
				case 0:child = new EffectDagElement(reader); break;
				default:reader.skip(); skipped = true; break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Written unconditionally under the prefix "a", whatever prefix the wrapper itself uses.
		child.writeTo("a", writer, "cont");
		writer.writeEndElement();
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override
	protected void onInitialized()
	{
		// Creates an empty child that a later "cont" element replaces.
		child = new EffectDagElement();
	}

	@Override
	protected void initDelegates()
	{ }


	private EffectDagElement child;
}
