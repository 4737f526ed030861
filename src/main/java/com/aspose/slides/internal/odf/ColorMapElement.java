/*
 * Models a color map: twelve byte-valued slots (bg1, tx1, bg2, tx2, accent1 to accent6, hlink,
 * folHlink), each read from and written to an XML attribute of the same name through
 * ColorSchemeIndex, plus an optional extLst child. Parsing first walks the attributes in
 * readColorMapAttributes, then the loop in parseContent looks at child elements, of which only
 * extLst is kept. The extension list can also be supplied from outside through the extListFactory
 * and extListSetter delegates built in initDelegates. writeTo always emits all twelve attributes
 * in a fixed order, followed by the extension list when one is present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColorMapElement extends XmlElementBase {
	/**
	 * Leaves every field at its default and, unlike the other constructors, calls neither
	 * initialize nor parseElement.
	 */
	protected ColorMapElement(boolean constructTag) {
	}

	// The set of XML representation elements' names.
	private static final NameTable NAMES = new NameTable("extLst", "bg1", "tx1", "bg2", "tx2", "accent1", "accent2",
			"accent3", "accent4", "accent5", "accent6", "hlink", "folHlink");
	// The Extension List.
	private ExtensionList2 extLst;
	// The first background color.
	private byte bg1;

	public final byte getTx1() {
		return tx1;
	}

	public final void setTx1(byte value) {
		tx1 = value;
	}

	/**
	 * Like the other eleven slots, this field holds whatever ColorSchemeIndex.parseIndex returned
	 * for its attribute. It stays 0 when the attribute is absent, and writeTo still formats and
	 * writes that value.
	 */
	private byte tx1;

	public final byte getBg2() {
		return bg2;
	}

	public final void setBg2(byte value) {
		bg2 = value;
	}

	private byte bg2;

	public final byte getTx2() {
		return tx2;
	}

	public final void setTx2(byte value) {
		tx2 = value;
	}

	private byte tx2;

	public final byte getAccent1() {
		return accent1;
	}

	public final void setAccent1(byte value) {
		accent1 = value;
	}

	private byte accent1;

	public final byte getAccent2() {
		return accent2;
	}

	public final void setAccent2(byte value) {
		accent2 = value;
	}

	private byte accent2;

	public final byte getAccent3() {
		return accent3;
	}

	public final void setAccent3(byte value) {
		accent3 = value;
	}

	private byte accent3;

	public final byte getAccent4() {
		return accent4;
	}

	public final void setAccent4(byte value) {
		accent4 = value;
	}

	private byte accent4;

	public final byte getAccent5() {
		return accent5;
	}

	public final void setAccent5(byte value) {
		accent5 = value;
	}

	private byte accent5;

	public final byte getAccent6() {
		return accent6;
	}

	public final void setAccent6(byte value) {
		accent6 = value;
	}

	private byte accent6;

	public final byte getHlink() {
		return hlink;
	}

	public final void setHlink(byte value) {
		hlink = value;
	}

	private byte hlink;

	public final byte getFolHlink() {
		return folHlink;
	}

	public final void setFolHlink(byte value) {
		folHlink = value;
	}

	private byte folHlink;

	public final byte getBg1() {
		return bg1;
	}

	public final void setBg1(byte value) {
		bg1 = value;
	}


	@Override
	protected void onInitialized() {
	}

	@Override
	protected void reset() {
	}

	/**
	 * Wraps addExtLst so an outside parser can create this element's extension list through the
	 * delegate.
	 */
	private ExtensibleElementData.ExtensionListFactory extListFactory;

	@Override
	protected void initDelegates() {
		extListFactory = new ExtensibleElementData.ExtensionListFactory() {
			@Override
			public ExtensibleElementData create() {
				return addExtLst();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides" + "." + "PptxSerialization" + "." + "PartParser" + "." + "XmlParser" + "."
						+ "a_CT_ColorMappingElementData" + "." + "AddExtLstInternal()";
			}
		};

		// The setter delegate routes to setExtLst, which casts its argument to ExtensionList2, so
		// the list handed in must be of that type or null.
		extListSetter = new ExtensibleElementData.ExtensionListSetter() {
			@Override
			public void set(ExtensibleElementData extList) {
				setExtLst(extList);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides" + "." + "PptxSerialization" + "." + "PartParser" + "." + "XmlParser" + "."
						+ "a_CT_ColorMappingElementData" + "." + "SetExtLstInternal" + "("
						+ "Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData" + ")";
			}
		};
	}

	public abstract static class AddClrMapOvrDelegate2 extends Delegate {

		public abstract ColorMapElement create();

	}

	public abstract static class SetClrMapOvrDelegate extends Delegate {
	}

	public ColorMapElement() {
		initialize();
	}

	private ExtensibleElementData.ExtensionListSetter extListSetter;

	public final ExtensibleElementData.ExtensionListSetter getExtListSetter() {
		return extListSetter;
	}

	public final ExtensibleElementData getExtLst() {
		return extLst;
	}

	/**
	 * A null argument clears the list; any type other than ExtensionList2 fails the cast with a
	 * ClassCastException.
	 */
	private void setExtLst(ExtensibleElementData value) {
		this.extLst = (ExtensionList2) value;
	}


	@Override
	protected void parseContent(XmlReader reader) {
		// Kept before the attribute walk moves the reader onto attributes, so the name is the
		// element's own.
		String rootName = reader.getName();
		this.readColorMapAttributes(reader);

		if (reader.isEmptyElement()) {
			return;
		}

		// Node type 1 is an element start, 15 an element end; after a skip the reader is already on the next node.
		boolean parseInside = false;
		while ((parseInside && (!reader.isEof()) || reader.isAtEndOfElement())
				&& !((reader.getNodeType() == 15)
						&& (StringHelper.equals(reader.getName(), rootName)))) {
			if (reader.getNodeType() == 1) {
				// Only index 0 (extLst) is handled as a child; the other names in NAMES are
				// attribute names, so a child element called bg1, for instance, is skipped like
				// any unknown one.
				switch (NAMES.indexOf(reader.getName())) {
				case 0: {
					this.extLst = new ExtensionList2(reader);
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

	/**
	 * Throws if a list already exists, whether it came from parsing, an earlier call or the
	 * setter; otherwise stores and returns a new empty ExtensionList2.
	 */
	private ExtensibleElementData addExtLst() {
		if (this.extLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one " + "<" + "extLst" + ">" + " element can be added.");
		}

		this.extLst = new ExtensionList2();
		return (ExtensibleElementData) ((extLst instanceof ExtensibleElementData) ? extLst : null);
	}

	private void readColorMapAttributes(XmlReader reader) {
		// The same NAMES table serves here, but the switch has no case 0, so an attribute named
		// extLst is ignored.
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getAttributeName())) {
				continue;
			}

			boolean parsedAttribute = true;
			// The local name is tried first. For example, an attribute named accent3 gives index 7
			// and sets accent3 from ColorSchemeIndex.parseIndex of its value.
			switch (NAMES.indexOf(reader.getAttributeLocalName())) {
			case 1: {
				this.setBg1(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 2: {
				this.setTx1(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 3: {
				this.setBg2(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 4: {
				this.setTx2(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 5: {
				this.setAccent1(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 6: {
				this.setAccent2(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 7: {
				this.setAccent3(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 8: {
				this.setAccent4(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 9: {
				this.setAccent5(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 10: {
				this.setAccent6(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 11: {
				this.setHlink(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 12: {
				this.setFolHlink(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			default: {
				parsedAttribute = false;
				break;
			}

			}

			if (parsedAttribute) {
				continue;
			}

			// Reached only when the local name matched nothing. The qualified name from
			// readQualifiedName is looked up in the same table, and a miss there leaves the
			// attribute ignored.
			switch (NAMES.indexOf(readQualifiedName(reader))) {
			case 1: {
				this.setBg1(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 2: {
				this.setTx1(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 3: {
				this.setBg2(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 4: {
				this.setTx2(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 5: {
				this.setAccent1(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 6: {
				this.setAccent2(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 7: {
				this.setAccent3(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 8: {
				this.setAccent4(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 9: {
				this.setAccent5(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 10: {
				this.setAccent6(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 11: {
				this.setHlink(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			case 12: {
				this.setFolHlink(ColorSchemeIndex.parseIndex(reader.getAttributeValue()));
				break;
			}

			default: {
				break;
			}

			}
		}

		// Returns the reader from the last attribute to the element itself, which parseContent
		// needs for its isEmptyElement check and child loop.
		reader.moveToElement();
	}

	public ColorMapElement(XmlReader reader) {
		parseElement(reader);
	}

	@Override
	public void writeTo(String namespacePrefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(namespacePrefix, elementName, null);
		// Every slot is written whether or not it was ever parsed or set, so a round trip always
		// produces all twelve attributes.
		writer.writeAttributeString("bg1", ColorSchemeIndex.formatIndex(this.getBg1()));
		writer.writeAttributeString("tx1", ColorSchemeIndex.formatIndex(this.getTx1()));
		writer.writeAttributeString("bg2", ColorSchemeIndex.formatIndex(this.getBg2()));
		writer.writeAttributeString("tx2", ColorSchemeIndex.formatIndex(this.getTx2()));
		writer.writeAttributeString("accent1", ColorSchemeIndex.formatIndex(this.getAccent1()));
		writer.writeAttributeString("accent2", ColorSchemeIndex.formatIndex(this.getAccent2()));
		writer.writeAttributeString("accent3", ColorSchemeIndex.formatIndex(this.getAccent3()));
		writer.writeAttributeString("accent4", ColorSchemeIndex.formatIndex(this.getAccent4()));
		writer.writeAttributeString("accent5", ColorSchemeIndex.formatIndex(this.getAccent5()));
		writer.writeAttributeString("accent6", ColorSchemeIndex.formatIndex(this.getAccent6()));
		writer.writeAttributeString("hlink", ColorSchemeIndex.formatIndex(this.getHlink()));
		writer.writeAttributeString("folHlink", ColorSchemeIndex.formatIndex(this.getFolHlink()));

		// The extension list follows the attributes, since child content can only come after the
		// start tag's attributes are complete.
		if (this.extLst != null) {
			this.extLst.writeTo("a", writer, "extLst");
		}

		writer.writeEndElement();
	}

    /**
     * create and invoke each call the other, so a subclass has to override one of them to supply
     * the element.
     */
    public abstract static class AddClrMapOvrDelegate extends Delegate {
        public ColorMapElement create() {
            return invoke();
        }
        public ColorMapElement invoke() {
            return create();
        }
    }
}
