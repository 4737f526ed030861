/*
 * Holds one color element with the optional attributes auto, indexed, rgb, theme and tint, read
 * from an XML reader and written back out. parseContent reads the attributes through
 * readAttributes, then skips every child element, so only attributes survive a round trip. reset
 * gives each field a sentinel: -1 for auto, 4294967295 for the three unsigned numbers, and 0 for
 * tint. writeTo emits an attribute only when its field differs from that sentinel, so attributes
 * that were never read stay absent in the output.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Color2 extends XmlElementBase
{
	/**
	 * Index order fixes the case numbers in readAttributes: auto 0, indexed 1, rgb 2, theme 3,
	 * tint 4.
	 */
	private static final NameTable colorAttributeNames = new NameTable("auto", "indexed",
		"rgb", "theme", "tint");

	/**
	 * -1 means unset; any other value is written as "1" when it equals 1 and as "0" otherwise.
	 */
	private byte auto;

	private long rgb;

	private long indexed;

	private long theme;

	private double tint;

	public Color2()
	{
		initialize();
	}

	@Override
	protected void reset()
	{
		auto = (byte)-1;
		// 4294967295L marks an unset value
		indexed = 4294967295L;
		rgb = 4294967295L;
		theme = 4294967295L;
		tint = 0;
	}

	public Color2(XmlReader reader)
	{
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		// isRead: skip() has already moved the reader to the next node
		boolean isRead = false;
		// Child nodes carry no data here; the loop only walks to the matching end tag (node type
		// 15), skipping each start tag (node type 1) together with its subtree.
		while ((isRead && !reader.isEof()) || reader.read())
		{
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getName(),
				elementName))
				return;

			if (reader.getNodeType() == 1)
			{
				colorAttributeNames.indexOf(reader.getName());
				// After skip() the reader already sits on the next node, so isRead makes the loop
				// test that node instead of calling read() past it.
				reader.skip();
				isRead = true;
				continue;
			}

			isRead = false;
		}
	}

	@Override
	public void writeTo(String ns, XmlWriter writer, String tag)
	{
		writer.writeStartElement(ns, tag, null);

		if (auto != (byte)-1)
			writer.writeAttributeString("auto", auto == 1 ? "1" : "0");

		if ((indexed & 0xFFFFFFFFL) != 4294967295L)
			writer.writeAttributeString("indexed", XmlIntegerConverter.formatUInt32(indexed));

		// rgb is written as eight upper-case hex digits, e.g. 0xFF00FF00 gives "FF00FF00" and 0xFF
		// gives "000000FF".
		if ((rgb & 0xFFFFFFFFL) != 4294967295L)
			writer.writeAttributeString("rgb", LongFormatter.format(rgb & 0xFFFFFFFFL, "X8"));

		if ((theme & 0xFFFFFFFFL) != 4294967295L)
			writer.writeAttributeString("theme", XmlIntegerConverter.formatUInt32(theme));

		// A tint of exactly 0 counts as unset, so an explicit tint of 0 in the input is not
		// written back.
		if (tint != 0)
			writer.writeAttributeString("tint", XmlIntegerConverter.formatDouble(tint));

		writer.writeEndElement();
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean isRead = false;

			switch (colorAttributeNames.indexOf(reader.getLocalName()))
			{
			case 0:
				auto = parseBoolean(reader.getValue());
				isRead = true;
				break;
			case 1:
				indexed =
					XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
				isRead = true;
				break;
			case 2:
				// 515: hexadecimal number style
				rgb = LongFormatter.parse(reader.getValue(), 515);
				isRead = true;
				break;
			case 3:
				theme = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
				isRead = true;
				break;
			case 4:
				tint = parseDouble(reader.getValue());
				isRead = true;
				break;
			}

			if (!isRead)
			{
				// Fallback lookup by the name from readQualifiedName, used only when the local
				// name matched none of the five entries.
				switch (colorAttributeNames.indexOf(readQualifiedName(reader)))
				{
				case 0:
					auto = parseBoolean(reader.getValue());
					break;
				case 1:
					indexed =
						XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 2:
					rgb =
						LongFormatter.parse(reader.getValue(), 515);
					break;
				case 3:
					theme = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xFFFFFFFFL;
					break;
				case 4:
					tint = parseDouble(reader.getValue());
					break;
				}
			}
		}

		// Returns the reader from the attributes to the element node before parseContent checks
		// isEmptyElement.
		reader.moveToElement();
	}

	@Override
	protected void onInitialized()
	{

	}

	/**
	 * These nested delegate types declare nothing themselves; ColorScale creates anonymous
	 * AddColorDelegate and AppendColorDelegate instances from them.
	 */
	public static abstract class AddColorDelegate extends Delegate
	{
	}

	public static abstract class ColorDelegate extends Delegate
	{
	}

	public static abstract class AppendColorDelegate extends Delegate
	{
	}

	@Override
	protected void initDelegates()
	{

	}

    public abstract static class AppendDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }
}
