/*
 * Carries the style and calendar attributes of a number-format element between an XmlReader and an
 * XmlWriter. The reader constructor hands the reader to the base class's parseElement, and
 * parseContent reads attributes first through parseAttributes. It then skips every child element
 * up to the end tag whose name matches the opening element. writeTo writes style only when it
 * differs from SHORT_STYLE and calendar only when non-null, declaring the data-style namespace for
 * calendar when needed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NumberStyleCalendar extends XmlElementBase {
    /**
     * Parsed value of "short". reset() uses it as the default, and writeTo omits any style equal
     * to it.
     */
    public static final int SHORT_STYLE = NumberStyleConverter.parseStyle("short");
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("number:style", "number:calendar");

    private int style;
    private String calendar;

    public NumberStyleCalendar() {
        initialize();
    }

    /**
     * Only style is reset, so calendar is left as it was, which is null on a new instance.
     */
    @Override
    protected void reset() {
        style = SHORT_STYLE;
    }

    public NumberStyleCalendar(XmlReader reader) {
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
        // Kept so only the end tag with this same name ends the loop.
        String currElement = reader.getName();
        parseAttributes(reader);
        // An empty element has no end tag, so reading on would step into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // Child elements are skipped whole. Setting skip prevents a read() that would
                    // pass over the node skip() already moved to, and text nodes are ignored.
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
        // Example: "long" is written back, while "short" or an absent attribute produces nothing.
        if (style != SHORT_STYLE) {
            writer.writeAttributeString("number:style", NumberStyleConverter.formatStyle(style));
        }
        if (calendar != null) {
            // When lookupPrefix finds no prefix for the data-style namespace, an xmlns:odfnum
            // declaration is written before the calendar attribute.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                writer.writeAttributeString("xmlns", "odfnum", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }
            writer.writeAttributeString("number:calendar", calendar);
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped so they are never taken for settings.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            // The local name lookup is tried first. If no case accepts it, the name from
            // readQualifiedName is tried, and unmatched attributes are ignored while repeats
            // overwrite.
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
        // Returns the reader from the attributes to the element for the content loop.
        reader.moveToElement();
    }


}
