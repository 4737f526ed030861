/*
 * Represents an ink timestamp: an id, a numeric time, a reference to another timestamp, a parsed
 * date-time and an offset string. Values come either from the setters or from an XML reader
 * through parseElement and parseContent, which read the attributes and skip every child element.
 * reset sets the defaults that writeTo compares against: a time of 0, the DateTime minimum and an
 * offset of "0". writeTo leaves out each attribute still at its default, so an attribute read with
 * a default value, such as time="0", is not written back.
 */
package com.aspose.slides.internal.odf;

public class InkTimestamp extends XmlElementBase {
    public static abstract class TimestampHandler extends
            com.aspose.slides.ms.System.Delegate {
        public abstract void handle(InkTimestamp inktimestamp);
    }

    public static abstract class TimestampFilter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Case numbers 0 to 4 in readAttributes match this order: xml:id, time, timestampRef,
     * timeString, timeOffset.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"xml:id", "time", "timestampRef",
                    "timeString", "timeOffset"});
    /**
     * Set once from DateTime.MinValue in the static block; reset copies it into timeValue, and
     * writeTo omits timeString while timeValue still equals it.
     */
    public static final com.aspose.slides.ms.System.DateTime defaultTime;
    private long time;
    /**
     * One object that is overwritten through copyTo, never reassigned by reset, parsing or
     * addTimeValue, so it has to exist before any of them runs.
     */
    private com.aspose.slides.ms.System.DateTime timeValue;
    private String timeOffset;
    private String timestampRef;
    private String xmlId;

    @Override
    protected void reset() {
        time = 0L;
        defaultTime.copyTo(timeValue);
        timeOffset = "0";
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getXmlId() {
        return xmlId;
    }

    public InkTimestamp() {
        // Created before initialize() because reset copies defaultTime into this existing object
        // instead of assigning a new one.
        timeValue = new com.aspose.slides.ms.System.DateTime();
        initialize();
    }

    public InkTimestamp(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // The reader path also fills timeValue with copyTo when it meets a timeString attribute,
        // so the object must exist before parseElement.
        timeValue = new com.aspose.slides.ms.System.DateTime();
        parseElement(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Same two-step lookup as the other ink elements: first by the name as written, then by
        // readQualifiedName's result; attributes that are not known are ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean done = true;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    xmlId = reader.getValue();
                    break;

                case 1:
                    // Stored as a long; writeTo turns it back into text with formatInt64 when it
                    // is not 0.
                    time = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt64(reader.getValue());
                    break;

                case 2:
                    timestampRef = reader.getValue();
                    break;

                case 3:
                    // timeString is parsed exactly with the invariant culture and copied into
                    // timeValue; writeTo formats it back with the pattern
                    // yyyy-MM-ddTHH:mm:ss.fffffffK.
                    com.aspose.slides.ms.System.DateTime.parseExact(reader.getValue(),
                            com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), 16)
                            .copyTo(timeValue);
                    break;

                case 4:
                    timeOffset = reader.getValue();
                    break;

                default:
                    done = false;
                    break;
            }
            if (done)
                continue;
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 0:
                    xmlId = reader.getValue();
                    break;

                case 1:
                    time = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt64(reader.getValue());
                    break;

                case 2:
                    timestampRef = reader.getValue();
                    break;

                case 3:
                    com.aspose.slides.ms.System.DateTime.parseExact(reader.getValue(),
                            com.aspose.slides.internal.calendar.CultureInfo.getInvariantCulture(), 16)
                            .copyTo(timeValue);
                    break;

                case 4:
                    timeOffset = reader.getValue();
                    break;
            }
        }
        // Puts the reader back on the element so parseContent's isEmptyElement check applies to
        // the element, not to an attribute.
        reader.moveToElement();
    }

    public final void setTime(long value) {
        time = value;
    }

    public final void setTimeOffset(String value) {
        timeOffset = value;
    }

    public final void setTimestampRef(String value) {
        timestampRef = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String localName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // after skip() the reader already stands on the next node, so no read() is needed then
        boolean skipped = false;
        while ((skipped && !reader.isEof()) || reader.read()) {
            // node type 15 is an end element, 1 a start element
            if (reader.getNodeType() == 15
                    && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), localName))
                return;
            skipped = false;
            if (reader.getNodeType() == 1) {
                attributeNames.indexOf(reader.getLocalName());
                // Every child element is skipped with its subtree; a timestamp keeps only
                // attributes.
                reader.skip();
                skipped = true;
            }
        }
    }

    /**
     * Replaces the stored date-time by copying value into timeValue; nothing is added to the
     * earlier value.
     */
    public final void addTimeValue(com.aspose.slides.ms.System.DateTime value) {
        value.copyTo(timeValue);
    }

    public final void setXmlId(String value) {
        xmlId = value;
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // xml:id is written whenever it is set; every other attribute is written only when it differs
        // from its reset value.
        if (xmlId != null)
            writer.writeAttributeString("xml:id", xmlId);
        if (time != 0L)
            writer.writeAttributeString("time", com.aspose.slides.ms.System.Xml.XmlIntegerConverter
                    .formatInt64(time));
        if (timestampRef != null)
            writer.writeAttributeString("timestampRef", timestampRef);
        // Example: a timestamp given only time 1500 writes just time="1500", because timeValue
        // still equals defaultTime and timeOffset is still "0".
        if (com.aspose.slides.ms.System.DateTime.notEquals(timeValue, defaultTime))
            writer.writeAttributeString("timeString", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatDateTime(
                    timeValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        if (!"0".equals(timeOffset))
            writer.writeAttributeString("timeOffset", timeOffset);
        writer.writeEndElement();
    }

    public final com.aspose.slides.ms.System.DateTime getTimeValue() {
        return timeValue;
    }

    public final String getTimeOffset() {
        return timeOffset;
    }

    public final long getTime() {
        return time;
    }

    public final String getTimestampRef() {
        return timestampRef;
    }

    static {
        defaultTime = com.aspose.slides.ms.System.DateTime.MinValue.copyValue();
    }
}
