/*
 * Models an element that carries one unsigned 32-bit idx attribute and keeps none of its children.
 * parseContent reads the attributes through readAttributes, then skips every child element until
 * the element closes. writeTo emits a start tag, the idx attribute and an end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelHidden extends XmlElementBase {

    public DataLabelHidden() {
        super();
        initialize();
    }

    public final long getIdx() {
        return idx;
    }


    public DataLabelHidden(XmlReader reader) {
        super();
        parseElement(reader);
    }

    /**
     * Walks every attribute except those with the xmlns prefix. A name is matched first as the
     * reader reports it and, failing that, as readQualifiedName returns it, so idx is stored if
     * either form matches; any other attribute is ignored.
     */
    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute();) {
            if ("xmlns".equals((reader.getPrefix())))
                continue;
            int i = names.indexOf(reader.getName());
            boolean found = false;
            switch (i) {
            case 0:
                // Masking with 0xffffffffL keeps only the low 32 bits as a non-negative long, so a
                // 32-bit pattern held as int -1 becomes 4294967295.
                idx = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
                found = true;
                break;

            default:
                break;
            }
            if (!found) {
                String attrWithoutPrefix = readQualifiedName(reader);
                switch (names.indexOf(attrWithoutPrefix)) {
                case 0:
                    idx = XmlIntegerConverter.parseUInt32(reader.getValue()) & 0xffffffffL;
                    break;

                default:
                    break;
                }
            }
        }

        // Puts the reader back on the element itself, so isEmptyElement and the body loop in
        // parseContent see the element rather than its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader xmlreader) {
        String elementName = xmlreader.getLocalName();
        readAttributes(xmlreader);

        if (xmlreader.isEmptyElement())
            return;

        // i != 0: skip() has already moved the reader to the next node
        for (int i = 0; (!((i == 0) || xmlreader.isEof()) || xmlreader.read());) {
            if ((xmlreader.getNodeType() == 15) && StringHelper.areEqual(xmlreader.getLocalName(), elementName))
                break;
            i = 0;
            if (xmlreader.getNodeType() == 1) {
                // Every child, including one named idx, is skipped whole, and i is set to 1 so the
                // loop condition does not call read a second time.
                switch (names.indexOf(xmlreader.getLocalName())) {
                case 0:
                default:
                {
                    xmlreader.skip();
                    i = 1;
                    break;
                }
                }
            }
        }

    }

    public final void setIdx(long idx) {
        this.idx = idx;
    }

    @Override
    public void writeTo(String namespace, XmlWriter writer, String localName) {
        writer.writeStartElement(namespace, localName, null);
        writer.writeAttribute("idx", XmlIntegerConverter.formatUInt32(idx));
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    private static final NameTable names = new NameTable("idx");

    private long idx;


    @Override
    protected void reset() {
    }

    public abstract static class DataLabelHiddenSetter extends Delegate {
    }

    public abstract static class DataLabelHiddenFactory extends Delegate {
        public DataLabelHidden invoke() {
            return create();
        }

        public DataLabelHidden create() {
            return invoke();
        }
    }

}
