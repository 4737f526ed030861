package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element carrying a single m:alnAt byte attribute. Any child elements are skipped.
 */
public class AlignAtElementData extends XmlElementBase {

    private static final NameTable alignAtTagNames = new NameTable("m:alnAt");
    private byte alignAt;

    /**
     * \brief Initializes a new instance of the AlignAt class.
     */
    public AlignAtElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // 0 doubles as "not set", because writeTo omits the attribute for it.
        alignAt = 0;
    }

    /**
     * \brief gets align of equation type
     * 
     * @return the value of property
     */
    public final byte getAlignAt() {
        return alignAt;
    }

    /**
     * \brief Initializes instance of AlignAt from \c XmlReader, positioned at the element start.
     * 
     * @param parser An XmlReader instance, positioned at the element start.
     */
    public AlignAtElementData(XmlReader parser) {
        parseElement(parser);
    }

    private void readAttributes(XmlReader parser) {
        boolean parseLoopFlags;
        NameTable attributeTagNames = alignAtTagNames;
        while (parser.moveToNextAttribute()) {
            // Namespace declarations are passed over rather than matched as data attributes.
            if ("xmlns".equals(parser.getPrefix())) {
                continue;
            }

            parseLoopFlags = (attributeTagNames.indexOf(parser.getQualifiedName()) == 0);
            if (parseLoopFlags) {
                String attrValue = parser.getValue();
                this.alignAt = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toByte(attrValue);
            }

            // The second lookup runs only when the raw qualified name did not match, so each
            // attribute is converted at most once.
            if (!parseLoopFlags && attributeTagNames.indexOf(readQualifiedName(parser)) == 0) {
                String attrValue = parser.getValue();
                this.alignAt = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toByte(attrValue);
            }

        }

        // Returns the reader from the attribute list to the element node, which the isEmptyElement
        // check and the content loop read from.
        parser.moveToElement();
    }

    /**
     * \brief Allows to set align of object
     * 
     * @param value align value
     */
    public final void setAlignAt(byte value) {
        alignAt = value;
    }

    @Override
    protected void parseContent(XmlReader parser) {
        String ownName = parser.getName();
        readAttributes(parser);
        if (parser.isEmptyElement()) {
            return;
        }

        boolean elementProcessed = false;

        // after skip() the reader already stands on the next node, so it is only read again at the end
        while ((elementProcessed && !parser.eof() || parser.read())
                && (parser.getNodeType() != 15
                || !StringHelper.areEqual(parser.getName(), ownName))) {
            elementProcessed = false;
            if (parser.getNodeType() != 1) {
                continue;
            }

            alignAtTagNames.indexOf(parser.getName());
            elementProcessed = true;
            parser.skip();
        }
    }

    /**
     * \brief Serializes AlignAt to the writer.
     * 
     * @param prefix Prefix for objects naming.
     * @param writer The XmlWriter to serialize object.
     * @param name The name of object.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        byte alignAt = this.alignAt;
        // Zero is left out, so alnAt="0" in the input is not written back. A byte is nonzero
        // exactly when its low eight bits are, so negative byte values are still written.
        if ((alignAt & 0xff) != 0) {
            writer.writeAttributeString("m:alnAt", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.toString(alignAt));
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
    }

    public abstract static class ValueSetter extends com.aspose.slides.ms.System.Delegate {
        public void accept(AlignAtElementData value) {
            apply(value);
        }

        public void set(AlignAtElementData value) {
            accept(value);
        }

        public void apply(AlignAtElementData alignAtElementData) {
            set(alignAtElementData);
        }
    }

    public abstract static class ValueAdder extends com.aspose.slides.ms.System.Delegate {
    }
}
