/*
 * Models one ink trace: id, reference and timing attributes plus the trace's text content.
 * traceType and continuation are kept as integer codes converted by PenState and TextAnchor, and
 * their defaults, taken from "penDown" and "begin", are set by reset and used by writeTo to decide
 * whether to write them. Parsing reads the attributes and then takes the value of the first node
 * after the start tag as the text. writeTo writes the attributes that are set or differ from the
 * defaults, followed by that text.
 */
package com.aspose.slides.internal.odf;

public class InkTrace extends XmlElementBase {
    public static abstract class TraceHandler extends com.aspose.slides.ms.System.Delegate {
        public abstract void handle(InkTrace inktrace);
    }

    public static abstract class TraceFilter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Case numbers 0 to 7 in readAttributes follow this order, from xml:id through timeOffset.
     */
    private static final com.aspose.slides.internal.util.NameTable attributeNames = new com.aspose.slides.internal.util.NameTable(
            new String[]{"xml:id", "traceType", "continuation", "priorRef",
                    "contextRef", "brushRef", "duration", "timeOffset"});
    /**
     * Integer codes for penDown and begin, worked out once at class load; reset assigns them and
     * writeTo compares against them.
     */
    public static final int defaultTraceType;
    public static final int defaultContinuation;
    private int traceType;
    private int continuation;
    private String contextRef;
    private String brushRef;
    private String duration;
    private String timeOffset;
    /**
     * Raw content of the trace element, kept as an unparsed string.
     */
    private String text;
    private String xmlId;
    private String priorRef;

    public final String getPriorRef() {
        return priorRef;
    }

    @Override
    protected void reset() {
        // Only the two coded fields get defaults; reset leaves the string attributes and the text
        // unchanged.
        traceType = defaultTraceType;
        continuation = defaultContinuation;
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

    public final int getTraceType() {
        return traceType;
    }

    public final int getContinuation() {
        return continuation;
    }

    public InkTrace() {
        initialize();
    }

    public InkTrace(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Attributes are matched first by the name as written, then by readQualifiedName's result;
     * names found by neither lookup are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            boolean done = true;
            switch (attributeNames.indexOf(reader.getName())) {
                case 0:
                    xmlId = reader.getValue();
                    break;

                case 1:
                    // The attribute string becomes its integer code here, and writeTo turns it
                    // back with PenState.toPenStateName.
                    traceType = PenState.parsePenState(reader.getValue());
                    break;

                case 2:
                    // continuation goes through TextAnchor, the same codec that gives its begin
                    // default.
                    continuation = TextAnchor.parseAnchor(reader.getValue());
                    break;

                case 3:
                    priorRef = reader.getValue();
                    break;

                case 4:
                    contextRef = reader.getValue();
                    break;

                case 5:
                    brushRef = reader.getValue();
                    break;

                case 6:
                    duration = reader.getValue();
                    break;

                case 7:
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
                    traceType = PenState.parsePenState(reader.getValue());
                    break;

                case 2:
                    continuation = TextAnchor.parseAnchor(reader.getValue());
                    break;

                case 3:
                    priorRef = reader.getValue();
                    break;

                case 4:
                    contextRef = reader.getValue();
                    break;

                case 5:
                    brushRef = reader.getValue();
                    break;

                case 6:
                    duration = reader.getValue();
                    break;

                case 7:
                    timeOffset = reader.getValue();
                    break;
            }
        }
        // Moves back from the attributes to the element node before parseContent checks
        // isEmptyElement.
        reader.moveToElement();
    }

    public final void setText(String value) {
        text = value;
    }

    public final void setTraceType(int value) {
        traceType = value;
    }

    public final void setContextRef(String value) {
        contextRef = value;
    }

    public final void setContinuation(int value) {
        continuation = value;
    }

    public final void setDuration(String value) {
        duration = value;
    }

    public final void setTimeOffset(String value) {
        timeOffset = value;
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // Steps to the node right after the start tag; for <trace>10 0, 9 14</trace> that is the
        // text node, and "10 0, 9 14" becomes text.
        reader.read();
        text = reader.getValue();
    }

    public final void setPriorRef(String value) {
        priorRef = value;
    }

    public final void setBrushRef(String value) {
        brushRef = value;
    }

    public final void setXmlId(String value) {
        xmlId = value;
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        if (xmlId != null)
            writer.writeAttributeString("xml:id", xmlId);
        // Example: a trace read with traceType="penDown" holds the default code and is written
        // without traceType, while any other pen state is written by name.
        if (traceType != defaultTraceType)
            writer.writeAttributeString("traceType", PenState.toPenStateName(traceType));
        if (continuation != defaultContinuation)
            writer.writeAttributeString("continuation", TextAnchor.toAnchorName(continuation));
        if (priorRef != null)
            writer.writeAttributeString("priorRef", priorRef);
        if (contextRef != null)
            writer.writeAttributeString("contextRef", contextRef);
        if (brushRef != null)
            writer.writeAttributeString("brushRef", brushRef);
        if (duration != null)
            writer.writeAttributeString("duration", duration);
        if (timeOffset != null)
            writer.writeAttributeString("timeOffset", timeOffset);
        // The text comes after every attribute, because attributes have to be written before the
        // element's content.
        writer.writeString(text);
        writer.writeEndElement();
    }

    public final String getContextRef() {
        return contextRef;
    }

    public final String getBrushRef() {
        return brushRef;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getTimeOffset() {
        return timeOffset;
    }

    public final String getText() {
        return text;
    }

    static {
        defaultTraceType = PenState.parsePenState("penDown");
        defaultContinuation = TextAnchor.parseAnchor("begin");
    }
}
