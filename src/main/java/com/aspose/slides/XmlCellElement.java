/*
 * Maps a spreadsheet cell XML element to typed values. The cell type is stored in the "t"
 * attribute as a name taken from CELL_TYPES, the value in a "v" child element, the reference in
 * "r" and the style index in "s". The nested Factory creates instances of this element for the
 * document.
 */
package com.aspose.slides;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.NameIndex;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class XmlCellElement extends DrawingXmlElement {
    public XmlCellElement(String localName, String prefix, String namespaceUri, XmlDocument document) {
        super(localName, prefix, namespaceUri, document);
    }

    static ElementFactory createFactory() {
        return new XmlCellElement.Factory();
    }

    final byte readByte() {
        // When "t" is absent the index defaults to 1, which is "n" in CELL_TYPES.
        return (byte) getMappedIntAttribute(XmlCellElement.CELL_TYPES, "t", "", 1);
    }

    final Object readValue() {
        // The child is looked up in this element's own namespace. Its inner text is returned as a
        // String, or null when there is no "v" child.
        XmlElement element = findChildElement("v", getNamespaceURI());
        if (element != null) {
            return element.getInnerText();
        }

        return null;
    }

    final String readString() {
        return getAttributeOr("r", "", null);
    }

    final void writeValue(Object value) {
        // A null value adds no "v" child at all.
        if (value == null) {
            return;
        }

        XmlElement element = appendNewElement("v", getNamespaceURI());
        element.setPrefix("");
        // The value is converted with the invariant culture, so the text does not depend on the
        // current locale.
        element.setInnerText(ValueConverter.toStringWith(value, CultureInfo.getInvariantCulture()));
    }

    final void writeString(String value) {
        setStringAttribute("r", "", value, null);
    }

    final long readUInt() {
        // The mask reads the attribute as unsigned. A missing attribute gives 0.
        return getIntAttribute("s", "", 0) & 0xFFFFFFFFL;
    }

    final void writeUInt(long value) {
        // Values above Integer.MAX_VALUE are stored as negative ints, and readUInt masks them
        // back. For example, 4294967295 is stored as -1 and read back as 4294967295.
        setIntAttribute("s", "", (int) value);
    }

    final void writeBoolean(byte value) {
        // Index 1 ("n") is the default type, so the attribute is left out for it
        if (value == 1) {
            removeAttribute("t", "");
        } else if (value != 1) {
            setMappedIntAttribute(CELL_TYPES, "t", "", value);
        }
    }

    /**
     * The order of the names sets their indices: "b"=0, "n"=1, "e"=2, "s"=3, "str"=4 and
     * "inlineStr"=5.
     */
    static final NameIndex CELL_TYPES = new NameIndex(new String[]
            {
                    "b", "n", "e", "s", "str", "inlineStr"
            }
    );

    static class Factory implements ElementFactory {
        @Override
        public final XmlElement create(String localName, String prefix, String namespaceUri, XmlDocument document) {
            return new XmlCellElement(localName, prefix, namespaceUri, document);
        }
    }

}
