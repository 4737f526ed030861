/*
 * Reads one column-description XML element into typed fields and writes it back out. The XmlReader
 * constructor runs parseElement, which reaches parseContent: attributes are matched by name into
 * fields, then every child element is skipped, so only attribute data survives. reset() holds the
 * defaults that writeTo compares against, so an attribute still at its default is left out of the
 * output. min and max get no default in reset() and are always written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ColumnElement extends XmlElementBase {

    /**
     * Position in this table is the case label used in parseAttributes, from min at 0 to collapsed
     * at 9, so reordering or inserting a name shifts every switch branch.
     */
    private static final NameTable attributeNames = new NameTable(
        "min",
        "max",
        "width",
        "style",
        "hidden",
        "bestFit",
        "customWidth",
        "phonetic",
        "outlineLevel",
        "collapsed");
    private boolean customWidth;
    private boolean phonetic;
    private byte outlineLevel;
    private long min;
    private boolean collapsed;
    private double width;
    private long max;
    private long style;
    private boolean hidden;
    private boolean bestFit;

    public ColumnElement() {
        initialize();
    }

    @Override
    protected void reset() {
        // NaN marks an unset width; writeTo tests for it and omits the attribute, so any real
        // number, including 0.0, is written.
        width = Double.NaN;
        style = 0L;
        hidden = false;
        bestFit = false;
        customWidth = false;
        phonetic = false;
        outlineLevel = 0;
        collapsed = false;
    }

    public final long getMin() {
        return this.min;
    }

    /**
     * Builds the element straight from the reader's current node through parseElement; this
     * constructor does not call initialize().
     */
    public ColumnElement(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.hasNextAttribute()) {
            String attrName = reader.getAttributeName();
            // Namespace declarations are passed over before any name lookup, so they never reach
            // the switch.
            if ("xmlns".equals(attrName)) {
                continue;
            }
            // The local name is tried first; only when it matches none of the ten names does the
            // default branch retry with the qualified name, and an attribute matching neither is
            // dropped by the break that leaves the outer switch.
            switch (attributeNames.indexOf(reader.getLocalName())) {
            case 0:
                // The mask keeps the low 32 bits as an unsigned value in a long, so a parsed -1 is
                // stored as 4294967295; max and style use the same step.
                min = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                continue;
            case 1:
                max = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                continue;
            case 2:
                width = parseDouble(reader.getValue());
                continue;
            case 3:
                style = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                continue;
            case 4:
                hidden = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 5:
                bestFit = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 6:
                customWidth = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 7:
                phonetic = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            case 8:
                outlineLevel = XmlIntegerConverter.parseByte(reader.getValue());
                continue;
            case 9:
                collapsed = XmlIntegerConverter.parseBool(reader.getValue());
                continue;
            default:
                // fall back to the qualified attribute name
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    min = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 1:
                    max = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 2:
                    width = parseDouble(reader.getValue());
                    continue;
                case 3:
                    style = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    continue;
                case 4:
                    hidden = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 5:
                    bestFit = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 6:
                    customWidth = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 7:
                    phonetic = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                case 8:
                    outlineLevel = XmlIntegerConverter.parseByte(reader.getValue());
                    continue;
                case 9:
                    collapsed = XmlIntegerConverter.parseBool(reader.getValue());
                    continue;
                }
                break;
            }
        }
        // Runs once the attribute loop ends, before parseContent looks at the element body.
        reader.finishAttributes();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before the attributes are read so the loop below can recognise this
        // element's own end tag.
        String elementName = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no body, so parsing ends after its attributes.
        if (reader.isEmptyElement()) {
            return;
        }

        // node type 1 is an element, 15 an end element; after skipNode() the reader already stands on the next node
        boolean iterate = false;
        // Only an end tag bearing the captured name stops the loop, so the end tag of a nested
        // child with a different name does not end parsing early.
        while ((iterate && !reader.hasNextChild() || reader.isAtStartElement())
            && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName))) {
            iterate = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // The lookup result is discarded and each child element is skipped, so nothing inside
            // the column element is kept.
            attributeNames.indexOf(reader.getName());
            reader.skipNode();
            iterate = true;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // min and max are written unconditionally, in unsigned decimal form.
        writer.writeAttributeString("min", XmlIntegerConverter.formatUnsignedInt(min));
        writer.writeAttributeString("max", XmlIntegerConverter.formatUnsignedInt(max));
        // Example: after reset() width is NaN and no width attribute appears; a width of 9.5 is
        // written through formatDouble.
        if (!DoubleUtils.isNaN(width)) {
            writer.writeAttributeString("width", XmlIntegerConverter.formatDouble(width));
        }

        // Only the low 32 bits are compared, so a style of 0, or of 0x100000000L, is left out.
        if ((0xFFFFFFFFL & style) != 0L) {
            writer.writeAttributeString("style", XmlIntegerConverter.formatUnsignedInt(style));
        }

        // Boolean attributes are emitted only when true, so each of these ternaries yields "1" and
        // a false flag is expressed by omission.
        if (hidden) {
            writer.writeAttributeString("hidden", (hidden ? "1" : "0"));
        }

        if (bestFit) {
            writer.writeAttributeString("bestFit", (bestFit ? "1" : "0"));
        }

        if (customWidth) {
            writer.writeAttributeString("customWidth", (customWidth ? "1" : "0"));
        }

        if (phonetic) {
            writer.writeAttributeString("phonetic", (phonetic ? "1" : "0"));
        }

        // The byte is compared unsigned, so a stored -1 counts as 255 and is written; only 0 is
        // omitted.
        if ((0xFF & outlineLevel) != 0) {
            writer.writeAttributeString("outlineLevel", XmlIntegerConverter.formatByte(outlineLevel));
        }

        if (collapsed) {
            writer.writeAttributeString("collapsed", (collapsed ? "1" : "0"));
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public final long getMax() {
        return this.max;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    /**
     * Empty delegate types; initDelegates() registers nothing for this element.
     */
    abstract public static class AppendColDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    abstract public static class AddColDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
