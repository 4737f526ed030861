/*
 * Pairs a document color scheme with its color map, and reads and writes them as the clrScheme and
 * clrMap children of one element. onInitialized gives the scheme a default ColorSchemeData,
 * whereas the map starts absent. The map is created either by parseContent from a clrMap child or
 * through clrMapFactory, which calls addClrMap. writeTo always emits clrScheme first and clrMap
 * only when it exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorSchemeAndMapping extends XmlElementBase {
	// The set of XML representation elements' names.
	private static final NameTable NAMES = new NameTable("clrScheme", "clrMap");
	// The document colors scheme.
	private ColorSchemeData colorScheme;
	// The color mapping for the document.
	private ColorMapElement clrMap;

	/**
	 * Throws if a map is already set, by parsing or an earlier call; otherwise stores and returns
	 * a new ColorMapElement built with its no-argument constructor.
	 */
	private ColorMapElement addClrMap() {
		if (this.clrMap != null) {
			throw new com.aspose.slides.exceptions.Exception(
					"Only one " + "<" + "clrMap" + ">" + " element can be added.");
		}

		this.clrMap = new ColorMapElement();
		return clrMap;
	}


	@Override
	protected void onInitialized() {
		// writeTo uses colorScheme without a null check, and this default object gives it
		// something to write when no clrScheme child replaces it.
		this.colorScheme = new ColorSchemeData();
	}

	@Override
	protected void reset() {
	}

	public abstract static class SetClrMapDelegate extends Delegate {
	}

	public abstract static class AddClrMapDelegate extends Delegate {

		public abstract ColorSchemeAndMapping create();

	}

	public ColorSchemeAndMapping() {
		initialize();
	}

	private ColorMapElement.AddClrMapOvrDelegate2 clrMapFactory;

	private ColorMapElement.SetClrMapOvrDelegate clrMapSetter;


	@Override
	protected void initDelegates() {
		clrMapFactory = new ColorMapElement.AddClrMapOvrDelegate2() {
			@Override
			public ColorMapElement create() {
				return addClrMap();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides" + "." + "PptxSerialization" + "." + "PartParser" + "." + "XmlParser" + "."
						+ "a_CT_ColorSchemeAndMappingElementData" + "." + "AddClrMapInternal()";
			}
		};

		// This setter delegate carries only its identifier string and no set method of its own.
		clrMapSetter = new ColorMapElement.SetClrMapOvrDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides" + "." + "PptxSerialization" + "." + "PartParser" + "." + "XmlParser" + "."
						+ "a_CT_ColorSchemeAndMappingElementData" + "." + "SetClrMapInternal" + "("
						+ "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData" + ")";
			}
		};
	}

	public final ColorMapElement.AddClrMapOvrDelegate2 getClrMapFactory() {
		return clrMapFactory;
	}

	public final ColorMapElement getClrMap() {
		return clrMap;
	}

	public final ColorSchemeData getColorScheme() {
		return colorScheme;
	}

	private void readAttributes(XmlReader reader) {
	}

	public ColorSchemeAndMapping(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String rootName = reader.getName();
		this.readAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// Node type 1 is an element start, 15 an element end; after a skip the reader is already on the next node.
		boolean parseInside = false;
		while ((parseInside && (!reader.isEof()) || reader.isAtEndOfElement())
				&& !((reader.getNodeType() == 15)
						&& (StringHelper.equals(reader.getName(), rootName)))) {
			if (reader.getNodeType() == 1) {
				// A clrScheme child replaces the default scheme and a clrMap child replaces any
				// earlier map, with no once-only check as in addClrMap; other children are
				// skipped.
				switch (NAMES.indexOf(reader.getName())) {
				case 0: {
					this.colorScheme = new ColorSchemeData(reader);
					parseInside = false;
					break;
				}

				case 1: {
					this.clrMap = new ColorMapElement(reader);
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
		// The scheme precedes the map in the output regardless of the order in which they were
		// parsed or set.
		this.getColorScheme().writeTo("a", writer, "clrScheme");
		if (this.getClrMap() != null) {
			this.getClrMap().writeTo("a", writer, "clrMap");
		}

		writer.writeEndElement();
	}
}
