/*
 * Models a glow effect as an angle value and one color, read from XML and written back to it. The
 * angle comes from the "rad" attribute, and the color comes from one of six color child elements.
 * A reader-built instance goes through parseElement, which runs reset, initDelegates and
 * parseContent in that order. A code-built instance runs initialize, and a color is then added by
 * element name through the factory from getColorFactory, which forwards to createColor. writeTo
 * emits "rad" only when the angle is nonzero, followed by the color under the "a" prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.MulticastDelegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GlowEffectElement extends XmlElementBase
{
	public static abstract class Delegate extends MulticastDelegate
	{
	}

	public static abstract class Factory extends MulticastDelegate
	{
		public abstract GlowEffectElement create();
	}

	/**
	 * Indexes 0 to 5 are the color element names matched in createColor, parseContent and writeTo,
	 * and all three use the same order; index 6, "rad", is the attribute name parseAttributes
	 * looks for.
	 */
	private static final NameTable COLOR_NAMES = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr", "prstClr", "rad");

	/**
	 * Holds the attribute's integer divided by 12700, and writeTo multiplies by 12700 again; zero
	 * means no "rad" attribute is written.
	 */
	private double angle;

	/**
	 * Built in initDelegates, which runs for both constructors, so it is set after either one.
	 */
	private NamedValue.NamedValueFactory colorFactory;

	/**
	 * Null until a color child is parsed or createColor runs; its name decides which class writeTo
	 * casts the value to.
	 */
	private NamedValue color;

	public GlowEffectElement()
	{
		initialize();
	}

	public final NamedValue.NamedValueFactory getColorFactory()
	{
		return colorFactory;
	}

	/**
	 * Unlike the no-argument constructor, this path never calls onInitialized.
	 */
	public GlowEffectElement(XmlReader xmlReader)
	{
		parseElement(xmlReader);
	}

	/**
	 * Allows one color only: a second call throws even for a valid name, and so does a call after
	 * parseContent has stored a color. A name outside indexes 0 to 5, "rad" included, leaves flag
	 * false and throws "Wrong element".
	 */
	private NamedValue createColor(String elementName)
	{
		if (color != null)
		{
			throw new Exception("Color already is initialized.");
		}
		boolean flag = false;
		switch (COLOR_NAMES.indexOf(elementName))
		{
			case 0:
				color = new NamedValue("scrgbClr", new ScRgbColor());
				flag = true;
				break;
			case 1:
				color = new NamedValue("srgbClr", new SrgbColor());
				flag = true;
				break;
			case 2:
				color = new NamedValue("hslClr", new HslColor());
				flag = true;
				break;
			case 3:
				color = new NamedValue("sysClr", new SystemColor());
				flag = true;
				break;
			case 4:
				color = new NamedValue("schemeClr", new SchemeColor());
				flag = true;
				break;
			case 5:
				color = new NamedValue("prstClr", new PresetColor());
				flag = true;
				break;
		}
		if (!flag)
		{
			throw new Exception(StringHelper.concat("Wrong element: ", elementName));
		}
		return color;
	}

	/**
	 * The local name is tried first, then the prefixed form from readQualifiedName, so only an
	 * attribute resolving to "rad" sets angle; for example rad="254000" gives 254000 / 12700 =
	 * 20.0. Other attributes, and "xmlns" declarations, are ignored.
	 */
	private void parseAttributes(XmlReader xmlReader)
	{
		while (xmlReader.moveToNextAttribute())
		{
			if ("xmlns".equals(xmlReader.getAttributeName()))
			{
				continue;
			}
			boolean flag = false;
			if (COLOR_NAMES.indexOf(xmlReader.getLocalName()) == 6)
			{
				angle = XmlIntegerConverter.parseInteger(xmlReader.getValue()) / 12700.0;
				flag = true;
			}
			if (!flag && COLOR_NAMES.indexOf(readQualifiedName(xmlReader)) == 6)
			{
				angle = XmlIntegerConverter.parseInteger(xmlReader.getValue()) / 12700.0;
			}
		}
		// Moves the reader back from the last attribute to the element, so that isEmptyElement and
		// read in parseContent work from the element node.
		xmlReader.moveToElement();
	}

	@Override
	protected void reset()
	{
		// Only angle is reset here; color keeps whatever value it already holds.
		angle = 0.0;
	}

	public final void setAngle(double value)
	{
		angle = value;
	}

	@Override
	protected void parseContent(XmlReader xmlReader)
	{
		// Kept so the loop stops only at the end tag carrying this element's own name.
		String text = xmlReader.getName();
		parseAttributes(xmlReader);
		if (xmlReader.isEmptyElement())
		{
			return;
		}
		boolean flag = false;
		do
		{
			// After a skip (flag true) the reader already stands on the next node, so that node is
			// examined without reading unless atEndOfNode is true; otherwise read advances, and a
			// false read falls through to the break below.
			if (flag && !xmlReader.atEndOfNode() || xmlReader.read())
			{
				// node type 15 is an end element, 1 an element
				if (xmlReader.getNodeType() != 15 || !StringHelper.equals(xmlReader.getName(), text))
				{
					flag = false;
					if (xmlReader.getNodeType() != 1)
					{
						continue;
					}
					// A known color child is consumed by its class's reader constructor, so flag
					// stays false and the next pass reads on; a later color child replaces an
					// earlier one. Any other child is skipped whole.
					switch (COLOR_NAMES.indexOf(xmlReader.getName()))
					{
						case 0:
							color = new NamedValue("scrgbClr", new ScRgbColor(xmlReader));
							break;
						case 1:
							color = new NamedValue("srgbClr", new SrgbColor(xmlReader));
							break;
						case 2:
							color = new NamedValue("hslClr", new HslColor(xmlReader));
							break;
						case 3:
							color = new NamedValue("sysClr", new SystemColor(xmlReader));
							break;
						case 4:
							color = new NamedValue("schemeClr", new SchemeColor(xmlReader));
							break;
						case 5:
							color = new NamedValue("prstClr", new PresetColor(xmlReader));
							break;
						default:
							xmlReader.skip();
							flag = true;
							break;
					}
					continue;
				}
			}
			break;
		} while (true);
	}

	@Override
	public void writeTo(String modrels, XmlWriter writer, String relID)
	{
		writer.writeStartElement(modrels, relID, null);
		double num = angle;
		if (num != 0.0)
		{
			// For example, angle 20.0 becomes round(254000.0) and is written as the integer text
			// of that value.
			writer.writeAttributeString("rad", XmlIntegerConverter.formatInteger(TypeUtil.convert(MathHelper.round(num * 12700.0), 14)));
		}
		if (color != null)
		{
			// Every color is written with prefix "a" and its stored element name as the local
			// name.
			switch (COLOR_NAMES.indexOf(color.getName()))
			{
				case 0:
					((ScRgbColor) color.getValue()).writeTo("a", writer, color.getName());
					break;
				case 1:
					((SrgbColor) color.getValue()).writeTo("a", writer, color.getName());
					break;
				case 2:
					((HslColor) color.getValue()).writeTo("a", writer, color.getName());
					break;
				case 3:
					((SystemColor) color.getValue()).writeTo("a", writer, color.getName());
					break;
				case 4:
					((SchemeColor) color.getValue()).writeTo("a", writer, color.getName());
					break;
				case 5:
					((PresetColor) color.getValue()).writeTo("a", writer, color.getName());
					break;
			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Forwards to createColor, so the factory throws in the same cases createColor does.
		colorFactory = new NamedValue.NamedValueFactory()
		{
			@Override
			public NamedValue create(String elementName)
			{
				return GlowEffectElement.this.createColor(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GlowEffectElementData.AddColorInternal(System.String)";
			}
		};
	}

	public final double getAngle()
	{
		return angle;
	}

	public final NamedValue getColor()
	{
		return color;
	}
}
