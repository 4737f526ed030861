/*
 * Reads and writes a data bar element. The reader constructor parses attributes and child elements
 * into fields, and writeTo serializes them back, leaving out attributes that still hold their
 * defaults. One name table serves both lookups: indices 0 and 1 name child elements and indices 2
 * to 4 name attributes. reset sets the defaults, and onInitialized adds two default Cfvo entries
 * and a color.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataBar extends XmlElementBase
{

	private static final NameTable attributeNames = new NameTable("cfvo", "color", "minLength", "maxLength",
		"showValue");


	public DataBar()
	{
		this.initialize();
	}

	@Override
	protected void reset()
	{
		this.minLength = 10;
		this.maxLength = 90;
		this.showValue = true;
		this.cfvos = new List<Cfvo>();
	}

	/**
	 * Reads index 0, so the list must hold at least one item; writeTo calls this on every write.
	 */
	public final Cfvo getMinCfvo()
	{
		return this.cfvos.get_Item(0);
	}

	/**
	 * Reads index 1, so two entries must be present; writeTo never writes entries past the second.
	 */
	public final Cfvo getMaxCfvo()
	{
		return this.cfvos.get_Item(1);
	}

	private List<Cfvo> cfvos;

	private Color2 color;

	private long minLength;

	private long maxLength;

	private boolean showValue;


	public DataBar(XmlReader reader)
	{
		this.parseElement(reader);
	}

	/**
	 * Each attribute is matched first by local name, then by the name from readQualifiedName, and
	 * unmatched names are ignored. moveToElement puts the reader back on the element so that
	 * parseContent can test isEmptyElement.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}
			boolean found;
			switch (DataBar.attributeNames.indexOf(reader.getLocalName()))
			{
				case 2:
					found = true;
					// The mask keeps the low 32 bits, so the stored value always lies in
					// 0..4294967295.
					this.minLength = XmlIntegerConverter.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					break;
				case 3:
					found = true;
					this.maxLength = XmlIntegerConverter.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					break;
				case 4:
					found = true;
					this.showValue = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
				default:
					found = false;
			}
			if (found)
			{
				continue;
			}
			switch (DataBar.attributeNames.indexOf(this.readQualifiedName(reader)))
			{
				case 2:
					this.minLength = XmlIntegerConverter.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					break;
				case 3:
					this.maxLength = XmlIntegerConverter.parseUnsignedInt(reader.readValue()) & 0xffffffffL;
					break;
				case 4:
					this.showValue = XmlIntegerConverter.parseBoolean(reader.readValue());
					break;
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void parseContent(XmlReader reader)
	{
		String endElementName = reader.getElementName();
		this.readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		boolean skipContentRead = false;
		// Precedence groups this as (skipContentRead && !isElementClosed()) || hasMoreChildren().
		// Right after a skip, the short-circuit leaves hasMoreChildren uncalled while the element
		// is still open.
		while (skipContentRead && !reader.isElementClosed() || reader.hasMoreChildren())
		{
			skipContentRead = false;
			// node type 15: end element
			if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getElementName(),
				endElementName))
			{
				return;
			}
			// node type 1: element
			if (reader.getNodeType() != 1)
			{
				continue;
			}
			switch (DataBar.attributeNames.indexOf(reader.getElementName()))
			{
				case 0:
					// Cfvo children are appended in the order they appear in the document.
					Cfvo cfvo = new Cfvo(reader);
					cfvos.addItem(cfvo);
					break;
				case 1:
					this.color = new Color2(reader);
					break;
				default:
					// The unknown child is consumed whole, and the flag records that the reader
					// already stands past it.
					reader.skip();
					skipContentRead = true;
					break;
			}
		}

	}

	@Override
	public void writeTo(String ns, com.aspose.slides.internal.imageutil.XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		// Defaults are omitted, so minLength 20, maxLength 90 and showValue true write only
		// minLength="20".
		if ((this.minLength & 0xffffffffL) != 10)
		{
			writer.writeAttributeString("minLength", XmlIntegerConverter.formatUnsigned(this.minLength));
		}
		if ((this.maxLength & 0xffffffffL) != 90)
		{
			writer.writeAttributeString("maxLength", XmlIntegerConverter.formatUnsigned(this.maxLength));
		}
		if (!this.showValue)
		{
			// This branch runs only when showValue is false, so it always writes "0".
			writer.writeAttributeString("showValue", (this.showValue) ? "1" : "0");
		}
		// Children are written in the fixed order cfvo, cfvo, color, whatever order they were read
		// in.
		this.getMinCfvo().writeTo("ssml", writer, "cfvo");
		this.getMaxCfvo().writeTo("ssml", writer, "cfvo");
		this.color.writeTo("ssml", writer, "color");
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
		this.cfvos.addItem(new Cfvo());
		this.cfvos.addItem(new Cfvo());
		this.color = new Color2();
	}

	@Override
	protected void initDelegates()
	{
	}


	public static abstract class DataBarSetDelegate extends Delegate
	{

	}


	public static abstract class DataBarAddDelegate extends Delegate
	{

	}

}
