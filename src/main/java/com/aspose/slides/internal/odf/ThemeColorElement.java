/*
 * Holds a colour element with a required val attribute, kept as raw text, plus an optional theme
 * colour converted to and from an int and optional tint and shade strings. parseContent reads the
 * attributes through readAttributes and skips any child content. writeTo writes val after a debug
 * assertion that it is set, then writes each optional attribute that differs from its unset value,
 * which is null for the strings and 0 for the theme colour.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ThemeColorElement extends XmlElementBase {
    /**
     * Names are looked up by position: 0 val, 1 themeColor, 2 themeTint, 3 themeShade, matching
     * the cases in readAttributes.
     */
    private static final NameTable attributeNames = new NameTable("val", "themeColor", "themeTint",
            "themeShade");

    /**
     * Kept as the raw attribute text; unlike themeColor, it passes through no converter on read or
     * write.
     */
    private String value;

    private String themeTint;

    private int themeColor;

    private String themeShade;

    public ThemeColorElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only themeColor is reset; value, tint and shade are untouched here and start out null
        // from their declarations.
        this.themeColor = 0;
    }

    public ThemeColorElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // Skips the child elements up to the matching end element.
        outer:
        while (true) {
            // The walk ends at the end tag named like this element (node type 15) or at end of
            // input; child elements are skipped whole, and other nodes lead back to a read().
            for (boolean skipped = false;
                    (skipped && !reader.isEof() || reader.read())
                            && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getName(), elementName));
                    skipped = true) {
                if (reader.getNodeType() != 1) {
                    continue outer;
                }
                attributeNames.indexOf(reader.getName());
                reader.skip();
            }
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String xmlNsDeclarationValue) {
        writer.writeStartElement(prefix, xmlNsDeclarationValue, null);
        // val is required, so it is checked with a debug assertion and then written as is.
        Debug.assertTrueMessage(value != null, "Required property \"W_Val\" is uninitialized.");
        writer.writeAttributeString("w:val", value);
        int themeColor = this.themeColor;
        // 0 is the unset mark, so a theme colour whose converted int is 0 is not written back.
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
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are skipped rather than matched against the table.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled;
            // The local name is tried first, so val and w:val both map to case 0.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    this.value = reader.getValue();
                    handled = true;
                    break;
                }

                case 1: {
                    this.themeColor = ThemeColorConverter.fromXmlValue(reader.getValue());
                    handled = true;
                    break;
                }

                case 2: {
                    this.themeTint = reader.getValue();
                    handled = true;
                    break;
                }

                case 3: {
                    this.themeShade = reader.getValue();
                    handled = true;
                    break;
                }

                default: {
                    handled = false;
                    break;
                }
            }
            // A name found by neither lookup matches no case, and that attribute is ignored.
            if (!handled) {
                // Falls back to the qualified attribute name.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0: {
                        this.value = reader.getValue();
                        break;
                    }

                    case 1: {
                        this.themeColor = ThemeColorConverter.fromXmlValue(reader.getValue());
                        break;
                    }

                    case 2: {
                        this.themeTint = reader.getValue();
                        break;
                    }

                    case 3: {
                        this.themeShade = reader.getValue();
                        break;
                    }
                }
            }
        }
        // Returns the reader to the element node so that isEmptyElement in parseContent refers to
        // the element.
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
