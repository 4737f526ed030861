/*
 * Represents a line-break element with an optional rPr child, held as CharacterProperties.
 * parseContent stores a parsed rPr child, and writeTo writes it under the "a" prefix when it is
 * set. Two delegates also reach the field: rPrAdder, exposed by getRPrAdder, creates an empty one
 * through addRPr, which refuses when one already exists, while rPrSetter replaces the field
 * through setRPrElement without any check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextLineBreakElement extends XmlElementBase {
	private static final NameTable rPrNames =
		new NameTable(new String[] {"rPr"});

	private CharacterProperties rPrElement;
	private CharacterProperties.CharacterPropertiesSetter rPrSetter;
	private CharacterProperties.CharacterPropertiesGetter rPrAdder;

	public TextLineBreakElement() {
		initialize();
	}

	public final CharacterProperties.CharacterPropertiesGetter getRPrAdder() {
		return this.rPrAdder;
	}

	private void setRPrElement(CharacterProperties value) {
		this.rPrElement = value;
	}

	public final CharacterProperties getRPrElement() {
		return rPrElement;
	}

	public TextLineBreakElement(XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	@Override
	protected void reset() {
	}

	@Override
	protected void parseContent(XmlReader reader) {
		String elementName = reader.getName();

		boolean status = false;
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// node type 15 ends an element, node type 1 starts one
		while ((status && !reader.isEndOfNode()) || reader.readNext()) {
			status = false;
			if (reader.getNodeType() == 15 &&
					StringExtensions.equals(reader.getName(), elementName)) {
				break;
			}

			if (reader.getNodeType() == 1) {
				switch (rPrNames.indexOf(reader.getName())) {
				case 0: {
					// A repeated rPr child replaces the one read before it.
					rPrElement = new CharacterProperties(reader);
					break;
				}

				default: {
					reader.skip();
					status = true;
					break;
				}

				}
			}
		}
	}

	@Override
	public void writeTo(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);

		if (rPrElement != null) {
			// The child is always written with the "a" prefix, whatever prefix the wrapper uses.
			rPrElement.writeTo("a", writer, "rPr");
		}
		writer.writeEndElement();
	}

	/**
	 * The first call on a new element creates the properties, stores them and returns that same
	 * object. Any call after an rPr has been parsed, added or set throws.
	 */
	private CharacterProperties addRPr() {
		if (rPrElement != null) {
			throw new Exception("Only one <rPr> element can be added.");
		}

		rPrElement = new CharacterProperties();
		return rPrElement;
	}

	@Override
	protected void onInitialized() {
	}

	@Override
	protected void initDelegates() {
		rPrAdder = new CharacterProperties.CharacterPropertiesGetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextLineBreakElementData.AddRPrInternal()";
			}

			@Override
			public CharacterProperties create() {
				return addRPr();
			}
		};

		// The setter does not check the current value, so it can replace an existing rPr, and
		// passing null clears it.
		rPrSetter = new CharacterProperties.CharacterPropertiesSetter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextLineBreakElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextCharacterPropertiesElementData)";
			}

			@Override
			public void set(CharacterProperties value) {
				setRPrElement(value);
			}
		};

	}

}
