/*
 * Holds three numeric settings read from and written to the table:status, table:steps and
 * table:maximum-difference attributes of one element. Building from an XmlReader fills the fields
 * through readAttributes and skips every child element, while the default constructor goes through
 * initialize. reset sets the defaults, and writeTo writes each attribute only when its field
 * differs from that default. A value equal to its default therefore round-trips as an absent
 * attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CalculationSettings2 extends XmlElementBase {
    /**
     * Computed once at class load, so the status default set in reset and the omission test in
     * writeTo compare against the same number.
     */
    public static final int disabledValue = EnableConverter.parse("disable");
    private static final NameTable attributeNames = new NameTable("table:status", "table:steps", "table:maximum-difference");

    /**
     * Kept within 32 unsigned bits: parsing masks with 0xFFFFFFFF, so an input of 4294967396 (2^32
     * + 100) is stored as 100.
     */
    private long steps;

    private int status;

    private double maximumDifference;

    @Override
    protected void reset() {
        status = disabledValue;
        steps = 100L;
        maximumDifference = 0.001;
    }

    public CalculationSettings2() {
        initialize();
    }

    public CalculationSettings2(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localEnd = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // needRead is set after reader.skip(). On the next pass, while the reader is not at EOF,
        // the condition short-circuits past hasNextNode, so the node the skip stopped on is
        // examined rather than passed over. The loop ends at a node of type 15 that carries this
        // element's own name.
        boolean needRead = false;
        while (((((needRead) && (!reader.isEof())) || (reader.hasNextNode())) && (!((15 == reader.getNodeType()) && (StringHelper.equals(reader.getName(), localEnd)))))) {
            needRead = false;
            if (1 == reader.getNodeType()) {
                // Only the default branch exists, so every child element is skipped whatever its
                // name.
                switch (attributeNames.indexOf(reader.getName())) {
                    default:
                        reader.skip();
                        needRead = true;
                        break;
                }
            }
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    public void writeTo(String xmlNamespace, XmlWriter writer, String localName) {
        writer.writeStartElement(xmlNamespace, localName, null);
        if (status != disabledValue) {
            writer.writeAttributeString("table:status", EnableConverter.format(status));
        }
        // Masked the same way as on parsing, so only the low 32 bits decide whether the default
        // 100 is left out.
        if ((0xffffffffL & steps) != 100L) {
            writer.writeAttributeString("table:steps", XmlIntegerConverter.formatUnsignedLong(steps));
        }
        if (maximumDifference != 0.001) {
            writer.writeAttributeString("table:maximum-difference", XmlIntegerConverter.formatDouble(maximumDifference));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            // The local name is looked up first. An attribute not matched there falls to a second
            // lookup using readQualifiedName, and one matched by neither is ignored, leaving its
            // field unchanged.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    this.status = EnableConverter.parse(reader.getAttributeValue());
                    continue;
                case 1:
                    this.steps = (XmlIntegerConverter.parseUnsignedLong(reader.getAttributeValue())) & 0xFFFFFFFFL;
                    continue;
                case 2:
                    this.maximumDifference = parseDouble(reader.getAttributeValue());
                    continue;
                default:
                    break;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    this.status = EnableConverter.parse(reader.getAttributeValue());
                    continue;
                case 1:
                    this.steps = (XmlIntegerConverter.parseUnsignedLong(reader.getAttributeValue())) & 0xFFFFFFFFL;
                    continue;
                case 2:
                    this.maximumDifference = parseDouble(reader.getAttributeValue());
                    continue;
            }
        }
        // Moves the reader from the last attribute back to the element, which parseContent then
        // tests with isEmptyElement.
        reader.moveToElement();
    }

    public abstract static class SetDelegate extends Delegate {
    }

    public abstract static class AddDelegate extends Delegate {
    }
}
