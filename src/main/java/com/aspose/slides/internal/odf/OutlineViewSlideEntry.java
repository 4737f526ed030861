package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OutlineViewSlideEntry extends XmlElementBase
{
	private static final NameTable attributeNames = new NameTable("r:id", "collapse");

	private String relationId;

	/**
	    Indicates if the slide should be collapsed or not in outline view.
	 

	    true == Slide is collapsed in the outline view.
	 

	    false == Slide is not collapsed in the outline view and therefore all content
	    on this slide can be seen in the outline view.
	*/
	private boolean collapsed;

	public final String getRelationId()
	{
		return relationId;
	}

	public final void setRelationId(String value)
	{
		relationId = value;
	}

	public final boolean isCollapsed()
	{
		return collapsed;
	}

	public final void setCollapsed(boolean value)
	{
		collapsed = value;
	}

	public OutlineViewSlideEntry()
	{
		initialize();
	}

	public OutlineViewSlideEntry(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
		collapsed = false;
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	private void readAttributes(XmlReader reader)
	{
		boolean r;

		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			r = false;

			switch (attributeNames.get(reader.getName()))
			{
				case 0:
					relationId = reader.getValue();
					r = true;
					break;

				case 1:
					collapsed = XmlIntegerConverter.toBoolean(reader.getValue());
					r = true;
					break;
			}

			// fall back to the qualified name when the plain name did not match
			if (!r)
			{
				switch (attributeNames.get(readQualifiedName(reader)))
				{
					case 0:
						relationId = reader.getValue();
						break;

					case 1:
						collapsed = XmlIntegerConverter.toBoolean(reader.getValue());
						break;
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean end = false;
		String curElementName = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// node types: 1 = element, 15 = end element
		while (((end && !reader.isEOF()) || reader.read()) && !(reader.getNodeType() == 15 && StringExtensions.equals(reader.getLocalName(), curElementName)))
		{
			end = false;

			if (reader.getNodeType() != 1)
			{
				continue;
			}

			// no child elements are known, every one is skipped
			attributeNames.get(reader.getLocalName());
			reader.skip();
			end = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
		{
			writer.writeAttributeString("xmlns",
				"r", null,
				"http://schemas.openxmlformats.org/officeDocument/2006/relationships");
		}

		writer.writeAttribute("r:id", relationId);

		if (collapsed != false)
		{
			writer.writeAttribute("collapse", collapsed ? "1" : "0");
		}

		writer.writeEndElement();
	}

	public abstract static class EntryAdder extends Delegate
	{
		public abstract OutlineViewSlideEntry create();
	}

	public abstract static class EntryAppender extends Delegate
	{
	}
}
