/*
 * Keeps one int read from the m:val attribute through MathIntConverter and writes it back the same
 * way. A reader-built instance runs parseElement, whose parseContent reads the attributes first
 * and then skips child elements. The getter and setter expose the stored value.
 */
package com.aspose.slides.internal.odf;

public class MathIntAttr extends XmlElementBase
{

	public static abstract class Builder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
	{

		public void set(MathIntAttr value) {
            apply(value);
        }

        public void apply(MathIntAttr argument) {
            set(argument);
        }
	}

	/**
	 * indexOf returns 0 only for "m:val", the table's single entry.
	 */
	private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "m:val" });

	private int value;

	public MathIntAttr()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Reset puts value back to 0.
		value = 0;
	}

	public final int getValue()
	{
		return value;
	}

	public MathIntAttr(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
	}

	/**
	 * xmlns attributes are skipped. The raw attribute name is tried first and the
	 * readQualifiedName form second, and each hit overwrites value, so the last m:val wins.
	 * moveToElement is needed to leave the reader on the element before parseContent continues.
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
				if (valueNames.indexOf(e.getName()) != 0)
				{
					break;
				}
				// MathIntConverter turns the attribute text into the stored int. formatMathInt in
				// writeTo is its counterpart.
				value = MathIntConverter.parseMathInt(e.getValue());
				attrParsed = true;
				break;
			}
			if (!attrParsed)
			{
				if (valueNames.indexOf(readQualifiedName(e)) != 0)
				{
					continue;
				}
				value = MathIntConverter.parseMathInt(e.getValue());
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
		String elementName = e.getLocalName();
		parseAttributes(e);
		if (e.isEmptyElement())
		{
			return;
		}
		// e.skip() already moves to the next node, so a true flag makes the loop test that node
		// without another read().
		boolean contentParsed = false;
		// walk the child nodes up to this element's end tag
		while (((contentParsed && !e.isEof()) || e.read())
				&& (e.getNodeType() != 15
				|| !com.aspose.slides.ms.System.StringHelper.areEqual(e.getLocalName(), elementName)))
		{
			if (e.getNodeType() != 1)
			{
				contentParsed = false;
				continue;
			}
			// No child element is stored: the lookup result is discarded and the subtree skipped.
			valueNames.indexOf(e.getLocalName());
			e.skip();
			contentParsed = true;
		}
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, null);
		// The attribute is emitted unconditionally.
		w.writeAttribute("m:val", MathIntConverter.formatMathInt(value));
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
}
