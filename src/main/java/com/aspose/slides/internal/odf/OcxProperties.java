/*
 * Models an element with name and value attributes and at most one child, which is either a font
 * block or a picture relation reference, held as a NamedValue together with its element name.
 * readAttributes fills ocxName and ocxValue, and parseContent builds the child from a "font" or
 * "picture" element. writeTo always writes the name, writes the value when it is set, and then
 * writes the child chosen by its stored name. addFontOrPicture, reached through
 * fontOrPictureAdder, builds an empty child by name and refuses a second one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OcxProperties extends XmlElementBase {
	/**
	 * Indexes 0 and 1 serve child elements, and 2 and 3 serve attributes; each switch handles only
	 * its own range, so, for example, an attribute named "font" is ignored.
	 */
	private static final NameTable ocxNames =
		new NameTable(new String[] {"font", "picture", "ax:name", "ax:value"});

	private String ocxName;
	private NamedValue fontOrPicture;
	private String ocxValue;
	private NamedValue.NamedValueFactory fontOrPictureAdder;

	public static abstract class OcxPropertiesSetter extends Delegate {
	}

	public static abstract class OcxPropertiesAdder extends Delegate {
		public abstract OcxProperties create();
	}

	public OcxProperties() {
		initialize();
	}

	/**
	 * For example, "font" gives index 0 and stores NamedValue("font", new OcxFontProps()). Any
	 * name other than font or picture throws, and so does any call once a child exists, leaving
	 * the existing field unchanged.
	 */
	private NamedValue addFontOrPicture(String name) {
		if (fontOrPicture != null) {
			throw new Exception("FontOrPicture already is initialized.");
		}

		NamedValue value;
		switch (ocxNames.indexOf(name)) {
		case 0:
		{
			value = new NamedValue("font", new OcxFontProps());
			break;
		}

		case 1:
		{
			value = new NamedValue("picture", new RelationReference());
			break;
		}

		default:
			throw new Exception(StringExtensions.concat("Wrong element: ", name));
		}
		fontOrPicture = value;
		return fontOrPicture;
	}

	public final String getOcxName() {
		return ocxName;
	}

	public final void setOcxName(String value) {
		this.ocxName = value;
	}

	public final void setOcxValue(String value) {
		this.ocxValue = value;
	}

	public OcxProperties(XmlReader reader) {
		super();
		parseElement(reader);
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			boolean status = false;
			// Namespace declarations are not properties of this element and are passed over.
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			// The table holds prefixed names, so the local name, for example "name", finds no case
			// here; the fallback then tries readQualifiedName's result, which can match the
			// prefixed entries.
			switch (ocxNames.indexOf(reader.getAttributeLocalName())) {
			case 2:
			{
				ocxName = reader.readAttributeValue();
				status = true;
				break;
			}

			case 3:
			{
				ocxValue = reader.readAttributeValue();
				status = true;
				break;
			}

			}

			if (status == false) {
				switch (ocxNames.indexOf(readQualifiedName(reader))) {
				case 2:
				{
					ocxName = reader.readAttributeValue();
					break;
				}

				case 3:
				{
					ocxValue = reader.readAttributeValue();
					break;
				}

				}
			}
		}
		// Moves the reader back from the last attribute to the element, so that isEmptyElement and
		// the child loop see the element itself.
		reader.moveToElement();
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
				switch (ocxNames.indexOf(reader.getName())) {
				case 0: {
					// A later font or picture child replaces an earlier one; unlike
					// addFontOrPicture, parsing does not throw on a second child.
					fontOrPicture = new NamedValue("font", new OcxFontProps(reader));
					break;
				}

				case 1: {
					fontOrPicture = new NamedValue("picture", new RelationReference(reader));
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
		writer.writeAttributeString("ax:name", this.ocxName);

		if (ocxValue != null) {
			writer.writeAttributeString("ax:value", this.ocxValue);
		}

		if (fontOrPicture != null) {
			// The stored name chooses the cast to the right type and also serves as the child's
			// local name, so a child added as "picture" is written back as a picture element.
			switch (ocxNames.indexOf(fontOrPicture.getName())) {
			case 0:
			{
				((OcxFontProps)fontOrPicture.getValue()).writeTo("ax", writer,
						fontOrPicture.getName());
				break;
			}

			case 1:
			{
				((RelationReference)fontOrPicture.getValue()).writeTo("ax", writer,
						fontOrPicture.getName());
				break;
			}

			}
		}
		writer.writeEndElement();
	}

	@Override
	protected void onInitialized() {
	}

	public final String getOcxValue() {
		return ocxValue;
	}

	@Override
	protected void initDelegates() {
		fontOrPictureAdder = new NamedValue.NamedValueFactory() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ax_CT_OcxPrElementData.AddFontOrPictureInternal(System.String)";
			}

			@Override
			public NamedValue create(String name) {
				return addFontOrPicture(name);
			}
		};

	}

    public abstract static class FontOrPictureAdder extends Delegate {
        public abstract OcxProperties create();
    }

    public abstract static class FontOrPictureSetter extends Delegate {
    }

    public abstract static class OcxPropertiesFactory extends Delegate {
        public abstract OcxProperties create();
    }
}
