/*
 * Stores the single number:style setting of an element, parsed from an XmlReader and written with
 * an XmlWriter. The reader constructor passes the reader to the base class's parseElement.
 * parseContent reads the attribute through parseAttributes and then walks past child elements to
 * the end tag with the same name. writeTo leaves the attribute out when it equals SHORT_STYLE, so
 * "short" in the input round-trips to a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyleAttribute extends XmlElementBase {
    /**
     * Result of parsing "short". It serves both as the default from reset() and as the value
     * writeTo treats as not worth writing.
     */
    public static final int SHORT_STYLE = NumberStyleConverter.parseStyle("short");
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("number:style");

    private int style;

    public NumberStyleAttribute() {
        initialize();
    }

    @Override
    protected void reset() {
        style = SHORT_STYLE;
    }

    public NumberStyleAttribute(XmlReader reader) {
        parseElement(reader);
    }


    @Override
    protected void onInitialized() {
    }


    @Override
    protected void initDelegates() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skip = false;
        // The loop ends at the end tag with this name, or when the input runs out.
        String currElement = reader.getName();
        parseAttributes(reader);
        // Without this check, a self-closing element would let the loop read into the parent's
        // content.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // Each child element is skipped whole. The flag avoids an extra read() after
                    // skip() has already advanced, and text nodes are ignored.
                    ATTRIBUTE_NAMES.indexOf(reader.getName());
                    reader.skip();
                    skip = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (style != SHORT_STYLE) {
            writer.writeAttributeString("number:style", NumberStyleConverter.formatStyle(style));
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            // A match on the local name sets accepted. Only a miss leads to the retry with
            // readQualifiedName below, and names that neither lookup finds are ignored.
            switch (index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: // number:style
                    style = NumberStyleConverter.parseStyle(reader.getValue());
                    accepted = true;
                    break;
            }
            if (!accepted) {
                switch (index = ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:  // number:style
                        style = NumberStyleConverter.parseStyle(reader.getValue());
                        break;

                }
            }
        }
        // Returns the reader from the attribute scan to the element node.
        reader.moveToElement();
    }


}
