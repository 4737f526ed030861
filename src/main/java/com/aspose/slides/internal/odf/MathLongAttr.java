/*
 * Keeps an unsigned 32-bit number from the m:val attribute in a long. It is parsed with
 * parseUInt32 and written with formatUInt32. A reader-built instance goes through parseElement,
 * whose parseContent fills value from the attributes and skips any child elements. The getter and
 * setter expose the long directly.
 */
package com.aspose.slides.internal.odf;

public class MathLongAttr extends XmlElementBase
{

	public static abstract class Builder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
	{

		public void set(MathLongAttr value) {
            apply(value);
        }

        public void accept(final MathLongAttr value) {
            set(value);
        }

        public void apply(MathLongAttr argument) {
            accept(argument);
        }
	}

	/**
	 * Single-entry table whose indexOf yields 0 only for "m:val".
	 */
	private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "m:val" });

	private long value;

	public MathLongAttr()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
	}

	public final long getValue()
	{
		return value;
	}

	public MathLongAttr(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
	}

	/**
	 * Namespace declarations are passed over. Other attributes match by raw name, else by the name
	 * readQualifiedName builds, and each match overwrites value, so the last m:val wins.
	 * moveToElement restores the reader to the element.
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
				// The mask keeps only the low 32 bits as a non-negative long. For example, a
				// result held as the signed int -1 becomes 4294967295.
				value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUInt32(e.getValue()) & 4294967295L;
				attrParsed = true;
				break;
			}
			if (!attrParsed)
			{
				if (valueNames.indexOf(readQualifiedName(e)) != 0)
				{
					continue;
				}
				value = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUInt32(e.getValue()) & 4294967295L;
			}
		}
		e.moveToElement();
	}

	/**
	 * No range check is made here, so a caller can store a long outside the 32-bit range that
	 * writeTo formats.
	 */
	public final void setValue(long value)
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
		// Because e.skip() has already advanced the reader, the flag stops the loop from calling
		// read() and losing the node it landed on.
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
			// Children hold nothing for this type: the lookup result is dropped and the subtree
			// skipped.
			valueNames.indexOf(e.getLocalName());
			e.skip();
			contentParsed = true;
		}
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, null);
		// m:val is written for every value, including 0.
		w.writeAttribute("m:val", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatUInt32(value));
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
