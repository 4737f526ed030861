/*
 * Wraps the table element of a table XML part, reading and writing its ref, id, name and
 * displayName attributes with an empty namespace. The nested Factory lets a node handler registry
 * build this type when the element is parsed.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class TableElement extends DrawingXmlElement
{
	static ElementFactory factory()
	{
		return new TableElement.Factory();
	}

	final String getRef()
	{
		return getAttribute("ref", "");
	}

	final void setId(long value)
	{
		// The id is narrowed to int before it is written, so values beyond int range wrap.
		setIntAttribute("id", "", (int)value);
	}

	final void setName(String value)
	{
		setAttribute("name", "", value);
	}

	final void setRef(String value)
	{
		setAttribute("ref", "", value);
	}

	public TableElement(String prefix, String localName, String namespaceURI, XmlDocument doc)
	{
		super(prefix, localName, namespaceURI, doc);
	}

	final void setDisplayName(String value)
	{
		setAttribute("displayName", "", value);
	}

	static class Factory implements ElementFactory
	{
		@Override
		public final XmlElement create(String prefix, String localName, String ns, XmlDocument doc)
		{
			return new TableElement(prefix, localName, ns, doc);
		}
	}
}
