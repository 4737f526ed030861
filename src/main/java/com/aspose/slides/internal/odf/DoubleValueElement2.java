/*
 * Holds one double that travels in an XML element's "val" attribute. Parsing reads the attributes
 * first, matching each one against the single-entry key table by local name and then by qualified
 * name, and then skips any child elements. writeTo emits the element with the formatted value as
 * its only attribute. reset leaves the value at NaN until an attribute sets it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DoubleValueElement2 extends XmlElementBase {
    /**
     * The table's only key is "val", at index 0, which is why case 0 in readAttributes is the only
     * case that assigns the value.
     */
    private static final NameTable valueKeys;
    private double value;

    @Override
    protected void reset() {
        // NaN is what remains when no "val" attribute was read; writeTo does not test for it and
        // formats it like any other value.
        this.value = Double.NaN;
    }

    public DoubleValueElement2() {
        initialize();
    }

    public DoubleValueElement2(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // Child elements are not stored; they are skipped up to the closing tag.
        boolean reading = false;
        // The loop keeps going while the reader can read, or while a child was just skipped and
        // the reader is not at the end of a node. It stops at the node of type 15 whose name
        // equals elementName.
        while ((reading && !reader.isEndOfNode() || reader.canRead()) && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            if (reader.getNodeType() != 1) {
                reading = false;
                continue;
            }
            this.valueKeys.indexOf(reader.getName());
            reading = true;
            reader.skip();
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        String ns = null;
        writer.writeStartElement(prefix, name, ns);
        // "val" is written unconditionally, so a NaN left by reset is also written out.
        writer.writeAttributeString("val", XmlIntegerConverter.formatDouble(this.value));
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        // Namespace declarations with the xmlns prefix are passed over, so they are never looked
        // up in the key table.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }

            boolean foundInStatic = false;
            switch (this.valueKeys.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    this.value = parseDouble(reader.getAttributeValue());
                    foundInStatic = true;
                    break;
                default:
                    break;
            }

            // Unknown local name: retry the lookup with the qualified attribute name.
            if (!foundInStatic) {
                switch (this.valueKeys.indexOf(this.readQualifiedName(reader))) {
                    case 0:
                        this.value = parseDouble(reader.getAttributeValue());
                        break;
                    default:
                        break;
                }
            }
        }

        // Returns the reader from the last attribute to the element itself, so the isEmptyElement
        // check in parseContent applies to the element rather than to an attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
        
    }

    static {
        valueKeys = new NameTable(new String[] {"val"});
    }
}
