/*
 * Holds one element with a name, an optional formula, a typed value (number, currency, date,
 * duration, boolean or string), a display code, a data style name and body text. parseContent
 * reads the attributes through readChildren, then gathers body text while skipping child elements.
 * writeTo writes the element back, leaving out each optional attribute whose field still holds the
 * absent marker that reset sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableCell3 extends XmlElementBase {
    /**
     * Sentinels meaning no date and no duration: reset copies them into the fields and writeTo
     * omits an attribute whose field equals them, so a read date equal to DateTime.MinValue or a
     * zero duration is not written back.
     */
    public static final DateTime emptyDate;
    public static final TimeSpan emptyTime;

    static {
        emptyDate = DateTime.MinValue.copyValue();
        emptyTime = TimeSpan.Zero.copy();
    }

    @Override
    protected void reset() {
        // Each field gets the marker writeTo tests for absence: 0 for type and display, NaN for
        // the number, the sentinel date and time, -1 for the boolean; string fields are left as
        // they are.
        this.valueType = 0;
        this.numericValue = Double.NaN;
        emptyDate.copyTo(this.dateValue);
        emptyTime.copyTo(this.timeValue);
        this.booleanValue = -1;
        this.display = 0;
    }

    private static final NameTable attributeNames = new NameTable("text:name", "text:formula", "office:value-type",
            "office:value", "office:currency", "office:date-value", "office:time-value", "office:boolean-value",
            "office:string-value", "text:display", "style:data-style-name");

    private String name;
    private String formula;
    /**
     * Code from SimpleValueTypeConverter; 0 means no office:value-type is written.
     */
    private int valueType;
    private double numericValue;
    private String currency;
    /**
     * The field initializers create these instances and reset and parsing fill them through
     * copyTo, so the fields never refer to the static sentinels.
     */
    private DateTime dateValue = new DateTime();
    private TimeSpan timeValue = new TimeSpan();
    /**
     * Tri-state: -1 absent, 1 true, and any other stored byte is written as false.
     */
    private byte booleanValue;
    private String stringValue;
    private int display;
    private String dataStyleName;
    private String textContent;

    public TableCell3() {
        initialize();
    }

    public TableCell3(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String rootName = reader.getName();
        readChildren(reader);
        if (reader.isEmptyElement())
            return;

        // after a skipped child element the reader already stands on the next node
        boolean processed = false;
        // Stops at the end tag named like this element, or when read fails at end of input;
        // children are consumed whole by skip, so their end tags never reach this check.
        while ((processed && !reader.isEOF() || reader.read())) {
            if (reader.getNodeType() == 15) // EndElement
            {
                if (StringHelper.stringEquals(reader.getName(), rootName))
                    break;
                processed = false;
            } else if (reader.getNodeType() == 1) { // StartElement
                attributeNames.indexOf(reader.getName());

                reader.skip();
                processed = true;
            } else if (reader.getNodeType() == 3 || reader.getNodeType() == 13 || reader.getNodeType() == 14) {
                // Text, whitespace and significant-whitespace nodes are joined in order, so a body
                // of 12, a skipped child, then 34 gives 1234.
                this.textContent = StringHelper.concat(this.textContent, reader.getValue());

                processed = false;
            } else {
                processed = false;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // The name attribute has no guard and is always written; each other attribute appears only
        // when its field differs from its absent marker.
        writer.writeAttributeString("text:name", this.name);
        if (this.formula != null)
            writer.writeAttributeString("text:formula", this.formula);
        if (this.valueType != 0)
            writer.writeAttributeString("office:value-type", SimpleValueTypeConverter.format(this.valueType));
        if (!DoubleUtils.isNaN(this.numericValue))
            writer.writeAttributeString("office:value", XmlIntegerConverter.formatDouble(this.numericValue));
        if (this.currency != null)
            writer.writeAttributeString("office:currency", this.currency);
        // Written with seven fractional-second digits followed by the K time-zone designator.
        if (DateTime.notEquals(this.dateValue, emptyDate))
            writer.writeAttributeString("office:date-value",
                    XmlIntegerConverter.formatDateTime(this.dateValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        if (TimeSpan.isNotEqual(this.timeValue, emptyTime))
            writer.writeAttributeString("office:time-value", formatDuration(this.timeValue.copy()));
        if (this.booleanValue != -1)
            writer.writeAttributeString("office:boolean-value", this.booleanValue == 1 ? "true" : "false");
        if (this.stringValue != null)
            writer.writeAttributeString("office:string-value", this.stringValue);
        if (this.display != 0)
            writer.writeAttributeString("text:display", ValueOrNone.format(this.display));
        if (this.dataStyleName != null)
            writer.writeAttributeString("style:data-style-name", this.dataStyleName);

        if (this.textContent != null)
            writer.writeString(this.textContent);
        writer.writeEndElement();
    }

    private void readChildren(XmlReader reader) {
        boolean processed;
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not cell data, and are
            // ignored.
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;

            processed = false;
            // Matches on the local name first; case numbers are positions in attributeNames, 0 for
            // text:name up to 10 for style:data-style-name, so reordering that table changes which
            // field each case fills.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
            case 0:
                this.name = reader.getValue();
                processed = true;
                break /*case*/;
            case 1:
                this.formula = reader.getValue();
                processed = true;
                break /*case*/;
            case 2:
                this.valueType = SimpleValueTypeConverter.parse(reader.getValue());
                processed = true;
                break /*case*/;
            case 3:
                this.numericValue = parseDouble(reader.getValue());
                processed = true;
                break /*case*/;
            case 4:
                this.currency = reader.getValue();
                processed = true;
                break /*case*/;
            case 5:
                // Parsed with the invariant culture, so the result does not depend on the host's
                // regional settings.
                DateTime.parseExact(reader.getValue(), CultureInfo.invariantCulture(), 16).copyTo(this.dateValue);
                processed = true;
                break /*case*/;
            case 6:
                parseDuration(reader.getValue()).copyTo(this.timeValue);
                processed = true;
                break /*case*/;
            case 7:
                this.booleanValue = parseBoolean(reader.getValue());
                processed = true;
                break /*case*/;
            case 8:
                this.stringValue = reader.getValue();
                processed = true;
                break /*case*/;
            case 9:
                this.display = ValueOrNone.parse(reader.getValue());
                processed = true;
                break /*case*/;
            case 10:
                this.dataStyleName = reader.getValue();
                processed = true;
                break /*case*/;
            default:
                break /*case*/;
            }
            // A match by local name skips the second lookup, which retries with the name
            // readQualifiedName builds and mirrors the first switch case for case; attributes
            // neither lookup matches are ignored.
            if (processed)
                continue;

            switch (attributeNames.indexOf(readQualifiedName(reader))) {
            case 0:
                this.name = reader.getValue();
                break /*case*/;
            case 1:
                this.formula = reader.getValue();
                break /*case*/;
            case 2:
                this.valueType = SimpleValueTypeConverter.parse(reader.getValue());
                break /*case*/;
            case 3:
                this.numericValue = parseDouble(reader.getValue());
                break /*case*/;
            case 4:
                this.currency = reader.getValue();
                break /*case*/;
            case 5:
                DateTime.parseExact(reader.getValue(), CultureInfo.invariantCulture(), 16).copyTo(this.dateValue);
                break /*case*/;
            case 6:
                parseDuration(reader.getValue()).copyTo(this.timeValue);
                break /*case*/;
            case 7:
                this.booleanValue = parseBoolean(reader.getValue());
                break /*case*/;
            case 8:
                this.stringValue = reader.getValue();
                break /*case*/;
            case 9:
                this.display = ValueOrNone.parse(reader.getValue());
                break /*case*/;
            case 10:
                this.dataStyleName = reader.getValue();
                break /*case*/;
            default:
                break /*case*/;
            }
        }
        // Moves the reader back from the attributes to the element so parseContent can test
        // isEmptyElement on it.
        reader.moveToElement();
    }

}
