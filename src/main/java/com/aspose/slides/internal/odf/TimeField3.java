/*
 * Reads and writes a time element with optional text:fixed, style:data-style-name, text:time-value
 * and text:time-adjust attributes plus its text content. parseChildren maps each attribute to a
 * field, trying the local name first and then the name from readQualifiedName. parseContent then
 * joins the text-bearing nodes, skips type-1 nodes, and stops at the type-15 node bearing the
 * element's name. writeTo writes each attribute only when it holds a non-default value, then the
 * collected text. The time-value string is kept exactly as read, with no parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeField3 extends XmlElementBase {
    private static final NameTable timeAttributeNames;

    /**
     * Zero duration shared by all instances. It is the reset value of timeAdjust and the reference
     * writeTo compares against; instances copy from it into their own object.
     */
    public static final TimeSpan timeBase;

    /**
     * -1 after reset means absent and is not written; 1 writes "true" and any other value writes
     * "false".
     */
    private byte fixed;

    private String dataStyleName;

    private String timeValue;

    /**
     * Filled in place by copyTo in reset and parseChildren rather than reassigned. That is why
     * both constructors create it before initialize or parseElement runs.
     */
    private TimeSpan timeAdjust;

    private String textContent;

    public TimeField3() {
        this.timeAdjust = new TimeSpan();
        initialize();
    }

    public TimeField3(XmlReader reader) {
        this.timeAdjust = new TimeSpan();
        parseElement(reader);
    }

    @Override protected void initDelegates() {
    }

    @Override protected void onInitialized() {
    }

    @Override protected void reset() {
        this.fixed = -1;
        timeBase.copyTo(this.timeAdjust);
    }

    @Override protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        boolean skipped = false;
        // skipped marks that reader.skip() already advanced the reader, so the loop tests that
        // node rather than reading past it.
        while ((skipped && !reader.isEof() || reader.read()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getName(), elementName))) {
            if (reader.getNodeType() == 1) {
                timeAttributeNames.indexOf(reader.getName());
                reader.skip();
                skipped = true;
            } else if ((reader.getNodeType() == 3) || (reader.getNodeType() == 13) ||
                (reader.getNodeType() == 14)) {
                // Node types 3, 13 and 14 all append, so text split across several nodes is joined
                // in document order.
                this.textContent = StringHelper.concat(this.textContent, reader.readValue());
                skipped = false;
            } else {
                skipped = false;
            }
        }
    }

    @Override public void writeTo(String parentPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(parentPrefix, elementName, null);
        if (this.fixed != -1) {
            writer.writeAttribute("text:fixed", this.fixed == 1 ? "true" : "false");
        }
        if (this.dataStyleName != null) {
            writer.writeAttribute("style:data-style-name", this.dataStyleName);
        }
        if (this.timeValue != null) {
            writer.writeAttribute("text:time-value", this.timeValue);
        }
        // The test is against timeBase, so a time-adjust equal to zero duration is not written,
        // whether it came from reset or was parsed from the input.
        if (TimeSpan.isNotEqual(this.timeAdjust, timeBase)) {
            writer.writeAttribute("text:time-adjust", formatDuration(this.timeAdjust.copy()));
        }
        if (this.textContent != null) {
            writer.writeString(this.textContent);
        }
        writer.writeEndElement();
    }

    private void parseChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            boolean parsed = false;
            switch (timeAttributeNames.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.fixed = parseBoolean(reader.readValue());
                parsed = true;
                break;
            case 1:
                this.dataStyleName = reader.readValue();
                parsed = true;
                break;
            case 2:
                this.timeValue = reader.readValue();
                parsed = true;
                break;
            case 3:
                String value = reader.readValue();
                // parseDuration turns the attribute text into a TimeSpan, and its fields are
                // copied into the existing timeAdjust object.
                TimeSpan adj = parseDuration(value);
                adj.copyTo(this.timeAdjust);
                parsed = true;
                break;
            }
            if (!parsed) {
                // Fall back to the qualified attribute name
                String qName = readQualifiedName(reader);
                switch (timeAttributeNames.indexOf(qName)) {
                case 0:
                    this.fixed = parseBoolean(reader.readValue());
                    break;
                case 1:
                    this.dataStyleName = reader.readValue();
                    break;
                case 2:
                    this.timeValue = reader.readValue();
                    break;
                case 3:
                    String value1 = reader.readValue();
                    TimeSpan adj1 = parseDuration(value1);
                    adj1.copyTo(this.timeAdjust);
                    break;
                }
            }
        }
        reader.finishElement();
    }

    static {
        timeAttributeNames = new NameTable("text:fixed", "style:data-style-name", "text:time-value",
                "text:time-adjust");
        timeBase = TimeSpan.ZERO.copy();
    }
}
