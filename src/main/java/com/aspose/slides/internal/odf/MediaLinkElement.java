/*
 * Holds a media link element: the r:link relationship attribute plus an optional extLst child.
 * Parsing reads the attributes first, then walks the child nodes, building an ExtensionList2 for
 * extLst and skipping any other child. writeTo emits the same shape and declares the r prefix for
 * the relationships namespace when the writer has none in scope. The two delegate objects built in
 * initDelegates route extension-list creation and assignment back to createExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class MediaLinkElement extends XmlElementBase
{
	/**
	 * Index 0 matches the extLst child element and index 1 matches the r:link attribute. The
	 * switch cases in readAttributes and parseContent depend on this order.
	 */
	private static final NameTable attributeNames = new NameTable("extLst", "r:link");
	private String link;
	private ExtensibleElementData.ExtensionListFactory extLstFactory;
	private ExtensionList2 extLst;
	private ExtensibleElementData.ExtensionListSetter extLstSetter;
	public MediaLinkElement()
	{
		this.initialize();
	}

	public final String getLink()
	{
		return link;
	}

	@Override
	protected void onInitialized()
	{
	}

	public MediaLinkElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		boolean handled = false;
		while (reader.moveToNextAttribute())
		{
			String ns = reader.getPrefix();
			if ("xmlns".equals(ns))
				continue;

			// The name is first matched as the reader reports it, e.g. r:link. If that misses,
			// readQualifiedName gives a second form to match, so either spelling sets link.
			String localName = reader.getName();
			handled = false;
			switch (attributeNames.indexOf(localName))
			{
				case 1:
					this.link = reader.getValue();
					handled = true;
					break;
			}
			if (handled)
				continue;

			localName = readQualifiedName(reader);
			switch (attributeNames.indexOf(localName))
			{
				case 1:
				{
					this.link = reader.getValue();
					break;
				}
			}
		}
		// Returns the reader to the element node so that parseContent can test isEmptyElement and
		// then read the children.
		reader.moveToElement();
	}

	@Override
	protected void reset()
	{
	}

	private ExtensibleElementData createExtLst()
	{
		// A second create call through the factory throws, so it allows only one extension list.
		// setExtLst replaces the list without this check.
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		extLst = new ExtensionList2();
		return extLst;
	}

	private void setExtLst(ExtensibleElementData value)
	{
		extLst = (ExtensionList2)value;
	}

	@Override
	protected void initDelegates()
	{
		extLstFactory = new ExtensibleElementData.ExtensionListFactory()
		{
			@Override
			public ExtensibleElementData create()
			{
				return MediaLinkElement.this.createExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_VideoFileElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new ExtensibleElementData.ExtensionListSetter()
		{
			@Override
			public void set(ExtensibleElementData value)
			{
				MediaLinkElement.this.setExtLst(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_VideoFileElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String name = reader.getLocalName();
		this.readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// node type 1 is a start element, 15 an end element
		outer:
		while (true)
		{
			// skip leaves the reader already on the next node, so after a skip the loop only
			// checks for end of file instead of reading again. Non-element nodes restart the outer
			// loop, which resets the flag and reads. The loop stops at the end tag with this
			// element's local name or when input runs out.
			for (boolean skipped = false; (skipped && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name)); skipped = true)
			{
				if (reader.getNodeType() != 1)
					continue outer;
				if (attributeNames.indexOf(reader.getLocalName()) == 0)
				{
					this.extLst = new ExtensionList2(reader);
					continue outer;
				}
				reader.skip();
			}
			return;
		}
	}

	public final void setLink(String value)
	{
		link = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// Declares xmlns:r only when no prefix is bound to the relationships namespace, so r:link
		// resolves without repeating the declaration.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
			writer.writePrefixedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		
		writer.writeAttributeString("r:link", this.link);
		if (extLst != null)
			this.extLst.writeTo("a", writer, "extLst");
		writer.writeEndElement();
	}
}
