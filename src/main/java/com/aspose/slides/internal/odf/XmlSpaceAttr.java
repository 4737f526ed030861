/*
 * Keeps a text run and its xml:space mode. The mode is an int converted by XmlSpaceMode, and 0
 * means no attribute. Parsing reads the attributes and then takes the value of the first node
 * inside the element as text. writeTo writes the attribute when the mode is non-zero, then the
 * text, then closes the element.
 */
package com.aspose.slides.internal.odf;

public class XmlSpaceAttr extends XmlElementBase
{

	/**
	 * indexOf returns 0 only for the table's single entry, "xml_Space".
	 */
	private static final com.aspose.slides.internal.util.NameTable xmlSpaceNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "xml_Space" });
	private int value;
	private String text;

	public XmlSpaceAttr()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Only the mode is cleared. text keeps whatever it held.
		value = 0;
	}

	public final int getValue()
	{
		return value;
	}

	public XmlSpaceAttr(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
	}

	/**
	 * Namespace declarations are skipped. Raw names are tried before readQualifiedName, and each
	 * match overwrites value, so the last one wins. moveToElement restores the reader to the
	 * element before the text is read.
	 */
	private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		while (e.moveToNextAttribute())
		{
			if ("xmlns".equals(e.getPrefix()))
			{
				continue;
			}
			boolean attrParsed = false;
			for (; ;)
			{
				if (xmlSpaceNames.indexOf(e.getName()) != 0)
				{
					break;
				}
				value = XmlSpaceMode.parseXmlSpace(e.getValue());
				attrParsed = true;
				break;
			}
			if (!attrParsed)
			{
				if (xmlSpaceNames.indexOf(readQualifiedName(e)) != 0)
				{
					continue;
				}
				value = XmlSpaceMode.parseXmlSpace(e.getValue());
			}
		}
		e.moveToElement();
	}

	public final void setValue(int value)
	{
		this.value = value;
	}

	@Override
	protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		e.getLocalName();
		parseAttributes(e);
		// An empty element has no text node, so text is left as it was.
		if (e.isEmptyElement())
		{
			return;
		}
		// Exactly one read is made, so text is the value of the first inner node only. For
		// example, a body of " a b" yields " a b" unchanged, with its spaces kept.
		e.read();
		text = e.getValue();
	}

	public final void setText(String value)
	{
		text = value;
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, null);
		// Mode 0 writes no attribute, and any other mode writes xml:space as XmlSpaceMode formats
		// it.
		if (value != 0)
		{
			w.writeAttribute("xml:space", XmlSpaceMode.formatXmlSpace(value));
		}
		w.writeString(text);
		w.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final String getText()
	{
		return text;
	}
}
