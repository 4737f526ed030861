/*
 * Reads and writes an ODF form list-value element whose content is six optional typed attributes:
 * number, currency, date, time, boolean and string. reset puts each typed field to a sentinel, and
 * readAttributes overwrites the fields whose attributes are present. writeTo emits an attribute
 * only when its field no longer holds its sentinel. Child elements and text inside the element are
 * not kept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfFormListValueElement extends XmlElementBase {
    private static final NameTable valueAttributeNames =
            new NameTable("office:value", "office:currency", "office:date-value",
                    "office:time-value", "office:boolean-value", "office:string-value");
    /**
     * These shared sentinels are copied into dateValue and timeValue by reset and compared against
     * by writeTo. As a result, a date equal to DateTime.MinValue or a zero duration read from
     * input is not written back.
     */
    public static final DateTime defaultDate = DateTime.MinValue.copyValue();
    public static final TimeSpan defaultDuration = TimeSpan.Zero.copy();
    /**
     * NaN marks an unset number, so a parsed NaN is likewise not written.
     */
    private double numberValue;
    private String currencyValue;
    /**
     * reset and readAttributes fill these instances through copyTo rather than replacing the
     * fields.
     */
    private DateTime dateValue = new DateTime();
    private TimeSpan timeValue = new TimeSpan();
    // -1 when unset, otherwise 0 or 1
    private byte booleanValue;
    /**
     * Like currencyValue, it stays null when its attribute is absent and is then omitted on write.
     */
    private String stringValue;

    public OdfFormListValueElement() {
        initialize();
    }

    public OdfFormListValueElement(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
        numberValue = Double.NaN;
        defaultDate.copyTo(dateValue);
        defaultDuration.copyTo(timeValue);
        booleanValue = -1;
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elemName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }
        // After a skip the reader already stands on the next node, so it is not advanced again
        for (boolean empty = false; (empty && !reader.isEof() || reader.hasNextNode())
                && (reader.getNodeType() != 15 /* end element */ || !StringHelper
                .isEqual(reader.getLocalName(), elemName)); ) {
            empty = false;
            switch (reader.getNodeType()) {
                case 1: // element
                    // The lookup result is discarded, so every child element is skipped with its
                    // subtree. Only element nodes are handled, so text content is ignored as well.
                    valueAttributeNames.indexOf(reader.getLocalName());
                    reader.skip();
                    empty = true;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // NaN never compares equal to itself, so isNaN is what decides whether a number was set.
        if (!DoubleUtils.isNaN(numberValue)) {
            writer.writeAttributeString("office:value", XmlIntegerConverter.formatDouble(numberValue));
        }
        if (currencyValue != null) {
            writer.writeAttributeString("office:currency", currencyValue);
        }
        if (DateTime.notEquals(dateValue, defaultDate)) {
            // The date is written with seven fractional-second digits followed by the K zone
            // designator.
            writer.writeAttributeString("office:date-value",
                    XmlIntegerConverter.formatDateTime(dateValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        }
        if (TimeSpan.isNotEqual(timeValue, defaultDuration)) {
            writer.writeAttributeString("office:time-value", formatDuration(timeValue.copy()));
        }
        if (booleanValue != -1) {
            // Only 1 writes true; any other value besides the -1 sentinel writes false.
            writer.writeAttributeString("office:boolean-value", (booleanValue == (byte) 1) ? "true" : "false");
        }
        if (stringValue != null) {
            writer.writeAttributeString("office:string-value", stringValue);
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributePrefix())) {
                continue;
            }
            boolean processed = true;
            // The local-name lookup and then the qualified-name lookup map each attribute to
            // indexes 0 to 5, in the order the table lists them.
            switch (valueAttributeNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    numberValue = parseDouble(reader.getValue());
                    break;
                case 1:
                    currencyValue = reader.getValue();
                    break;
                case 2:
                    // 16: adjust to universal time
                    DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16)
                            .copyTo(dateValue);
                    break;
                case 3:
                    parseDuration(reader.getValue()).copyTo(timeValue);
                    break;
                case 4:
                    booleanValue = parseBoolean(reader.getValue());
                    break;
                case 5:
                    stringValue = reader.getValue();
                    break;
                // An attribute matching neither lookup is ignored.
                default:
                    processed = false;
                    break;
            }
            if (processed) {
                continue;
            }
            // Retry with the qualified name built from the attribute's namespace
            switch (valueAttributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    numberValue = parseDouble(reader.getValue());
                    break;
                case 1:
                    currencyValue = reader.getValue();
                    break;
                case 2:
                    // 16: adjust to universal time
                    DateTime.parseExact(reader.getValue(), CultureInfo.getInvariantCulture(), 16)
                            .copyTo(dateValue);
                    break;
                case 3:
                    parseDuration(reader.getValue()).copyTo(timeValue);
                    break;
                case 4:
                    booleanValue = parseBoolean(reader.getValue());
                    break;
                case 5:
                    stringValue = reader.getValue();
                    break;
            }
        }
        // Moves the reader back from the last attribute to the element so parseContent can test
        // isEmptyElement on it.
        reader.moveToElement();
    }

    public static abstract class SetterDelegate extends com.aspose.slides.ms.System.Delegate {

    }

    public static abstract class AdderDelegate extends com.aspose.slides.ms.System.Delegate {

    }
}
