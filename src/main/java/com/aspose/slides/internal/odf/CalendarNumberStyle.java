/*
 * Holds the style and calendar settings of one number-format element, read from an XmlReader and
 * written back with an XmlWriter. The reader constructor hands the reader to the base class's
 * parseElement instead of calling initialize(). parseContent reads the attributes through
 * parseAttributes, then walks past any child elements up to the matching end tag. writeTo emits
 * only values that differ from their defaults, so a style equal to SHORT_STYLE together with a
 * null calendar gives a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalendarNumberStyle extends XmlElementBase {
    /**
     * The value "short" parses to. It is both the default that reset() sets and the marker that
     * tells writeTo to leave the style attribute out.
     */
    public static final int SHORT_STYLE = NumberStyleConverter.parseStyle("short");
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("number:style", "number:calendar");

    private int style;
    private String calendar;

    public CalendarNumberStyle() {
        initialize();
    }

    /**
     * Only style is reset here, so calendar keeps whatever it held, which is null on a fresh
     * instance.
     */
    @Override
    protected void reset() {
        style = SHORT_STYLE;
    }

    public CalendarNumberStyle(XmlReader reader) {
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
        // The opening element's name is kept so the loop stops only at an end tag with that same
        // name.
        String currElement = reader.getName();
        parseAttributes(reader);
        // An empty element has no content and no end tag, so returning here keeps the loop from
        // reading past the element.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // Child elements carry nothing this class stores, so each one is skipped
                    // whole. Text and other node kinds reach no case and are ignored.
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
        // Example: number:style="long" is written back, while number:style="short" is dropped
        // because it equals the default.
        if (style != SHORT_STYLE) {
            writer.writeAttributeString("number:style", NumberStyleConverter.formatStyle(style));
        }
        if (calendar != null) {
            // Before the calendar attribute, an xmlns:odfnum declaration for the data-style
            // namespace is written whenever lookupPrefix finds no prefix bound to it.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                writer.writeAttributeString("xmlns", "odfnum", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }
            writer.writeAttributeString("number:calendar", calendar);
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are passed over. Every other attribute is matched first by
            // its local name and, if no case accepts it, again by the name readQualifiedName
            // returns. Unknown names are ignored, and a repeated attribute overwrites the earlier
            // value.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            switch (index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: // number:style
                    style = NumberStyleConverter.parseStyle(reader.getValue());
                    accepted = true;
                    break;
                case 1:  // number:calendar
                    calendar = reader.getValue();
                    accepted = true;
                    break;
            }
            if (!accepted) {
                switch (index = ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:  // number:style
                        style = NumberStyleConverter.parseStyle(reader.getValue());
                        break;
                    case 1:  // number:calendar
                        calendar = reader.getValue();
                        break;

                }
            }
        }
        // Returns the reader from the last attribute to the element node, so the isEmptyElement
        // check and the content loop in parseContent start from the element.
        reader.moveToElement();
    }


}
