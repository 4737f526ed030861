/*
 * Holds one string point made of an unsigned idx attribute and the text of its v child.
 * parseContent first reads idx from the attributes, then gathers the v text from the child
 * element. writeTo writes idx as an attribute and v as child text.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StrValElement extends XmlElementBase
{
	public abstract static class StrValSetter extends Delegate
	{
	}

	/**
	 * create and invoke forward to each other, so a subclass must override at least one of them,
	 * or a call recurses until the stack overflows; StrDataElement's adder overrides create.
	 */
	public abstract static class StrValAdder extends Delegate
	{
		public StrValElement create() {
            return invoke();
        }

        public StrValElement invoke() {
            return create();
        }
	}

	/**
	 * Used for two lookups: attribute names match only index 1 (idx) and child element names match
	 * only index 0 (v), so a v attribute or an idx child carries no data.
	 */
	private static final NameTable attrNames = new NameTable(new String[] { "v", "idx" });
	private long idx;
	private String value;

	public StrValElement()
	{
		initialize();
	}

	public final void setIdx(long value)
	{
		idx = value;
	}

	public StrValElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void reset()
	{
	}
	
	public final String getValue()
	{
		return value;
	}
	
	@Override
	protected void onInitialized()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	
	private void consumeAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute()) {
			// Only an attribute named exactly xmlns is passed over; any other name goes through
			// the lookups below.
			if (!"xmlns".equals(reader.getAttributeName())) {
				boolean complete = false;
				switch (attrNames.indexOf(reader.getAttributeLocalName())) {
				case 1:
					// idx is an unsigned 32-bit value
					idx = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
					complete = true;
				}

				// Fallback when the local name did not match: the name from readQualifiedName is
				// looked up instead, and idx is parsed the same way if it lands at index 1.
				if ((!complete) && (attrNames.indexOf(readQualifiedName(reader)) == 1)) {
					idx = XmlIntegerConverter.parseUnsignedInt(reader.getAttributeValue()) & 0xffffffffL;
				}
			}
		}
		// Returns from the last attribute to the element, so the isEmptyElement check in
		// parseContent refers to the element itself.
		reader.moveToElement();
	}
	
	@Override
	protected void parseContent(XmlReader reader)
	{
		String endTagName = reader.getName();

		consumeAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// node types: 1 = element start, 15 = element end
		outer: while (true) {
			boolean readChild = false;
			while ((readChild && !reader.isEof() || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), endTagName))) {
				if (reader.getNodeType() != 1) {
					continue outer;
				}
				switch (attrNames.indexOf(reader.getName())) {
				case 0:
					// Values are appended from each following node until the first end tag of any
					// name; an empty v leaves only the value read from the element node.
					value = reader.readValue();
					if (reader.isEmptyElement())
						continue outer;
					// collect the text up to the end tag
					while (reader.getNodeType() != 15) {
						reader.read();
						value = StringHelper.concat(value, reader.readValue());
					}
					continue outer;
				default:
					// Unknown children are skipped, and the flag makes the loop test the current
					// node instead of reading again.
					reader.skipUnknown();
					readChild = true;
				}
			}
			return;
		}
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	@Override
	public void writeTo(String prefix, XmlWriter xmlWriter, String tagName)
	{
		xmlWriter.writeStartElement(prefix, tagName, null);
		// idx is written on every call, even if it was never set; v follows as child text.
		xmlWriter.writeAttribute("idx", XmlIntegerConverter.formatUnsignedInt(idx));
		writeText("c", xmlWriter, "v", value, false);
		xmlWriter.writeEndElement();
	}

	public final long getIdx()
	{
		return idx;
	}

    /** Alias of getValue() (the c:v text). */ public final String getText() { return getValue(); }
}
