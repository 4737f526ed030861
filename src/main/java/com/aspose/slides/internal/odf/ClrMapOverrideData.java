/*
 * Holds the single child of a color-mapping override, stored in one NamedValue together with its
 * tag name. The child is either a masterClrMapping element, kept as an UnknownElement, or an
 * overrideClrMapping element, parsed as a ColorMapElement. It arrives by one of two routes:
 * parseContent reads it from an XmlReader, or mappingFactory (built in initDelegates) creates an
 * empty one by name through addMapping. writeTo emits the wrapper element and then the child under
 * the "a" prefix, choosing the cast from the stored name. The order of NAMES fixes the case
 * numbers used by all three switches, so a reorder must be mirrored in each of them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ClrMapOverrideData extends XmlElementBase {
	// The set of XML representation elements' names.
	private static final NameTable NAMES = new NameTable("masterClrMapping", "overrideClrMapping");
	// The overridden document color mapping.
	private NamedValue mapping;
	/**
	 * Creates the empty child for a tag name and stores it, and only one child may be added this
	 * way. For example, "overrideClrMapping" is index 1 in NAMES, so a NamedValue wrapping a new
	 * ColorMapElement is stored and returned. A second call with either name throws, and an
	 * unknown name throws with that name in the message.
	 */
	private NamedValue addMapping(String name) {
		if (this.mapping != null) {
			throw new com.aspose.slides.exceptions.Exception("ColorMappingOverride already is initialized.");
		}

		switch (NAMES.indexOf(name)) {
		case 0: {
			this.mapping = new NamedValue("masterClrMapping", new UnknownElement());
			break;
		}

		case 1: {
			this.mapping = new NamedValue("overrideClrMapping", new ColorMapElement());
			break;
		}
		default:
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name)); 
		}

		return this.mapping;
	}

	public final NamedValue getMapping() {
		return mapping;
	}


	@Override
	protected void onInitialized() {
	}

	@Override
	protected void reset() {
	}

	public abstract static class ClrMapOverrideSetter extends Delegate {
	}

	private void readAttributes(XmlReader reader) {
	}

	public abstract static class ClrMapOverrideFactory extends Delegate {

		public abstract ClrMapOverrideData create();

	}

	public ClrMapOverrideData() {
		initialize();
	}

	private NamedValue.NamedValueFactory mappingFactory;

	@Override
	protected void initDelegates() {
		mappingFactory = new NamedValue.NamedValueFactory() {
			@Override
			public NamedValue create(String key) {
				return addMapping(key);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides" + "." + "PptxSerialization" + "." + "PartParser" + "." + "XmlParser" + "."
						+ "a_CT_ColorMappingOverrideElementData" + "." + "AddColorMappingOverrideInternal"
						+ "(System.String)";
			}
		};
	}

	public final NamedValue.NamedValueFactory getMappingFactory() {
		return mappingFactory;
	}


	@Override
	protected void parseContent(XmlReader reader) {
		// The element name is kept so the loop below can stop at this element's own end tag.
		String rootName = reader.getName();
		this.readAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// Node type 1 is an element start, 15 an element end; after a skip the reader is already on the next node.
		boolean parseInside = false;
		// Unlike addMapping, parsing has no once-only check, so if both child kinds appear the
		// later one replaces the earlier.
		while ((parseInside && (!reader.isEof()) || reader.isAtEndOfElement())
				&& !((reader.getNodeType() == 15)
						&& (StringHelper.equals(reader.getName(), rootName)))) {
			if (reader.getNodeType() == 1) {
				switch (NAMES.indexOf(reader.getName())) {
				case 0: {
					this.mapping = new NamedValue("masterClrMapping", new UnknownElement(reader));
					parseInside = false;
					break;
				}

				case 1: {
					this.mapping = new NamedValue("overrideClrMapping", new ColorMapElement(reader));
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

	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(namespacePrefix, elementName, null);
		// With no mapping the output is an empty wrapper element.
		if (this.getMapping() != null) {
			switch (NAMES.indexOf(this.getMapping().getName())) {
			case 0: {
				((UnknownElement) getMapping().getValue()).writeTo("a", writer, this.getMapping().getName());
				break;
			}

			case 1: {
				((ColorMapElement) getMapping().getValue()).writeTo("a", writer, this.getMapping().getName());
				break;
			}

			default: {
				break;
			}

			}
		}

		writer.writeEndElement();
	}

	public ClrMapOverrideData(XmlReader reader) {
		parseElement(reader);
	}

    public abstract static class AddDelegate extends Delegate {
        public abstract ClrMapOverrideData create();
    }

    public abstract static class SetDelegate extends Delegate {
    }
}
