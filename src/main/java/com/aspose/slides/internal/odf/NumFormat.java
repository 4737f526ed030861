/*
 * Represents a number format as two attributes, a format code and a source-linked flag. They are
 * read from XML or set through setters, and written back as one empty element; any child elements
 * in the input are skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumFormat extends XmlElementBase
{
	public static abstract class NumFormatFactory extends Delegate
	{
		public abstract NumFormat create();
	}

	public static abstract class FormatApplier extends Delegate
	{
		public abstract void apply(NumFormat numRef);
	}

	private static final NameTable attributeNames = new NameTable("formatCode", "sourceLinked");

	private String formatCode;
	/**
	 * Tri-state flag: -1 means absent (the value reset assigns), 1 means true, and any other value
	 * is written as false.
	 */
	private byte sourceLinked;

	public NumFormat()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		sourceLinked = -1;
	}

	public final String getFormatCode()
	{
		return formatCode;
	}

	public NumFormat(XmlReader reader)
	{
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations are not format attributes.
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean parsed = true;
			switch (attributeNames.indexOf(reader.getName()))
			{
				case 0:
					formatCode = reader.getValue();
					break;
				case 1:
					sourceLinked = parseBoolean(reader.getValue());
					break;
				default:
					parsed = false;
					break;
			}
			// Names that do not match as written are tried again in the qualified form
			// readQualifiedName builds, so a prefixed attribute can still match.
			if (!parsed)
			{
				switch (attributeNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						formatCode = reader.getValue();
						break;
					case 1:
						sourceLinked = parseBoolean(reader.getValue());
						break;
				}
			}
		}
		// Returns the reader to the element so content parsing starts from it rather than from the
		// last attribute.
		reader.moveToElement();
	}

	public final void setSourceLinked(byte value)
	{
		sourceLinked = value;
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String startName = reader.getLocalName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		outer:
		while (true)
		{
			// after a skipped child the reader already stands on the next node
			boolean skipped = false;
			while (((skipped && !reader.isEof()) || reader.read())
					&& (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), startName)))
			{
				if (reader.getNodeType() != 1)
					continue outer;

				// The switch has no named cases, so every child element is skipped and nothing
				// from it is kept.
				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					default:
						reader.skip();
						break;
				}
				skipped = true;
			}
			return;
		}
	}

	public final void setText(String value)
	{
		formatCode = value;
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(ns, elementName, null);
		// formatCode is written on every call, with no check that it was set.
		writer.writeAttributeString("formatCode", formatCode);
		// An absent flag is omitted; 1 writes "1", while 0 or any value other than -1 and 1 writes
		// "0".
		if (sourceLinked != (byte) (-1))
			writer.writeAttributeString("sourceLinked", sourceLinked == 1 ? "1" : "0");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
	}

	public final byte getSourceLinked()
	{
		return sourceLinked;
	}

    public abstract static class Adder extends Delegate {
        public abstract NumFormat create();
    }

    public abstract static class Setter extends Delegate {
        public abstract void set(NumFormat newValue);
    }
}
