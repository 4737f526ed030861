package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with four optional font-name strings, four theme-font ints and a hint.
 */
public class RunFontsElement extends XmlElementBase
{
	private int hAnsiTheme;
	private int eastAsiaTheme;
	private int csTheme;
	private int hint;
	private String hAnsi;
	private String ascii;
	private String eastAsia;
	private String cs;
	private int asciiTheme;

	public RunFontsElement()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		hint = 0;
		asciiTheme = 0;
		hAnsiTheme = 0;
		eastAsiaTheme = 0;
		csTheme = 0;
	}

	public RunFontsElement(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		// Read before the reader moves onto attributes; the loop ends on a state-15 node with this
		// name.
		String tagName = reader.getItem();

		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		// Child elements carry no data here; skip them up to the closing tag.
		boolean skipped = false;
		// When the last pass skipped a child, the current node is examined without reading again,
		// unless it is an end element.
		while ((skipped && !reader.isEndElement() || reader.readContentAsBoolean()) &&
			(reader.readState() != 15 || !StringExtensions.equals(reader.getItem(), tagName)))
		{
			if (reader.readState() != 1)
			{
				skipped = false;
				continue;
			}

			fontNames.indexOf(reader.getItem());
			reader.skipElement();
			skipped = true;
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String elementName)
	{
		// Attribute order in the output is fixed by these blocks, not by the order they were read.
		writer.writeStartElement(prefix, elementName, null);

		// Each attribute is written only when set: ints when nonzero, strings when non-null. A
		// hint or theme that parses to 0 is therefore dropped, while an empty string is still
		// written.
		if (hint != 0)
		{
			writer.writeAttributeString("w:hint", HintConverter.format(hint));
		}

		if (ascii != null)
		{
			writer.writeAttributeString("w:ascii", ascii);
		}

		if (hAnsi != null)
		{
			writer.writeAttributeString("w:hAnsi", hAnsi);
		}

		if (eastAsia != null)
		{
			writer.writeAttributeString("w:eastAsia", eastAsia);
		}

		if (cs != null)
		{
			writer.writeAttributeString("w:cs", cs);
		}

		if (asciiTheme != 0)
		{
			writer.writeAttributeString("w:asciiTheme", ThemeFontConverter.format(asciiTheme));
		}

		if (hAnsiTheme != 0)
		{
			writer.writeAttributeString("w:hAnsiTheme", ThemeFontConverter.format(hAnsiTheme));
		}

		if (eastAsiaTheme != 0)
		{
			writer.writeAttributeString("w:eastAsiaTheme", ThemeFontConverter.format(eastAsiaTheme));
		}

		if (csTheme != 0)
		{
			// Written as w:cstheme, the spelling of the cstheme entry in fontNames.
			writer.writeAttributeString("w:cstheme", ThemeFontConverter.format(csTheme));
		}

		writer.writeEndElement();
	}

	private void parseAttributes(XmlReader reader)
	{
		boolean attributeRead;
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			attributeRead = false;

			// Indices 0 to 8 map one-to-one onto the fields; a repeated name in either lookup
			// overwrites the earlier value.
			switch (fontNames.indexOf(reader.getLocalName()))
			{
				case 0:
					hint = HintConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 1:
					ascii = reader.getValue();
					attributeRead = true;
					break;
				case 2:
					hAnsi = reader.getValue();
					attributeRead = true;
					break;
				case 3:
					eastAsia = reader.getValue();
					attributeRead = true;
					break;
				case 4:
					cs = reader.getValue();
					attributeRead = true;
					break;
				case 5:
					asciiTheme = ThemeFontConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 6:
					hAnsiTheme = ThemeFontConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 7:
					eastAsiaTheme = ThemeFontConverter.parse(reader.getValue());
					attributeRead = true;
					break;
				case 8:
					csTheme = ThemeFontConverter.parse(reader.getValue());
					attributeRead = true;
					break;
			}

			// Second lookup by the qualified name.
			if (!attributeRead)
			{
				switch (fontNames.indexOf(readQualifiedName(reader)))
				{
					case 0:
						hint = HintConverter.parse(reader.getValue());
						break;
					case 1:
						ascii = reader.getValue();
						break;
					case 2:
						hAnsi = reader.getValue();
						break;
					case 3:
						eastAsia = reader.getValue();
						break;
					case 4:
						cs = reader.getValue();
						break;
					case 5:
						asciiTheme = ThemeFontConverter.parse(reader.getValue());
						break;
					case 6:
						hAnsiTheme = ThemeFontConverter.parse(reader.getValue());
						break;
					case 7:
						eastAsiaTheme = ThemeFontConverter.parse(reader.getValue());
						break;
					case 8:
						csTheme = ThemeFontConverter.parse(reader.getValue());
						break;
				}
			}
		}

		// Back on the element so isEmptyElement tests it, not the last attribute.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{

	}

	public abstract static class Callback extends Delegate
	{

	}

	public abstract static class Factory extends Delegate
	{

	}

	public abstract static class Handler extends Delegate
	{

	}

	private static final NameTable fontNames =
		new NameTable(
			"hint",
			"ascii",
			"hAnsi",
			"eastAsia",
			"cs",
			"asciiTheme",
			"hAnsiTheme",
			"eastAsiaTheme",
			"cstheme");
}
