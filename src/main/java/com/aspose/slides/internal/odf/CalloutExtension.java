/*
 * Reads and writes a callout extension element whose data lives only in attributes: seven toggles,
 * an angle, an extension value and five plain strings. readAttributes maps each attribute name to
 * a field through ATTRIBUTE_NAMES and converts toggle, angle and extension text with their
 * parsers. parseContent then skips any child elements whole. reset restores the numeric fields,
 * and writeTo emits an attribute only when its field differs from that reset value or, for
 * strings, is non-null.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

//ElementData
public class CalloutExtension extends XmlElementBase {
    /**
     * Toggle value that reset gives lengthspecified. writeTo leaves that attribute out while it
     * holds this value, whereas the other toggles are left out at 0.
     */
    public static final int DEFAULT_VALUE = ToggleValueParser.parse("f");
    /**
     * Positions 0 to 13 select the cases in readAttributes, and writeTo follows the same order, so
     * inserting a name shifts every later case.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("v:ext", "on", "type", "gap", "angle", "dropauto", "drop",
            "distance", "lengthspecified", "length", "accentbar", "textborder", "minusx", "minusy");
    private int minusY;
    private int dropAuto;
    private String drop;
    private String distance;
    private int lengthSpecified;
    private int on;
    private String length;
    private int extension;
    private String shapeType;
    private int accentBar;
    private String gap;
    private int textBorder;
    private int angle;
    private int minusX;

    public CalloutExtension() {
        initialize();
    }

    @Override
    protected void reset() {
        // Only the numeric fields are restored. The string fields are not touched, so they keep
        // their values, which are null on a new object.
        extension = 0;
        on = 0;
        angle = 0;
        dropAuto = 0;
        lengthSpecified = DEFAULT_VALUE;
        accentBar = 0;
        textBorder = 0;
        minusX = 0;
        minusY = 0;
    }

    public CalloutExtension(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Taken before readAttributes. The loop below stops at the end node that has this local
        // name.
        String localName = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing element has nothing after its attributes, so parsing ends here.
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node, so no read is needed
        boolean skipped = false;
        // Reads a node only when the last step did not skip, since skip already advances the
        // reader.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            ATTRIBUTE_NAMES.getIndex(reader.getLocalName());
            // Child elements carry no data for this class, so each one is skipped with its
            // subtree, whatever its name.
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String xmlNsPrefix, XmlWriter writer, String localElementName) {
        writer.writeStartElement(xmlNsPrefix, localElementName, null);

        // Numeric fields are written only when non-zero, so a parsed value that converts to 0 is
        // dropped on output.
        if (extension != 0)
            writer.writeAttributeString("v:ext", com.aspose.slides.internal.odf.ExtValueConverter.format(extension));
        if (on != 0)
            writer.writeAttributeString("on", com.aspose.slides.internal.odf.ToggleValueParser.format(on));
        if (shapeType != null)
            writer.writeAttributeString("type", shapeType);
        if (gap != null)
            writer.writeAttributeString("gap", gap);
        if (angle != 0)
            writer.writeAttributeString("angle", AngleConverter.format(angle));
        if (dropAuto != 0)
            writer.writeAttributeString("dropauto", com.aspose.slides.internal.odf.ToggleValueParser.format(dropAuto));
        if (drop != null)
            writer.writeAttributeString("drop", drop);
        if (distance != null)
            writer.writeAttributeString("distance", distance);
        // Compared with DEFAULT_VALUE rather than 0 to match reset. For example, right after reset
        // the attribute is omitted, and any other parsed toggle value is written.
        if (lengthSpecified != DEFAULT_VALUE)
            writer.writeAttributeString("lengthspecified", com.aspose.slides.internal.odf.ToggleValueParser.format(lengthSpecified));
        if (length != null)
            writer.writeAttributeString("length", length);
        if (accentBar != 0)
            writer.writeAttributeString("accentbar", com.aspose.slides.internal.odf.ToggleValueParser.format(accentBar));
        if (textBorder != 0)
            writer.writeAttributeString("textborder", com.aspose.slides.internal.odf.ToggleValueParser.format(textBorder));
        if (minusX != 0)
            writer.writeAttributeString("minusx", com.aspose.slides.internal.odf.ToggleValueParser.format(minusX));
        if (minusY != 0)
            writer.writeAttributeString("minusy", com.aspose.slides.internal.odf.ToggleValueParser.format(minusY));

        writer.writeEndElement();
    }

    /**
     * Walks every attribute except namespace declarations and stores each of the 14 known ones.
     * Text for int fields is converted through ExtValueConverter, ToggleValueParser or
     * AngleConverter. A later duplicate overwrites an earlier value, and an unknown name is
     * ignored.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            boolean handled = true;
            // The first lookup uses the name as the reader reports it, so a prefixed table entry
            // such as v:ext can match directly.
            switch (ATTRIBUTE_NAMES.getIndex(reader.getName())) {
                case 0:
                    extension = ExtValueConverter.parse(reader.getValue());
                    break;
                case 1:
                    on = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                case 2:
                    shapeType = reader.getValue();
                    break;
                case 3:
                    gap = reader.getValue();
                    break;
                case 4:
                    angle = AngleConverter.parse(reader.getValue());
                    break;
                case 5:
                    dropAuto = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                case 6:
                    drop = reader.getValue();
                    break;
                case 7:
                    distance = reader.getValue();
                    break;
                case 8:
                    lengthSpecified = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                case 9:
                    length = reader.getValue();
                    break;
                case 10:
                    accentBar = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                case 11:
                    textBorder = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                case 12:
                    minusX = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                case 13:
                    minusY = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                    break;
                default:
                    handled = false;
                    break;
            }

            if (!handled) {
                // When the reported name misses, the same mapping is retried with the name from
                // readQualifiedName. A miss there too drops the attribute.
                switch (ATTRIBUTE_NAMES.getIndex(readQualifiedName(reader))) {
                    case 0:
                        extension = ExtValueConverter.parse(reader.getValue());
                        break;
                    case 1:
                        on = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    case 2:
                        shapeType = reader.getValue();
                        break;
                    case 3:
                        gap = reader.getValue();
                        break;
                    case 4:
                        angle = AngleConverter.parse(reader.getValue());
                        break;
                    case 5:
                        dropAuto = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    case 6:
                        drop = reader.getValue();
                        break;
                    case 7:
                        distance = reader.getValue();
                        break;
                    case 8:
                        lengthSpecified = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    case 9:
                        length = reader.getValue();
                        break;
                    case 10:
                        accentBar = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    case 11:
                        textBorder = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    case 12:
                        minusX = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    case 13:
                        minusY = com.aspose.slides.internal.odf.ToggleValueParser.parse(reader.getValue());
                        break;
                    default:
                    }
            }
        }
        // Moves back from the attributes to the element node before parseContent tests
        // isEmptyElement and reads.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {

    }
}
