/*
 * Holds the one replacement color of a color-replace effect, stored as a NamedValue that pairs the
 * XML tag name with the matching color object. The tag may be any of six: scrgbClr, srgbClr,
 * hslClr, sysClr, schemeClr or prstClr. parseContent builds the color from the reader's child
 * elements, addColor creates an empty one by tag name through the colorFactory delegate, and
 * writeTo emits the wrapper followed by the color under the "a" prefix. The order of names in
 * NAMES links each tag to its case number in all three switches, so a reorder must be mirrored in
 * every switch.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ClrReplEffect extends XmlElementBase {
	// The set of XML representation elements' names.
	private static final NameTable NAMES = new NameTable("scrgbClr", "srgbClr", "hslClr", "sysClr", "schemeClr",
			"prstClr");
	// The replacement color.
	private NamedValue color;
	/**
	 * Creates and stores an empty color for the given tag, and only one color may be added. For
	 * example, "hslClr" is index 2, so a new HslColor is wrapped and returned. Any name outside
	 * the six throws with that name in the message, and a call made after a color is already set
	 * throws whatever the name.
	 */
	private NamedValue addColor(String name) {
		if (this.color != null) {
			throw new com.aspose.slides.exceptions.Exception("Color already is initialized.");
		}

		switch (NAMES.indexOf(name)) {
		case 0: {
			this.color = new NamedValue("scrgbClr", new ScRgbColor());
			break;
		}

		case 1: {
			this.color = new NamedValue("srgbClr", new SrgbColor());
			break;
		}

		case 2: {
			this.color = new NamedValue("hslClr", new HslColor());
			break;
		}

		case 3: {
			this.color = new NamedValue("sysClr", new SystemColor());
			break;
		}

		case 4: {
			this.color = new NamedValue("schemeClr", new SchemeColor());
			break;
		}

		case 5: {
			this.color = new NamedValue("prstClr", new PresetColor());
			break;
		}
		default:
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name)); 
		}

		return this.color;
	}

	public final NamedValue getColor() {
		return color;
	}


	@Override
	protected void onInitialized() {
	}

	@Override
	protected void reset() {
	}

	private void readAttributes(XmlReader reader) {
	}

	public ClrReplEffect() {
		initialize();
	}

	private NamedValue.NamedValueFactory colorFactory;

	@Override
	protected void initDelegates() {
		colorFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String key) {
				return addColor(key);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides" + "." + "PptxSerialization" + "." + "PartParser" + "." + "XmlParser" + "."
						+ "a_CT_ColorReplaceEffectElementData" + "." + "AddColorInternal" + "(System.String)";
			}
		};
	}

	public final NamedValue.NamedValueFactory getColorFactory() {
		return colorFactory;
	}


	@Override
	protected void parseContent(XmlReader reader) {
		// Captured before attributes are read so the loop can recognise this element's own closing
		// tag.
		String rootName = reader.getName();
		this.readAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// Node type 1 is an element start, 15 an element end; after a skip the reader is already on the next node.
		boolean parseInside = false;
		// Each recognised child overwrites color without the once-only check of addColor, so with
		// several color children the last one is kept; unrecognised children are skipped whole.
		while ((parseInside && (!reader.isEof()) || reader.isAtEndOfElement())
				&& !((reader.getNodeType() == 15)
						&& (StringHelper.equals(reader.getName(), rootName)))) {
			if (reader.getNodeType() == 1) {
				switch (NAMES.indexOf(reader.getName())) {
				case 0: {
					this.color = new NamedValue("scrgbClr", new ScRgbColor(reader));
					parseInside = false;
					break;
				}

				case 1: {
					this.color = new NamedValue("srgbClr", new SrgbColor(reader));
					parseInside = false;
					break;
				}

				case 2: {
					this.color = new NamedValue("hslClr", new HslColor(reader));
					parseInside = false;
					break;
				}

				case 3: {
					this.color = new NamedValue("sysClr", new SystemColor(reader));
					parseInside = false;
					break;
				}

				case 4: {
					this.color = new NamedValue("schemeClr", new SchemeColor(reader));
					parseInside = false;
					break;
				}

				case 5: {
					this.color = new NamedValue("prstClr", new PresetColor(reader));
					parseInside = false;
					break;
				}

				default: {
					reader.skip();
					parseInside = true;
					break;
				}

				}
			} else {
				parseInside = false;
			}
		}
	}

	public ClrReplEffect(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(namespacePrefix, elementName, null);
		if (this.getColor() != null) {
			// The stored name picks the cast, so name and value must stay paired as addColor and
			// parseContent build them; with no color the wrapper is written empty.
			switch (NAMES.indexOf(this.getColor().getName())) {
			case 0: {
				((ScRgbColor) getColor().getValue()).writeTo("a", writer, this.getColor().getName());
				break;
			}

			case 1: {
				((SrgbColor) getColor().getValue()).writeTo("a", writer, this.getColor().getName());
				break;
			}

			case 2: {
				((HslColor) getColor().getValue()).writeTo("a", writer, this.getColor().getName());
				break;
			}

			case 3: {
				((SystemColor) getColor().getValue()).writeTo("a", writer, this.getColor().getName());
				break;
			}

			case 4: {
				((SchemeColor) getColor().getValue()).writeTo("a", writer, this.getColor().getName());
				break;
			}

			case 5: {
				((PresetColor) getColor().getValue()).writeTo("a", writer, this.getColor().getName());
				break;
			}

			default: {
				break;
			}

			}
		}

		writer.writeEndElement();
	}
}
