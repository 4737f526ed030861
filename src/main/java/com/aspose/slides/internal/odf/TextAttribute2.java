/*
 * Holds one string taken from an element's val attribute and written back unchanged as val.
 * readAttributes stores the text and tries the qualified name only when the plain name is not val.
 * parseContent then skips child elements up to the element's own closing tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class TextAttribute2 extends XmlElementBase
{
	/**
	 * Index 0, val, is the only key readAttributes acts on.
	 */
	private static final NameTable valueKeys = new NameTable(new String[] { "val" });

	private String text;

	public final String getText()
	{
		return this.text;
	}

	public final void setText(String text)
	{
		this.text = text;
	}

	public TextAttribute2()
	{
		super.initialize();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		final String rootName = reader.getLocalName();
		boolean isContinue = false;
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;
		// after skip() the reader already stands on the next node, so it is not read again
		while ((isContinue && !reader.isEof()) || reader.read())
		{
			// closing tag of this element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), rootName))
				return;
			if (reader.getNodeType() == 1)
			{
				final String localName = reader.getLocalName();
				valueKeys.indexOf(localName);
				// Child elements hold nothing this class keeps, so each one is skipped.
				reader.skip();
				isContinue = true;
			}
			else
				isContinue = false;
		}	
	}

	/**
	 * Nothing is reset here, so text keeps whatever setText last stored.
	 */
	@Override
	protected void reset()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);


		writer.writeAttribute("val", this.getText());
		writer.writeEndElement();
	}

	public TextAttribute2(XmlReader reader)
	{
		readFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			String prevAttr = reader.getPrefix();
			if ("xmlns".equals(prevAttr))
				continue;

			boolean handled = false;
            switch (valueKeys.indexOf(reader.getName()))
			{			
				case 0:
				{
					
					// The value is kept as raw text, with no parsing.
					setText(reader.getValue());
					handled = true;
				}
				break;
			}
			// the qualified name is tried only when the plain name was not recognised
			if (!handled && valueKeys.indexOf(this.readQualifiedName(reader)) == 0)
				setText(reader.getValue());
		}
		// Puts the reader back on the element after the attribute walk, as parseContent's
		// isEmptyElement check expects.
		reader.moveToElement();
	}
}
