/*
 * Keeps an int from the m:val attribute, converted by TextStyleConverter. The value 0 stands for
 * "attribute absent". parseContent reads the attributes and skips child elements. writeTo leaves
 * m:val out while value is 0, and the class exposes a setter but no getter.
 */
package com.aspose.slides.internal.odf;

public class OptionalIntAttr extends XmlElementBase
{

	public static abstract class Builder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
	{

		public abstract void set(OptionalIntAttr value);
	}

	/**
	 * indexOf returns 0 only for "m:val".
	 */
	private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "m:val" });

	private int value;

	public OptionalIntAttr()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// 0 is the "no attribute" state that writeTo tests for.
		value = 0;
	}

	public OptionalIntAttr(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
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
		// After e.skip() the reader is already on the following node, so the flag stops the loop
		// condition from reading past it.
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
			// The lookup result is not used, and the child subtree is skipped whole.
			valueNames.indexOf(e.getLocalName());
			e.skip();
			contentParsed = true;
		}
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, null);
		// value 0 writes a bare element. A value such as 2 writes m:val as TextStyleConverter
		// formats 2.
		if (value != 0)
		{
			w.writeAttribute("m:val", TextStyleConverter.formatTextStyle(value));
		}
		w.writeEndElement();
	}

	/**
	 * Namespace declarations are skipped. The raw name is matched first, then the
	 * readQualifiedName form, and the last matching attribute sets value. moveToElement returns
	 * the reader to the element.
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
				value = TextStyleConverter.parseTextStyle(e.getValue());
				attrParsed = true;
				break;
			}
			if (!attrParsed)
			{
				if (valueNames.indexOf(readQualifiedName(e)) != 0)
				{
					continue;
				}
				value = TextStyleConverter.parseTextStyle(e.getValue());
			}
		}
		e.moveToElement();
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
