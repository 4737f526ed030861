/*
 * Stores one data reference as four optional strings: ref, name, sheet and a relationship id, all
 * read from attributes and written back as attributes. Child elements carry no data, and
 * parseContent skips each one. A field stays null when its attribute is absent, and writeTo writes
 * only the non-null fields, in the order ref, name, sheet, r:id.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataRef extends XmlElementBase
{

	private static final NameTable attributeNames = new NameTable("ref", "name", "sheet", "r:id");


	public DataRef()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
	}

	private String ref;

	private String sheet;

	private String name;

	private String rId;


	public DataRef(XmlReader reader)
	{
		this.parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String endElementName = reader.getElementName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		boolean skipContentRead = false;
		while (skipContentRead && !reader.isElementClosed() || reader.hasMoreChildren())
		{
			skipContentRead = false;
			// node type 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getElementName(),
				endElementName))
			{
				return;
			}
			// node type 1: element
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			// The switch has only a default case, so every child element is skipped whole and sets
			// the flag.
			switch (DataRef.attributeNames.indexOf(reader.getElementName()))
			{
				default:
					reader.skip();
					skipContentRead = true;
					break;
			}
		}

	}

	@Override
	public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		if (this.ref != null)
		{
			writer.writeAttributeString("ref", this.ref);
		}
		if (this.name != null)
		{
			writer.writeAttributeString("name", this.name);
		}
		if (this.sheet != null)
		{
			writer.writeAttributeString("sheet", this.sheet);
		}
		if (this.rId != null)
		{
			// When no prefix is bound to the relationships namespace in scope, xmlns:r is declared
			// here so that the r:id attribute written next resolves. When a binding already
			// exists, no declaration is repeated.
			if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null)
			{
				writer.writeAttributeNs("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
			}
			writer.writeAttributeString("r:id", this.rId);
		}
		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}
			boolean found;
			// A repeated or differently prefixed attribute with the same local name overwrites the
			// earlier value, because the last one read wins.
			switch (DataRef.attributeNames.indexOf(reader.getLocalName()))
			{
				case 0:
					found = true;
					this.ref = reader.readValue();
					break;
				case 1:
					found = true;
					this.name = reader.readValue();
					break;
				case 2:
					found = true;
					this.sheet = reader.readValue();
					break;
				case 3:
					found = true;
					this.rId = reader.readValue();
					break;
				default:
					found = false;
			}
			if (found)
			{
				continue;
			}
			// The table entry "r:id" includes its prefix, so a reader reporting the local name
			// "id" misses the first lookup. That entry can match only here, through
			// readQualifiedName.
			switch (DataRef.attributeNames.indexOf(this.readQualifiedName(reader)))
			{
				case 0:
					this.ref = reader.readValue();
					break;
				case 1:
					this.name = reader.readValue();
					break;
				case 2:
					this.sheet = reader.readValue();
					break;
				case 3:
					this.rId = reader.readValue();
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}


	public static abstract class DataRefAppendDelegate extends Delegate
	{

	}


	public static abstract class DataRefAddDelegate extends Delegate
	{

	}

}
