package com.aspose.slides.internal.odf;

/**
 <summary>
 CT_StringValue
 </summary>
 <remarks>
 CT_StringValue
 </remarks>
 */
public class StringValue2 extends XmlElementBase {
    /**
     * idx is held as an unsigned 32-bit value in a long. It is 0 until it is read or set.
     */
    private long index;

    private static final com.aspose.slides.internal.util.NameTable idNames = new com.aspose.slides.internal.util.NameTable("idx");

    private String value;

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    public StringValue2() {
        initialize();
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    public StringValue2(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseElement(reader);
    }

    /**
     <summary>
     Reads the idx attribute, matched by local name first and by qualified name otherwise.
     </summary>
     <remarks>
     Reads the idx attribute, matched by local name first and by qualified name otherwise.
     </remarks>
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName()))//attribute will not be checked
                continue;

            boolean matched = false;
            switch (idNames.indexOf(reader.getAttributeLocalName())) {
                case 0:
                    // The mask keeps the low 32 bits, so a parsed result of int -1 is stored as
                    // 4294967295.
                    this.index = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                    matched = true;
                    break;
                default:
                    break;
            }
            if (!matched) {
                switch (idNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        this.index = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseUnsigned(reader.getValue()) & 0xffffffffL;
                        break;
                }
            }
        }
        // This returns to the element so that isEmptyElement tests the element rather than the idx
        // attribute.
        reader.moveToElement();
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    @Override
    protected void reset() {
    }

    /**
     <summary>
     idx
     </summary>
     <remarks>
     idx
     </remarks>
     */
    public final long getIndex() {
        return index;
    }

    /**
     <summary>
     idx
     </summary>
     <remarks>
     idx
     </remarks>
     */
    public final void setIndex(long value) {
        index = value;
    }

    /**
     <summary>
     v
     </summary>
     <remarks>
     v
     </remarks>
     */
    public final String getValue() {
        return this.value;
    }

    /**
     <summary>
     v
     </summary>
     <remarks>
     v
     </remarks>
     */
    public final void setValue(String value) {
        this.value = value;
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        reader.getLocalName();
        readAttributes(reader);
        // An empty element has no text node, so value keeps its current content, which is null on
        // a new point.
        if (reader.isEmptyElement())
            return;
        // Only the single node after the start tag supplies the value. The reader is left on that
        // node.
        reader.read();
        value = reader.getValue();
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    @Override
    protected void initDelegates() {
    }

    /**
     <summary>
     CT_StringValue
     </summary>
     <remarks>
     CT_StringValue
     </remarks>
     */
    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // idx is always written, and the value follows as element text.
        writer.writeAttributeString("idx", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatUnsigned(this.index));
        writer.writeString(this.value);
        writer.writeEndElement();
    }

    public static abstract class PointFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract StringValue2 create();
    }

    public static abstract class PointAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
