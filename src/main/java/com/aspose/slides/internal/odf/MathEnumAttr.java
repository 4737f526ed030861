/*
 * Keeps one enumerated int taken from the m:val attribute and converted by VerticalEdgeConverter.
 * A reader-built instance is filled by parseElement, which reaches parseContent and then
 * parseAttributes. Child elements are skipped. writeTo turns the int back into text with the same
 * converter's format method.
 */
package com.aspose.slides.internal.odf;

public class MathEnumAttr extends XmlElementBase
{

	public static abstract class Builder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class Setter extends com.aspose.slides.ms.System.Delegate
	{

		public void set(MathEnumAttr value) {
            accept(value);
        }

        public void apply(MathEnumAttr posObject) {
            set(posObject);
        }

        public void accept(MathEnumAttr arg) {
            apply(arg);
        }
	}

	/**
	 * indexOf gives 0 only for "m:val", the single name in this table.
	 */
	private static final com.aspose.slides.internal.util.NameTable valueNames = new com.aspose.slides.internal.util.NameTable(
			new String[] { "m:val" });

	private int value;

	public MathEnumAttr()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		// Clearing to 0 gives an instance with no parsed attribute a defined value.
		value = 0;
	}

	public final int getValue()
	{
		return value;
	}

	public MathEnumAttr(com.aspose.slides.ms.System.Xml.XmlReader e)
	{
		parseElement(e);
	}

	/**
	 * Namespace declarations are ignored. An attribute matches by its raw name first, then by the
	 * qualified name from readQualifiedName. Each match replaces value, so a duplicate m:val keeps
	 * the last one read. moveToElement returns the reader from the attributes to the element.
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
				// parseVerticalEdge and formatVerticalEdge together decide the round trip: a value
				// parsed here is written back unchanged only if the two converters agree.
				value = VerticalEdgeConverter.parseVerticalEdge(e.getValue());
				attrParsed = true;
				break;
			}
			if (!attrParsed)
			{
				if (valueNames.indexOf(readQualifiedName(e)) != 0)
				{
					continue;
				}
				value = VerticalEdgeConverter.parseVerticalEdge(e.getValue());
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
		// The flag is set after e.skip(), which already advances the reader, so the next pass
		// tests the current node instead of reading past it.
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
			// The lookup result is unused, and the child subtree is skipped whole.
			valueNames.indexOf(e.getLocalName());
			e.skip();
			contentParsed = true;
		}
	}

	@Override
	public void writeTo(String p, com.aspose.slides.internal.imageutil.XmlWriter w, String e)
	{
		w.writeStartElement(p, e, null);
		// The attribute is always written, including for value 0.
		w.writeAttribute("m:val", VerticalEdgeConverter.formatVerticalEdge(value));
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
