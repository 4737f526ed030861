/*
 * Holds the textual, possessive-form, style and calendar settings of a number-format element,
 * moving them between an XmlReader and an XmlWriter. The no-argument constructor calls
 * initialize(), and the reader constructor gives the reader to the base class's parseElement.
 * parseContent reads the four attributes through parseAttributes and then skips any child elements
 * up to the end tag with the element's own name. writeTo emits the attributes in a fixed order
 * (textual, possessive-form, style, calendar) whatever their order in the input, and leaves out
 * every value still at its default. The defaults are false for the flags, SHORT_STYLE for style
 * and null for calendar.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextualNumberStyle extends XmlElementBase {
    /**
     * Parsed value of "short". It is the style default and the value writeTo treats as absent.
     */
    public static final int SHORT_STYLE = NumberStyleConverter.parseStyle("short");
    /**
     * Positions in this list are the case numbers in parseAttributes: 0 textual, 1
     * possessive-form, 2 style, 3 calendar.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("number:textual", "number:possessive-form", "number:style", "number:calendar");

    private boolean textual;
    private boolean possessiveForm;
    private int style;
    private String calendar;

    public TextualNumberStyle() {
        initialize();
    }

    @Override
    protected void reset() {
        // calendar is not among the reset fields, so it keeps its prior value, which is null on a
        // fresh object.
        textual = false;
        possessiveForm = false;
        style = SHORT_STYLE;
    }

    public TextualNumberStyle(XmlReader reader) {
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
        // Stored so the loop ends at the end tag of this element and not at one with another name.
        String currElement = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no content, and returning avoids reading into the parent's
        // nodes.
        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so read() is only needed otherwise
        while ((skip && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), currElement))) {   // END_ELEMENT
            skip = false;
            switch (reader.getNodeType()) {
                case 1: // XmlNodeType.Element
                    // Child elements hold nothing stored here and are skipped whole. The flag
                    // tells the loop that skip() has already advanced, so it must not call read()
                    // again.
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
        // Each flag is written only when true, so the ternaries below yield "true" on every path
        // that reaches them. Before each flag, an xmlns:odftext declaration is written if
        // lookupPrefix finds no prefix for the text namespace.
        if (textual) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:textual", textual ? "true" : "false");
        }
        if (possessiveForm) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null) {
                writer.writeAttributeString("xmlns", "odftext", null, "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            }
            writer.writeAttributeString("number:possessive-form", possessiveForm ? "true" : "false");
        }
        // Style needs no namespace check here and is written only when it differs from
        // SHORT_STYLE. Example: "long" is kept, "short" is dropped.
        if (style != SHORT_STYLE) {
            writer.writeAttributeString("number:style", NumberStyleConverter.formatStyle(style));
        }
        if (calendar != null) {
            // Calendar is preceded by an xmlns:odfnum declaration whenever lookupPrefix finds the
            // data-style namespace unbound.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0") == null) {
                writer.writeAttributeString("xmlns", "odfnum", null, "urn:oasis:names:tc:opendocument:xmlns:datastyle:1.0");
            }
            writer.writeAttributeString("number:calendar", calendar);
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not settings and are skipped.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean accepted = false;
            int index;
            // The lookup by local name runs first, and a hit sets accepted. Only on a miss is the
            // name from readQualifiedName tried below.
            switch (index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0: // number:textual
                    textual = XmlIntegerConverter.parseBoolean(reader.getValue());
                    accepted = true;
                    break;
                case 1:    // number:possessive-form
                    possessiveForm = XmlIntegerConverter.parseBoolean(reader.getValue());
                    accepted = true;
                    break;
                case 2:    // number:style
                    style = NumberStyleConverter.parseStyle(reader.getValue());
                    accepted = true;
                    break;
                case 3:  // number:calendar
                    calendar = reader.getValue();
                    accepted = true;
                    break;
            }
            if (!accepted) {
                // Second lookup by qualified name. Attributes neither lookup knows are ignored,
                // and a repeated attribute overwrites the value read earlier.
                switch (index = ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:  // number:textual
                        textual = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    case 1:  // number:possessive-form
                        possessiveForm = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    case 2:  // number:style
                        style = NumberStyleConverter.parseStyle(reader.getValue());
                        break;
                    case 3:  // number:calendar
                        calendar = reader.getValue();
                        break;

                }
            }
        }
        // Puts the reader back on the element after the last attribute, so parseContent's
        // isEmptyElement check sees the element itself.
        reader.moveToElement();
    }


}
