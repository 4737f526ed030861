/*
 * Holds one border as an XML element: a style, a colour, a theme colour with tint and shade, a
 * size, a spacing, and shadow and frame flags. The reader constructor passes the reader to the
 * inherited parseElement, and the parseContent override fills the fields from the element's
 * attributes through readAttributes, then steps past any child content without keeping it. writeTo
 * writes the fields back as w:-prefixed attributes. It always writes the style, and leaves out
 * every other field that still holds its unset mark: null for the strings, 0 for the converted
 * ints, and 4294967295 for size and space.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class BorderElement extends XmlElementBase {
    /**
     * The position of each name is the case number used in both switches of readAttributes, so
     * "val" is 0 and "frame" is 8; reordering the table without renumbering the cases would store
     * values in the wrong fields.
     */
    private static final NameTable attributeNames = new NameTable("val", "color", "themeColor",
            "themeTint", "themeShade", "sz", "space", "shadow", "frame");

    private int value;

    private String color;

    private int themeColor;

    private String themeTint;

    private String themeShade;

    /**
     * A long holds the whole unsigned 32-bit range 0..4294967295, and its top value doubles as the
     * unset mark.
     */
    private long size;

    private long space;

    private int shadow;

    private int frame;

    public BorderElement() {
        initialize();
    }

    @Override
    protected void reset() {
        this.value = 0;
        this.themeColor = 0;
        // 4294967295 is 0xFFFFFFFF, the largest unsigned 32-bit value, and writeTo treats it as
        // "not given", so a freshly reset element writes neither w:sz nor w:space.
        this.size = 4294967295L;
        this.space = 4294967295L;
        this.shadow = 0;
        this.frame = 0;
    }

    public BorderElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        // Attributes are read while the reader still sits on the start element, because the loop
        // below moves it away with read() and skip().
        readAttributes(reader);

        // A self-closing element has no content and no end tag, so reading on would consume the
        // nodes that follow it in the parent.
        if (reader.isEmptyElement()) {
            return;
        }

        // Skips the child elements up to the matching end element.
        outer:
        while (true) {
            // On the first pass skipped is false, so read() advances the reader; after a skip() it
            // is true, and the node that skip() landed on is tested without another read unless
            // the input is exhausted. The loop ends at an end-element node (type 15 in the
            // XmlNodeType numbering) whose name equals this element's, or when read() returns
            // false.
            for (boolean skipped = false;
                    (skipped && !reader.isEof() || reader.read())
                            && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName));
                    skipped = true) {
                // A node that is not an element (type 1), such as text or whitespace, restarts the
                // outer loop, which sets skipped back to false so that the next node is fetched
                // with read().
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                attributeNames.indexOf(reader.getName());
                // skip() passes over the child and everything inside it, so the end tag of a
                // nested element with the same name cannot end the loop early.
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String xmlNsDeclarationValue) {
        writer.writeStartElement(prefix, xmlNsDeclarationValue, null);
        // Unlike the other attributes, w:val has no unset check and is written even when value is
        // 0.
        writer.writeAttributeString("w:val", BorderStyleConverter.toXmlValue(this.value));
        String color = this.color;
        if (color != null) {
            writer.writeAttributeString("w:color", color);
        }

        int themeColor = this.themeColor;
        if (themeColor != 0) {
            writer.writeAttributeString("w:themeColor", ThemeColorConverter.toXmlValue(themeColor));
        }

        String themeTint = this.themeTint;
        if (themeTint != null) {
            writer.writeAttributeString("w:themeTint", themeTint);
        }

        String themeShade = this.themeShade;
        if (themeShade != null) {
            writer.writeAttributeString("w:themeShade", themeShade);
        }

        long size = this.size;
        // Only the low 32 bits are compared with the unset mark, so a stored 4294967295, whether
        // set by reset or parsed from sz="4294967295", produces no w:sz.
        if ((size & 0xffffffffl) != 4294967295L) {
            writer.writeAttributeString("w:sz", XmlIntegerConverter.formatUInt32(size));
        }

        long space = this.space;
        if ((space & 0xffffffffl) != 4294967295L) {
            writer.writeAttributeString("w:space", XmlIntegerConverter.formatUInt32(space));
        }

        int shadow = this.shadow;
        if (shadow != 0) {
            writer.writeAttributeString("w:shadow", OnOffConverter.toXmlValue(shadow));
        }

        int frame = this.frame;
        if (frame != 0) {
            writer.writeAttributeString("w:frame", OnOffConverter.toXmlValue(frame));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations such as xmlns:w come through as attributes too; they hold no
            // border data and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            // The first lookup uses the local name, so w:sz and sz both reach case 5; if two
            // attributes share a local name across namespaces, the one read last wins.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.value = BorderStyleConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                case 1: {
                    this.color = reader.getValue();
                    handled = true;
                    break;
                }

                case 2: {
                    this.themeColor = ThemeColorConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                case 3: {
                    this.themeTint = reader.getValue();
                    handled = true;
                    break;
                }

                case 4: {
                    this.themeShade = reader.getValue();
                    handled = true;
                    break;
                }

                case 5: {
                    // The mask keeps the stored size in 0..4294967295 even if the parsed result
                    // has its sign bit set; for example, -1 becomes 4294967295.
                    this.size = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffl;
                    handled = true;
                    break;
                }

                case 6: {
                    this.space = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffl;
                    handled = true;
                    break;
                }

                case 7: {
                    this.shadow = OnOffConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                case 8: {
                    this.frame = OnOffConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // If the qualified name is not in the table either, no case matches and the attribute
            // is ignored.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.value = BorderStyleConverter.fromXmlValue(reader.getValue());
                        break;
                    }

                    case 1: {
                        this.color = reader.getValue();
                        break;
                    }

                    case 2: {
                        this.themeColor = ThemeColorConverter.fromXmlValue(reader.getValue());
                        break;
                    }

                    case 3: {
                        this.themeTint = reader.getValue();
                        break;
                    }

                    case 4: {
                        this.themeShade = reader.getValue();
                        break;
                    }

                    case 5: {
                        this.size = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffl;
                        break;
                    }

                    case 6: {
                        this.space = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffl;
                        break;
                    }

                    case 7: {
                        this.shadow = OnOffConverter.fromXmlValue(reader.getValue());
                        break;
                    }

                    case 8: {
                        this.frame = OnOffConverter.fromXmlValue(reader.getValue());
                        break;
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which parseContent needs
        // before it asks isEmptyElement and reads on.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public static abstract class ChildNodes extends Delegate {
    }

    public static abstract class ChildElements extends Delegate {
    }

    public static abstract class ChildAttributes extends Delegate {
    }
}
