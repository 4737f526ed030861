/*
 * Holds one custom color: an optional "name" attribute and a single color child of one of six
 * kinds. The chosen color is stored as a NamedValue that pairs the element name with its typed
 * color object. writeTo uses that stored name to pick both the cast and the element name. A color
 * enters either by parsing or through the factory delegate, which builds an empty one via
 * addColor.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomColor extends XmlElementBase {
	public static abstract class CustomColorAppender extends Delegate {
	}

	public static abstract class CustomColorFactory extends Delegate {
	}

	/**
	 * Indexes 0 to 5 are the color element names, shared by addColor, parseContent and writeTo;
	 * index 6 "name" is used only as an attribute name.
	 */
	private static final NameTable COLOR_ATTRIBUTE_NAMES = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr",
			"prstClr", "name");

	private String name;
	private NamedValue.NamedValueFactory factory;

	/**
	 * Stays null until a color child is parsed or addColor runs; while it is null, writeTo writes
	 * no color child.
	 */
	private NamedValue color;

	public CustomColor() {
		initialize();
	}

	@Override
	protected void reset() {
		// name
		name = "";
	}

	public CustomColor(XmlReader reader) {
		parseElement(reader);
	}

	/**
	 * Allows only one color and only the six known kinds. For example, addColor("hslClr") maps to
	 * index 2 and stores a new HslColor under "hslClr", while addColor("name") maps to 6, falls to
	 * the default case and throws.
	 */
	private NamedValue addColor(String name) {
		if (color != null)
			throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");

		switch (COLOR_ATTRIBUTE_NAMES.indexOf(name)) {
		case 0: {
			color = new NamedValue("scrgbClr", new ScRgbColor());
			break;
		}
		case 1: {
			color = new NamedValue("srgbClr", new SrgbColor());
			break;
		}
		case 2: {
			color = new NamedValue("hslClr", new HslColor());
			break;
		}
		case 3: {
			color = new NamedValue("sysClr", new SystemColor());
			break;
		}
		case 4: {
			color = new NamedValue("schemeClr", new SchemeColor());
			break;
		}
		case 5: {
			color = new NamedValue("prstClr", new PresetColor());
			break;
		}
		default:
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}
		return color;
	}

	@Override
	protected void parseContent(XmlReader reader) {
		// Reading all subtree to current element
		String originalName = reader.getLocalName();
		parseAttributes(reader);

		if (reader.isEmptyElement())
			return;

		// After a skipped element the reader already stands on the next node
		boolean skipped = false;
		while ((skipped && !reader.isEof() || reader.read())
				&& (reader.getNodeType() != 15 || !StringHelper.equals(reader.getLocalName(), originalName))) {
			skipped = false;
			if (reader.getNodeType() != 1)
				continue;
			// Unlike addColor, this assigns color without the one-color check, so when several
			// color children occur the last one parsed wins.
			switch (COLOR_ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
			case 0: {
				color = new NamedValue("scrgbClr", new ScRgbColor(reader));
				break;
			}
			case 1: {
				color = new NamedValue("srgbClr", new SrgbColor(reader));
				break;
			}
			case 2: {
				color = new NamedValue("hslClr", new HslColor(reader));
				break;
			}
			case 3: {
				color = new NamedValue("sysClr", new SystemColor(reader));
				break;
			}
			case 4: {
				color = new NamedValue("schemeClr", new SchemeColor(reader));
				break;
			}
			case 5: {
				color = new NamedValue("prstClr", new PresetColor(reader));
				break;
			}
			default:
				// Skipping unknown element
				reader.skip();
				skipped = true;
				break;
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		// Saving attributes
		if (!"".equals(this.name))
			writer.writeAttributeString("name", this.name);
		// Saving element
		if (color != null) {
			// The stored name selects the cast. color is assigned only with the names at indexes 0
			// to 5, so one of these cases always matches.
			switch (COLOR_ATTRIBUTE_NAMES.indexOf(color.getName())) {
			case 0: {
				((ScRgbColor) color.getValue()).writeTo("a", writer, color.getName());
				break;
			}
			case 1: {
				((SrgbColor) color.getValue()).writeTo("a", writer, color.getName());
				break;
			}
			case 2: {
				((HslColor) color.getValue()).writeTo("a", writer, color.getName());
				break;
			}
			case 3: {
				((SystemColor) color.getValue()).writeTo("a", writer, color.getName());
				break;
			}
			case 4: {
				((SchemeColor) color.getValue()).writeTo("a", writer, color.getName());
				break;
			}
			case 5: {
				((PresetColor) color.getValue()).writeTo("a", writer, color.getName());
				break;
			}
			}
		}
		// Element saved, go to upper level
		writer.writeEndElement();
	}

	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			// Ignore xmlns
			if ("xmlns".equals(reader.getPrefix()))
				continue;

			boolean handled = false;
			// Only index 6 is handled as an attribute, so an attribute carrying a color element
			// name is ignored.
			switch (COLOR_ATTRIBUTE_NAMES.indexOf(reader.getName())) {
			case 6: {
				this.name = reader.getValue();
				handled = true;
				break;
			}

			}
			// If wasn't read, check names
			if (!handled) {
				switch (COLOR_ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
				case 6: {
					this.name = reader.getValue();
					break;
				}
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		factory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String name) {
				return addColor(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_CustomColorElementData.AddColorInternal(System.String)";
			}
		};
	}

}
