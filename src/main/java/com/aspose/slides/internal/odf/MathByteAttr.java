/*
 * Keeps one byte that is read from and written back to the m:val attribute of an element. The
 * reader constructor hands the element to parseElement, and parseContent then runs parseAttributes
 * to fill value and skips any child elements. writeTo emits the element with m:val formatted by
 * XmlIntegerConverter, and the getter and setter expose value between these two steps.
 */
package com.aspose.slides.internal.odf;

public class MathByteAttr extends XmlElementBase
{

	public static abstract class Builder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
	{

		public void set(MathByteAttr value) {
            apply(value);
        }

        public void accept(final MathByteAttr value) {
            set(value);
        }

        public void apply(MathByteAttr argument) {
            accept(argument);
        }
	}

	/**
	 * This table holds a single name, so indexOf returns 0 only for "m:val", and each match test
	 * below compares against 0.
	 */
	private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "m:val" });

	private byte value;

	public MathByteAttr()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public final byte getValue()
	{
		return value;
	}

	public MathByteAttr(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
	}

	/**
	 * Namespace declarations are passed over. Every other attribute is matched first by its raw
	 * name and then by the name readQualifiedName builds. Each match overwrites value, so the last
	 * matching attribute wins. moveToElement puts the reader back on the element after the
	 * attribute walk.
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
				value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseByte(e.getValue());
				attrParsed = true;
				break;
			}
			if (!attrParsed)
			{
				if (valueNames.indexOf(readQualifiedName(e)) != 0)
				{
					continue;
				}
				value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseByte(e.getValue());
			}
		}
		e.moveToElement();
	}

	public final void setValue(byte value)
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
		// After e.skip() the reader already sits on the following node, so this flag stops the
		// loop condition from calling read() again and stepping past that node.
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
			// Child elements carry no data for this type: the lookup result is dropped and the
			// whole subtree is skipped.
			valueNames.indexOf(e.getLocalName());
			e.skip();
			contentParsed = true;
		}
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, null);
		// m:val is written even when value is 0, so a bare element never comes out.
		w.writeAttribute("m:val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatByte(value));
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
