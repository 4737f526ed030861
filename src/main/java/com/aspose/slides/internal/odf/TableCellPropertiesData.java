/*
 * Holds the formatting attributes of one table-cell properties element, reads them from an
 * XmlReader and writes them back out as XML. parseContent first runs readAttributes, which maps
 * each attribute to a field through the shared attributeNames table, trying the local name and
 * then the qualified name. It then walks the child nodes, keeping a background-image child in its
 * own field and every other child as an AnyElementData in anyElements. writeTo emits the start
 * tag, the attributes whose fields hold a set value (vertical-align is always written), the
 * background image, the kept children in read order, and the end tag. Unset values are tracked by
 * markers: null for strings, 0 for enum ints, -1 for tri-state bytes and 0xFFFFFFFF for the two
 * unsigned longs, the non-null ones being restored in reset.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCellPropertiesData extends XmlElementBase {
    /**
     * Parsed from a child element, not from an attribute; writeTo writes it after all attributes
     * and before the kept children, under the style prefix.
     */
    private BackgroundImageProperties backgroundImage;
    /**
     * Converted by VerticalAlignmentAuto; unlike the other enum fields, writeTo emits it even when
     * it is 0.
     */
    private int verticalAlign;
    /**
     * The enum ints textAlignSource, direction, glyphOrientationVertical, wrapOption and
     * rotationAlign use 0 for unset, and writeTo skips each of them while it is 0.
     */
    private int textAlignSource;
    private int direction;
    private int glyphOrientationVertical;
    /**
     * String attributes are kept exactly as read, with no parsing or checking; null means absent,
     * and writeTo leaves the attribute out.
     */
    private String shadow;
    private String backgroundColor;
    private String border;
    private String borderTop;
    private String borderBottom;
    private String borderLeft;
    private String borderRight;
    private String diagonalTlBr;
    private String diagonalTlBrWidths;
    private String diagonalBlTr;
    private String diagonalBlTrWidths;
    private String borderLineWidth;
    private String borderLineWidthTop;
    private String borderLineWidthBottom;
    private String borderLineWidthLeft;
    private String borderLineWidthRight;
    private String padding;
    private String paddingTop;
    private String paddingBottom;
    private String paddingLeft;
    private String paddingRight;
    private int wrapOption;
    /**
     * An unsigned 32-bit value held in a long so the whole range 0..4294967295 fits without a
     * sign.
     */
    private long rotationAngle;
    private int rotationAlign;
    private String cellProtect;
    /**
     * Tri-state flag shared by printContent, repeatContent and shrinkToFit: -1 unset, 1 written as
     * "true", any other value written as "false".
     */
    private byte printContent;
    /**
     * Uses the same unsigned encoding and 0xFFFFFFFF unset marker as rotationAngle.
     */
    private long decimalPlaces;
    private byte repeatContent;
    private byte shrinkToFit;
    /**
     * Child elements other than background-image, kept in document order so writeTo can write them
     * back in the same order.
     */
    private List<AnyElementData> anyElements;
    /**
     * Set up in initDelegates; of the four delegates, only anyElementAppender does work here,
     * forwarding to addAnyElement, while the others just report an identifier string.
     */
    private BackgroundImageProperties.AddDelegate addBackgroundImage;
    private BackgroundImageProperties.SetDelegate setBackgroundImage;
    private UnsupportedOuterXmlElementData.ObjectDefaultsAdder anyElementAdder;
    private AnyElementData.AnyElementAppender anyElementAppender;
    /**
     * Maps names to indices. readAttributes matches indices 1 to 33 against attribute names, and
     * parseContent matches index 0 against child element names. Every index is tied to a case
     * label, so inserting or reordering a name shifts each case that follows it.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            "background-image", "style:vertical-align", "style:text-align-source", "style:direction",
            "style:glyph-orientation-vertical", "style:shadow", "fo:background-color", "fo:border", "fo:border-top",
            "fo:border-bottom", "fo:border-left", "fo:border-right", "style:diagonal-tl-br",
            "style:diagonal-tl-br-widths", "style:diagonal-bl-tr", "style:diagonal-bl-tr-widths",
            "style:border-line-width", "style:border-line-width-top", "style:border-line-width-bottom",
            "style:border-line-width-left", "style:border-line-width-right", "fo:padding", "fo:padding-top",
            "fo:padding-bottom", "fo:padding-left", "fo:padding-right", "fo:wrap-option", "style:rotation-angle",
            "style:rotation-align", "style:cell-protect", "style:print-content", "style:decimal-places",
            "style:repeat-content", "style:shrink-to-fit");

    /**
     * Builds an instance through the base initialize() instead of from XML.
     */
    public TableCellPropertiesData() {
        initialize();
    }

    @Override
    protected void reset() {
        // Restores each field that has a non-null unset marker; the string fields and
        // backgroundImage are not touched here.
        verticalAlign = 0;
        textAlignSource = 0;
        direction = 0;
        glyphOrientationVertical = 0;
        wrapOption = 0;
        // 0xFFFFFFFF marks an unset unsigned value
        rotationAngle = 0xFFFFFFFFL;
        rotationAlign = 0;
        // -1 is the unset marker for the tri-state flags, so writeTo omits them until a parsed or
        // assigned value replaces it.
        printContent = -1;
        decimalPlaces = 0xFFFFFFFFL;
        repeatContent = -1;
        shrinkToFit = -1;
        // Replaces the list, so children kept before a reset are discarded rather than carried
        // over.
        anyElements = new List<AnyElementData>();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        addBackgroundImage = new BackgroundImageProperties.AddDelegate() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableCellPropertiesContentElementData.AddBackgroundImageInternal()";
            }
        };
        setBackgroundImage = new BackgroundImageProperties.SetDelegate() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableCellPropertiesContentElementData.SetBackgroundImageInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfstyle_CT_BackgroundImageElementData)";
            }
        };
        anyElementAdder = new UnsupportedOuterXmlElementData.ObjectDefaultsAdder() {
            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableCellPropertiesContentElementData.AddAnyElementInternal()";
            }
        };
        // Gives outside code a callback that appends an element to this object's anyElements list.
        anyElementAppender = new AnyElementData.AnyElementAppender() {
            @Override
            public final void append(AnyElementData element) {
                addAnyElement(element);
            }

            @Override
            public final String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_StyleTableCellPropertiesContentElementData.AppendAnyElementInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AnyElementData)";
            }
        };
    }

    /**
     * Builds the instance from the element the reader is positioned on, through the base
     * parseElement.
     */
    public TableCellPropertiesData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Reads every attribute of the current element. Names not found in the table are skipped
     * without error, and if an attribute repeats, the later value wins. It must leave the reader
     * back on the element.
     */
    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute();) {
            // An attribute named exactly xmlns carries no cell property, so it is skipped before
            // either lookup.
            if ("xmlns".equals(reader.getAttributeName()))
                continue;
            boolean handled = true;
            // Index 0 (background-image) has no case here, so an attribute with that name reaches
            // the default and then the qualified-name retry, which ignores it too.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
            case 1:
                verticalAlign = VerticalAlignmentAuto.parse(reader.getValue());
                break;

            case 2:
                textAlignSource = TextAlignSourceConverter.parse(reader.getValue());
                break;

            case 3:
                direction = DirectionConverter.parse(reader.getValue());
                break;

            case 4:
                glyphOrientationVertical = GlyphOrientationConverter.parse(reader.getValue());
                break;

            case 5:
                shadow = reader.getValue();
                break;

            case 6:
                backgroundColor = reader.getValue();
                break;

            case 7:
                border = reader.getValue();
                break;

            case 8:
                borderTop = reader.getValue();
                break;

            case 9:
                borderBottom = reader.getValue();
                break;

            case 10:
                borderLeft = reader.getValue();
                break;

            case 11:
                borderRight = reader.getValue();
                break;

            case 12:
                diagonalTlBr = reader.getValue();
                break;

            case 13:
                diagonalTlBrWidths = reader.getValue();
                break;

            case 14:
                diagonalBlTr = reader.getValue();
                break;

            case 15:
                diagonalBlTrWidths = reader.getValue();
                break;

            case 16:
                borderLineWidth = reader.getValue();
                break;

            case 17:
                borderLineWidthTop = reader.getValue();
                break;

            case 18:
                borderLineWidthBottom = reader.getValue();
                break;

            case 19:
                borderLineWidthLeft = reader.getValue();
                break;

            case 20:
                borderLineWidthRight = reader.getValue();
                break;

            case 21:
                padding = reader.getValue();
                break;

            case 22:
                paddingTop = reader.getValue();
                break;

            case 23:
                paddingBottom = reader.getValue();
                break;

            case 24:
                paddingLeft = reader.getValue();
                break;

            case 25:
                paddingRight = reader.getValue();
                break;

            case 26:
                wrapOption = WrapOptionConverter.parse(reader.getValue());
                break;

            case 27:
                // Masking the parsed result to its low 32 bits keeps the stored value in
                // 0..4294967295. For example, "90" is stored as 90 and written back. A parsed
                // 4294967295 equals the unset marker, so writeTo treats it as unset.
                rotationAngle = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;

            case 28:
                rotationAlign = RotationAlignConverter.parse(reader.getValue());
                break;

            case 29:
                cellProtect = reader.getValue();
                break;

            case 30:
                // The byte from parseBoolean is stored as is; writeTo later writes "true" only
                // when it is 1.
                printContent = parseBoolean(reader.getValue());
                break;

            case 31:
                decimalPlaces = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;

            case 32:
                repeatContent = parseBoolean(reader.getValue());
                break;

            case 33:
                shrinkToFit = parseBoolean(reader.getValue());
                break;

            // Flags the attribute as unmatched so the qualified-name lookup below runs.
            default:
                handled = false;
                break;
            }
            if (handled)
                continue;
            // not matched by local name: retry with the qualified name
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
            // Same mapping as the first switch, applied to names found only in qualified form.
            // With no default, unmatched names fall through and are dropped. Both switches must
            // change together when an attribute is added.
            case 1:
                verticalAlign = VerticalAlignmentAuto.parse(reader.getValue());
                break;

            case 2:
                textAlignSource = TextAlignSourceConverter.parse(reader.getValue());
                break;

            case 3:
                direction = DirectionConverter.parse(reader.getValue());
                break;

            case 4:
                glyphOrientationVertical = GlyphOrientationConverter.parse(reader.getValue());
                break;

            case 5:
                shadow = reader.getValue();
                break;

            case 6:
                backgroundColor = reader.getValue();
                break;

            case 7:
                border = reader.getValue();
                break;

            case 8:
                borderTop = reader.getValue();
                break;

            case 9:
                borderBottom = reader.getValue();
                break;

            case 10:
                borderLeft = reader.getValue();
                break;

            case 11:
                borderRight = reader.getValue();
                break;

            case 12:
                diagonalTlBr = reader.getValue();
                break;

            case 13:
                diagonalTlBrWidths = reader.getValue();
                break;

            case 14:
                diagonalBlTr = reader.getValue();
                break;

            case 15:
                diagonalBlTrWidths = reader.getValue();
                break;

            case 16:
                borderLineWidth = reader.getValue();
                break;

            case 17:
                borderLineWidthTop = reader.getValue();
                break;

            case 18:
                borderLineWidthBottom = reader.getValue();
                break;

            case 19:
                borderLineWidthLeft = reader.getValue();
                break;

            case 20:
                borderLineWidthRight = reader.getValue();
                break;

            case 21:
                padding = reader.getValue();
                break;

            case 22:
                paddingTop = reader.getValue();
                break;

            case 23:
                paddingBottom = reader.getValue();
                break;

            case 24:
                paddingLeft = reader.getValue();
                break;

            case 25:
                paddingRight = reader.getValue();
                break;

            case 26:
                wrapOption = WrapOptionConverter.parse(reader.getValue());
                break;

            case 27:
                rotationAngle = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;

            case 28:
                rotationAlign = RotationAlignConverter.parse(reader.getValue());
                break;

            case 29:
                cellProtect = reader.getValue();
                break;

            case 30:
                printContent = parseBoolean(reader.getValue());
                break;

            case 31:
                decimalPlaces = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                break;

            case 32:
                repeatContent = parseBoolean(reader.getValue());
                break;

            case 33:
                shrinkToFit = parseBoolean(reader.getValue());
                break;
            }
        }

        // Moves the reader from the last attribute back to the element, so the isEmptyElement and
        // readNext calls in parseContent act on the element itself.
        reader.moveToElement();
    }

    private void addAnyElement(AnyElementData element) {
        anyElements.addItem(element);
    }

    /**
     * The element name is saved before the attributes are read so the loop can recognise the
     * element's own closing tag.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String xmlElementName = reader.getElementName();
        readAttributes(reader);
        // A self-closing element has no children and no closing tag to wait for, so parsing stops
        // after the attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        // Reads nodes until a node of type 15 whose name equals the saved name, taken as this
        // element's closing tag, or until the reader runs out. Nodes that are neither type 1 nor
        // that closing tag are passed over.
        while (reader.readNext()) {
            if (reader.getNodeType() == 1) {
                switch (attributeNames.indexOf(reader.getElementName())) {
                case 0:
                    // A second background-image child replaces the first one.
                    backgroundImage = new BackgroundImageProperties(reader);
                    break;

                default:
                    // Any other child is parsed from the reader by AnyElementData and appended in
                    // document order.
                    AnyElementData elementData = new AnyElementData(reader);
                    anyElements.addItem(elementData);
                    break;
                }
            } else if (reader.getNodeType() == 15
                    && StringExtensions.isEqual(reader.getElementName(), xmlElementName))
                break;
        }
    }

    /**
     * Writes the attributes in a fixed order that does not depend on the order in which they were
     * read, then the background image, then the kept children.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Written unconditionally, so even the reset value 0 is formatted and emitted.
        writer.writeAttribute("style:vertical-align", VerticalAlignmentAuto.format(verticalAlign));
        if (textAlignSource != 0)
            writer.writeAttribute("style:text-align-source", TextAlignSourceConverter.format(textAlignSource));
        if (direction != 0)
            writer.writeAttribute("style:direction", DirectionConverter.format(direction));
        if (glyphOrientationVertical != 0)
            writer.writeAttribute("style:glyph-orientation-vertical",
                    GlyphOrientationConverter.format(glyphOrientationVertical));
        if (shadow != null)
            writer.writeAttribute("style:shadow", shadow);
        if (backgroundColor != null)
            writer.writeAttribute("fo:background-color", backgroundColor);
        if (border != null)
            writer.writeAttribute("fo:border", border);
        if (borderTop != null)
            writer.writeAttribute("fo:border-top", borderTop);
        if (borderBottom != null)
            writer.writeAttribute("fo:border-bottom", borderBottom);
        if (borderLeft != null)
            writer.writeAttribute("fo:border-left", borderLeft);
        if (borderRight != null)
            writer.writeAttribute("fo:border-right", borderRight);
        if (diagonalTlBr != null)
            writer.writeAttribute("style:diagonal-tl-br", diagonalTlBr);
        if (diagonalTlBrWidths != null)
            writer.writeAttribute("style:diagonal-tl-br-widths", diagonalTlBrWidths);
        if (diagonalBlTr != null)
            writer.writeAttribute("style:diagonal-bl-tr", diagonalBlTr);
        if (diagonalBlTrWidths != null)
            writer.writeAttribute("style:diagonal-bl-tr-widths", diagonalBlTrWidths);
        if (borderLineWidth != null)
            writer.writeAttribute("style:border-line-width", borderLineWidth);
        if (borderLineWidthTop != null)
            writer.writeAttribute("style:border-line-width-top", borderLineWidthTop);
        if (borderLineWidthBottom != null)
            writer.writeAttribute("style:border-line-width-bottom", borderLineWidthBottom);
        if (borderLineWidthLeft != null)
            writer.writeAttribute("style:border-line-width-left", borderLineWidthLeft);
        if (borderLineWidthRight != null)
            writer.writeAttribute("style:border-line-width-right", borderLineWidthRight);
        if (padding != null)
            writer.writeAttribute("fo:padding", padding);
        if (paddingTop != null)
            writer.writeAttribute("fo:padding-top", paddingTop);
        if (paddingBottom != null)
            writer.writeAttribute("fo:padding-bottom", paddingBottom);
        if (paddingLeft != null)
            writer.writeAttribute("fo:padding-left", paddingLeft);
        if (paddingRight != null)
            writer.writeAttribute("fo:padding-right", paddingRight);
        if (wrapOption != 0)
            writer.writeAttribute("fo:wrap-option", WrapOptionConverter.format(wrapOption));
        // Applies the same mask as on parse. Only the marker 0xFFFFFFFF suppresses the attribute,
        // so an angle of 0 is still written.
        if ((rotationAngle & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttribute("style:rotation-angle", XmlIntegerConverter.formatUnsignedInt(rotationAngle));
        if (rotationAlign != 0)
            writer.writeAttribute("style:rotation-align", RotationAlignConverter.format(rotationAlign));
        if (cellProtect != null)
            writer.writeAttribute("style:cell-protect", cellProtect);
        // Example: a stored 1 gives style:print-content="true", a stored 0 gives "false", and -1
        // leaves the attribute out.
        if (printContent != -1)
            writer.writeAttribute("style:print-content", printContent == 1 ? "true" : "false");
        // Follows the same unset rule as rotation-angle.
        if ((decimalPlaces & 0xFFFFFFFFL) != 0xFFFFFFFFL)
            writer.writeAttribute("style:decimal-places", XmlIntegerConverter.formatUnsignedInt(decimalPlaces));
        if (repeatContent != -1)
            writer.writeAttribute("style:repeat-content", repeatContent == 1 ? "true" : "false");
        if (shrinkToFit != -1)
            writer.writeAttribute("style:shrink-to-fit", shrinkToFit == 1 ? "true" : "false");
        // Written as a style:background-image child, ahead of every kept child.
        if (backgroundImage != null)
            backgroundImage.writeTo("style", writer, "background-image");
        // Each kept child is written with an empty prefix and name, in the order it was read.
        List.Enumerator<AnyElementData> enumerator = anyElements.iterator();
        try {
            while (enumerator.hasNext()) {
                AnyElementData item = enumerator.next();
                item.writeTo("", writer, "");
            }
        } finally {
            // Runs in finally, so the enumerator is disposed when it implements IDisposable, even
            // if writing a child throws.
            if (com.aspose.slides.internal.util.TypeUtil.is(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // Closes the element only after all attributes and children have been written.
        writer.writeEndElement();
    }

    /**
     * Null when no background-image child was read; this class has no setter for it.
     */
    public final BackgroundImageProperties getBackgroundImage() {
        return backgroundImage;
    }

    public final int getVerticalAlign() {
        return verticalAlign;
    }

    /**
     * Stored without any check; writeTo always passes it to VerticalAlignmentAuto.format.
     */
    public final void setVerticalAlign(int value) {
        verticalAlign = value;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Null removes fo:background-color from the output; any other string is written verbatim.
     */
    public final void setBackgroundColor(String value) {
        backgroundColor = value;
    }

    /**
     * Read-only here: the shorthand border has no setter, unlike the four side borders.
     */
    public final String getBorder() {
        return border;
    }

    public final String getBorderTop() {
        return borderTop;
    }

    /**
     * Side setters store the string as given. A shorthand border, if present, is still written
     * alongside it rather than being replaced.
     */
    public final void setBorderTop(String value) {
        borderTop = value;
    }

    public final String getBorderBottom() {
        return borderBottom;
    }

    public final void setBorderBottom(String value) {
        borderBottom = value;
    }

    public final String getBorderLeft() {
        return borderLeft;
    }

    public final void setBorderLeft(String value) {
        borderLeft = value;
    }

    public final String getBorderRight() {
        return borderRight;
    }

    public final void setBorderRight(String value) {
        borderRight = value;
    }

    public final String getPaddingTop() {
        return paddingTop;
    }

    /**
     * Null omits fo:padding-top; the shorthand padding field is not affected by the side setters.
     */
    public final void setPaddingTop(String value) {
        paddingTop = value;
    }

    public final String getPaddingBottom() {
        return paddingBottom;
    }

    public final void setPaddingBottom(String value) {
        paddingBottom = value;
    }

    public final String getPaddingLeft() {
        return paddingLeft;
    }

    public final void setPaddingLeft(String value) {
        paddingLeft = value;
    }

    public final String getPaddingRight() {
        return paddingRight;
    }

    public final void setPaddingRight(String value) {
        paddingRight = value;
    }

}
