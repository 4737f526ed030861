/*
 * Models an element whose only data is a double in its val attribute. Parsing reads val from the
 * attributes and then skips any child elements. Writing emits a self-contained element carrying
 * only val. reset marks the value as NaN, and an element that is never given val keeps it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DoubleElement extends XmlElementBase
{
	private static final NameTable valName = new NameTable(new String[] { "val" });

	private double value;

	public DoubleElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// NaN signals that no val has been read or set; a new instance starts with this value.
		value = Double.NaN;
	}

	public final double getValue()
	{
		return value;
	}

	public DoubleElement(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		boolean matched;
		while (reader.moveToNextAttribute())
		{
			matched = false;
			// Namespace declarations are not data attributes, so they are passed over.
			if ("xmlns".equals(reader.getAttributeName())) continue;
			// The local name is tried first. If it does not match, the name from readQualifiedName
			// is tried as a fallback, so either spelling of val sets the value.
			if (valName.indexOf(reader.getAttributeLocalName()) == 0)
			{
				matched = true;
				value = parseDouble(reader.getAttributeValue());
			}
			if (!matched)
			{
				if (valName.indexOf(readQualifiedName(reader)) == 0)
				{
					value = parseDouble(reader.getAttributeValue());
				}
			}
		}
		// Returns the reader from the last attribute to the element node, which parseContent's
		// isEmptyElement check and its reading loop need.
		reader.moveToElement();
	}

	public final void setValue(double value)
	{
		this.value = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		boolean notMovedToNextSibling;
		String elementName;

		elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement()) return;

		// After skip() the reader already stands on the following node.
		// Node type 1 is an element start, 15 an end element.
		notMovedToNextSibling = false;
		// Any child element found is skipped whole; only the val attribute carries data.
		while ((notMovedToNextSibling && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName)))
		{
			if (reader.getNodeType() != 1)
			{
				notMovedToNextSibling = false;
				continue;
			}
			valName.indexOf(reader.getName());
			reader.skip();
			notMovedToNextSibling = true;
		}
	}

	@Override
	public void writeTo(String namespaceURI, XmlWriter writer, String name)
	{
		writer.writeStartElement(namespaceURI, name, null);
		// val is always written, NaN included, because no check for an unset value is made.
		writer.writeAttributeString("val",
				XmlIntegerConverter.formatDouble(value));

		writer.writeEndElement();
	}

	public static abstract class ElementSetter extends MulticastDelegate
	{
	}

	/**
	 * ElementFactory and Adder both declare create returning a new DoubleElement; ElementSetter
	 * and Setter declare no members.
	 */
	public static abstract class ElementFactory extends MulticastDelegate
	{
		public abstract DoubleElement create();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
        public abstract DoubleElement create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }

    /** Alias of getValue() (the val attribute). */ public final double getVal() { return getValue(); }
}
