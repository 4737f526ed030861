/*
 * Parses a number-style XML element into fields and writes it back out. The reader constructor
 * calls parseElement, which lands in parseContent: attributes are read first by
 * readStyleAttributes, then child nodes are walked and each "embedded-text" start element becomes
 * a NumberPosition while other children are skipped. writeTo emits only attributes that differ
 * from the defaults set in reset, declaring a namespace prefix first when the writer has none
 * bound, then the embedded texts in order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Reads a number style element: five optional attributes plus any number of "embedded-text"
 * children. Attributes equal to their reset defaults are never written back; decimal places reset
 * to -1 (not given), so an explicit zero is written back.
 */
public class NumberStyleElement extends XmlElementBase {
    /**
     * Position 0 is the child element name and positions 1 to 5 are the attribute names;
     * parseContent and readStyleAttributes both switch on these positions, so reordering the list
     * changes what each case assigns.
     */
    private static final NameTable NUMBER_ATTRIBUTES = new NameTable("embedded-text",
            "decimal-replacement", "display-factor", "decimal-places",
            "min-integer-digits", "grouping");

    /**
     * Stays null unless the attribute is read, and writeTo writes it only when non-null.
     */
    private String decimalReplacement;
    private double displayFactor;
    private int decimalPlaces;
    private int minIntegerDigits;
    private boolean grouping;
    /**
     * Kept in document order, and writeTo writes them back in that same order.
     */
    private List<NumberPosition> embeddedTexts;

    public NumberStyleElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // These defaults are the values writeTo leaves out, so an explicit default such as
        // min-integer-digits="0" is dropped on a round trip. decimal-places="0" is kept, as an
        // absent one means the application's precision.
        displayFactor = 1.0;
        decimalPlaces = -1;
        minIntegerDigits = 0;
        grouping = false;
        embeddedTexts = new List<>();
    }

    /**
     * Assigned in initDelegates to objects whose only behaviour is returning a fixed id string.
     */
    private NumberPosition.NumberPositionSource addEmbeddedTextDelegate;
    private NumberPosition.NumberPositionContent appendEmbeddedTextDelegate;

    public NumberStyleElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Saved before the attributes are read, so the loop can tell this element's own end tag
        // from a nested end tag with another name.
        String name = reader.getLocalName();
        readStyleAttributes(reader);
        // A self-closing element has no children or end tag, so reading further would consume the
        // following sibling.
        if (reader.isEmptyElement()) return;

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node type 1 is a start element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Position 0 is "embedded-text"; skipped stays false, so the next pass calls read()
            // from wherever the NumberPosition constructor left the reader.
            if (NUMBER_ATTRIBUTES.indexOf(reader.getLocalName()) == 0) {
                NumberPosition embeddedText = new NumberPosition(reader);
                embeddedTexts.addItem(embeddedText);
                continue;
            }
            // skip() moves past the whole unknown child, subtree included, onto the next node; the
            // flag stops the loop condition from calling read() again and stepping over that node.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String prefix) {
        writer.writeStartElement(namespace, prefix, null);
        if (decimalReplacement != null) {
            // Adds the xs declaration on this element only when the writer has no prefix bound to
            // that namespace, so no duplicate declaration is written.
            if (writer.lookupPrefix("http://www.w3.org/2001/XMLSchema") == null)
                writer.writeAttributeString("xmlns", "xs", null, "http://www.w3.org/2001/XMLSchema");
            writer.writeAttribute("number:decimal-replacement", decimalReplacement);
        }
        if (displayFactor != 1.0) {
            // The same lookup is repeated before each text-namespace attribute, so whichever of
            // them is written first declares odftext, and later ones find it bound and add
            // nothing.
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writeAttributeString("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            // Compared exactly with 1.0, so a parsed "1" or "1.0" is dropped on output.
            writer.writeAttribute("number:display-factor", XmlIntegerConverter.formatDouble(displayFactor));
        }
        // An explicit decimal-places="-1" parses to the sentinel and is written back as absent.
        if (decimalPlaces != -1) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writeAttributeString("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            writer.writeAttribute("number:decimal-places", XmlIntegerConverter.formatInt(decimalPlaces));
        }
        if (minIntegerDigits != 0) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writeAttributeString("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            writer.writeAttribute("number:min-integer-digits", XmlIntegerConverter.formatInt(minIntegerDigits));
        }
        if (grouping) {
            if (writer.lookupPrefix("urn:oasis:names:tc:opendocument:xmlns:text:1.0") == null)
                writer.writeAttributeString("xmlns", "odftext", null,
                        "urn:oasis:names:tc:opendocument:xmlns:text:1.0");
            writer.writeAttribute("number:grouping", grouping ? "true" : "false");
        }

        List.Enumerator<NumberPosition> enumerator = embeddedTexts.iterator();
        // The finally block disposes the enumerator even when a child's writeTo throws.
        try {
            while (enumerator.hasNext()) {
                // Children are written after all attributes, because attributes must precede child
                // content in the output.
                enumerator.next().writeTo("number", writer, "embedded-text");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        // Closes the element opened by writeStartElement at the top, after every attribute and
        // child.
        writer.writeEndElement();
    }

    /**
     * Looks up each attribute first by its name as read, then by readQualifiedName if that finds
     * no attribute position; attributes matching neither are ignored.
     */
    private void readStyleAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped so they never match a table entry.
            if ("xmlns".equals(reader.getPrefix())) continue;

            boolean proceed = false;
            switch (NUMBER_ATTRIBUTES.indexOf(reader.getName())) {
                case 1:
                    decimalReplacement = reader.getValue();
                    proceed = true;
                    break;
                case 2:
                    displayFactor = parseDouble(reader.getValue());
                    proceed = true;
                    break;
                case 3:
                    decimalPlaces = XmlIntegerConverter.parseInt(reader.getValue());
                    proceed = true;
                    break;
                case 4:
                    minIntegerDigits = XmlIntegerConverter.parseInt(reader.getValue());
                    proceed = true;
                    break;
                case 5:
                    grouping = XmlIntegerConverter.parseBoolean(reader.getValue());
                    proceed = true;
                    break;
            }

            // Reached for any index outside 1 to 5, including position 0, which names a child
            // element rather than an attribute.
            if (!proceed) {
                switch (NUMBER_ATTRIBUTES.indexOf(readQualifiedName(reader))) {
                    case 1:
                        decimalReplacement = reader.getValue();
                        break;
                    case 2:
                        displayFactor = parseDouble(reader.getValue());
                        break;
                    case 3:
                        decimalPlaces = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 4:
                        minIntegerDigits = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 5:
                        grouping = XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader from its last attribute to the element itself, so parseContent's
        // isEmptyElement and read() act on the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Builds two anonymous objects that do nothing beyond returning a fixed id string.
     */
    @Override
    protected void initDelegates() {
        addEmbeddedTextDelegate = new NumberPosition.NumberPositionSource() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberElementData.AddEmbeddedTextInternal()";
            }
        };

        appendEmbeddedTextDelegate = new NumberPosition.NumberPositionContent() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_NumberElementData.AppendEmbeddedTextInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfnum_CT_EmbeddedTextElementData)";
            }
        };
    }
}
