/*
 * Holds six page margin values (left, right, top, bottom, header, footer) as doubles read from the
 * attributes of one XML element. readAttributes parses each value through parseDouble,
 * parseContent skips any child elements, and writeTo writes all six attributes back. reset marks
 * every margin NaN, which stands for a value the input did not supply.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PageMargins extends XmlElementBase {
    /**
     * The case labels in readAttributes follow this table's order (l, r, t, b, header, footer),
     * not the field declaration order. Case 1 is right and case 2 is top.
     */
    private static final com.aspose.slides.internal.util.NameTable marginNames =
            new com.aspose.slides.internal.util.NameTable("l", "r", "t", "b", "header", "footer");
    private double left;

    private double top;

    private double right;

    private double bottom;

    private double header;

    private double footer;

    @Override
    protected void reset() {
        // NaN keeps an absent margin apart from a real 0. It is passed to formatDouble on write
        // rather than omitted.
        left = Double.NaN;
        right = Double.NaN;
        top = Double.NaN;
        bottom = Double.NaN;
        header = Double.NaN;
        footer = Double.NaN;
    }

    public PageMargins() {
        initialize();
    }

    public PageMargins(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String __parent = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;
        // set after skip(), which already moves the reader to the next node
        boolean readItem = false;
        // Reads a node only when the previous pass did not skip; ends at this element's end tag
        // (node type 15) or end of input.
        while ((readItem && !reader.isEof() || reader.readNextNode())
                && !(reader.getNodeType() == 15 && StringHelper.equals(reader.getName(), __parent))) {
            readItem = false;
            switch (reader.getNodeType()) {
                // Every child element is skipped whole, and the flag tells the next pass the
                // reader already sits on the following node.
                case 1:
                    marginNames.indexOf(reader.getName());
                    reader.skip();
                    readItem = true;
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        writer.writeStartElement(ns, name, null);

        // All six attributes are written every time, in l, r, t, b, header, footer order, whatever
        // values they hold.
        writer.writeAttributeString("l", XmlIntegerConverter.formatDouble(left));
        writer.writeAttributeString("r", XmlIntegerConverter.formatDouble(right));
        writer.writeAttributeString("t", XmlIntegerConverter.formatDouble(top));
        writer.writeAttributeString("b", XmlIntegerConverter.formatDouble(bottom));
        writer.writeAttributeString("header", XmlIntegerConverter.formatDouble(header));
        writer.writeAttributeString("footer", XmlIntegerConverter.formatDouble(footer));
        writer.writeEndElement();
    }

    public abstract static class MarginGetter extends Delegate {
    }

    public abstract static class MarginSetter extends Delegate {
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean readItem = false;
            // Namespace declarations are ignored. Other attributes match by local name, then by
            // readQualifiedName's result.
            if ("xmlns".equals(reader.getAttributePrefix())) continue;
            switch (marginNames.indexOf(reader.getLocalName())) {
                case 0:
                    left = parseDouble(reader.getValue());
                    readItem = true;
                    break;
                case 1:
                    right = parseDouble(reader.getValue());
                    readItem = true;
                    break;
                case 2:
                    top = parseDouble(reader.getValue());
                    readItem = true;
                    break;
                case 3:
                    bottom = parseDouble(reader.getValue());
                    readItem = true;
                    break;
                case 4:
                    header = parseDouble(reader.getValue());
                    readItem = true;
                    break;
                case 5:
                    footer = parseDouble(reader.getValue());
                    readItem = true;
                    break;
                default:
                    break;
            }
            // Second lookup for attributes whose local name missed the table.
            if (!readItem) switch (marginNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    left = parseDouble(reader.getValue());
                    break;
                case 1:
                    right = parseDouble(reader.getValue());
                    break;
                case 2:
                    top = parseDouble(reader.getValue());
                    break;
                case 3:
                    bottom = parseDouble(reader.getValue());
                    break;
                case 4:
                    header = parseDouble(reader.getValue());
                    break;
                case 5:
                    footer = parseDouble(reader.getValue());
                    break;
                default:
                    break;
            }
        }
        // Leaves the reader on the element again so parseContent can test isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {

    }
}
